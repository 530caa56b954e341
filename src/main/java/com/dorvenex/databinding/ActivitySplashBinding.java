/*
 * Gives typed access to the splash layout's progress indicator, try-again container and version
 * text, and to the ways of obtaining it. The inflate overloads create the tree from
 * R.layout.activity_splash via ViewDataBinding.inflateInternal; the bind overloads wrap a tree
 * that already exists; the shorter forms pass DataBindingUtil's default component.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final CircularProgressIndicator circularProgressIndicator;

  public final LinearLayout layTryAgain;

  public final TextView txtVersionName;

  /**
   * The three views arrive already cast from the subclass and stay fixed once assigned.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator circularProgressIndicator, LinearLayout layTryAgain,
      TextView txtVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressIndicator = circularProgressIndicator;
    this.layTryAgain = layTryAgain;
    this.txtVersionName = txtVersionName;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the returned tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(View view, Object component) {
    // The returned ViewDataBinding is the one chosen for activity_splash, cast to this type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
