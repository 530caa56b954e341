/*
 * Typed view holder for the customer form layout. The static factories inflate or bind
 * activity_customer through ViewDataBinding and cast the result to this type. The constructor
 * fixes references to the four text inputs and the submit button in public final fields.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public abstract class ActivityCustomerBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final EditText editFirstName;

  public final EditText editLastName;

  public final EditText editPhone;

  public final EditText editWilaya;

  protected ActivityCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText editFirstName, EditText editLastName, EditText editPhone,
      EditText editWilaya) {
    // Receives the component, the root view and the observed-field count before the five view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.editWilaya = editWilaya;
  }

  public static ActivityCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, root, attachToRoot, component);
  }

  public static ActivityCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ActivityCustomerBinding>inflateInternal(inflater, R.layout.activity_customer, null, false, component);
  }

  public static ActivityCustomerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomerBinding bind(View view, Object component) {
    // Works on a view already inflated from activity_customer; the cast relies on the mapper
    // returning the customer Impl for that id.
    return (ActivityCustomerBinding)bind(component, view, R.layout.activity_customer);
  }
}
