/*
 * Gives typed access to the three views with ids in the authentication layout. It creates bindings
 * either by inflating the layout or by attaching to a view that is already inflated. Each overload
 * without a component argument forwards to its deprecated twin with DataBindingUtil's default
 * component. Those twins pass R.layout.activity_authentication to the base class, which returns
 * the concrete subclass.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  public final RelativeLayout imgLogo;

  public final Button layGoogle;

  public final TextView txtTermsConditions;

  /**
   * Only the concrete subclass calls this, passing the views it found by id. _localFieldCount is
   * the number of observed fields, and the subclass passes zero.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imgLogo, Button layGoogle, TextView txtTermsConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.layGoogle = layGoogle;
    this.txtTermsConditions = txtTermsConditions;
  }

  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached. The layout
    // params of its root tag are not applied until the caller adds it to a parent.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(View view, Object component) {
    // view must be the root of an activity_authentication layout, because the base class builds
    // the binding from that layout id.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
