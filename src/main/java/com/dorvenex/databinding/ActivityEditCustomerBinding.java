/*
 * Typed view holder for the edit-customer layout. It is reached through static inflate and bind
 * factories that go through ViewDataBinding with activity_edit_customer and cast the result.
 * Besides the four inputs and the submit button, it holds the layData container and the bindings
 * of an included connection-check section and an included loading section.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public abstract class ActivityEditCustomerBinding extends ViewDataBinding {
  public final Button btnSubmit;

  public final EditText editFirstName;

  public final EditText editLastName;

  public final EditText editPhone;

  public final EditText editWilaya;

  /**
   * Holds the binding of an included section, not a View; it is null when that include was not
   * found in the inflated tree.
   */
  public final IncludeCheckConnectionBinding layCheckConnection;

  public final LinearLayout layData;

  public final IncludeLoadingStateBinding layLoadingState;

  protected ActivityEditCustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, EditText editFirstName, EditText editLastName, EditText editPhone,
      EditText editWilaya, IncludeCheckConnectionBinding layCheckConnection, LinearLayout layData,
      IncludeLoadingStateBinding layLoadingState) {
    // Hands the component, the root and the observed-field count to ViewDataBinding before the
    // eight references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPhone = editPhone;
    this.editWilaya = editWilaya;
    this.layCheckConnection = layCheckConnection;
    this.layData = layData;
    this.layLoadingState = layLoadingState;
  }

  public static ActivityEditCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCustomerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityEditCustomerBinding>inflateInternal(inflater, R.layout.activity_edit_customer, root, attachToRoot, component);
  }

  public static ActivityEditCustomerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCustomerBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add it.
    return ViewDataBinding.<ActivityEditCustomerBinding>inflateInternal(inflater, R.layout.activity_edit_customer, null, false, component);
  }

  public static ActivityEditCustomerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditCustomerBinding bind(View view, Object component) {
    // The view must come from activity_edit_customer; the cast relies on the mapper returning the
    // edit-customer Impl for that id.
    return (ActivityEditCustomerBinding)bind(component, view, R.layout.activity_edit_customer);
  }
}
