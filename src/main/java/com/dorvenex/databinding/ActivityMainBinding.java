/*
 * Typed view holder for the main screen layout. The static factories inflate or bind activity_main
 * through ViewDataBinding and cast the result to this type. The constructor fixes references to
 * the search field, the toolbar container, the bottom navigation view and the cart count text.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final EditText editSearch;

  public final LinearLayout layToolbar;

  public final BottomNavigationView navView;

  public final TextView txtCartCount;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, LinearLayout layToolbar, BottomNavigationView navView,
      TextView txtCartCount) {
    // The component, the root and the observed-field count go to ViewDataBinding first; the four
    // views are assigned after.
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.layToolbar = layToolbar;
    this.navView = navView;
    this.txtCartCount = txtCartCount;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached, with no parent and no attach; the caller must add the root to a
    // container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    // The view must have been inflated from activity_main for this cast to hold.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
