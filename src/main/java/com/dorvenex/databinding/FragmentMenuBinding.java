/*
 * Declares typed, final references to the views of the menu layout: an avatar image, name and edit
 * texts, a version text, a logout container, and ten LinearLayout rows. The class is abstract. Its
 * concrete subclass maps each view into an array slot and passes it to the protected constructor.
 * The static inflate and bind overloads add DataBindingUtil's default component and defer to
 * ViewDataBinding for R.layout.fragment_menu. No variables are declared, so the class only hands
 * out views.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorvenex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  /**
   * CircleImageView comes from the imported de.hdodenhof library; the view in the layout must be
   * that type, or the subclass's cast fails.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final LinearLayout layInvite;

  @NonNull
  public final LinearLayout layLanguage;

  /**
   * layLogout is the only container typed as RelativeLayout; the other lay fields are
   * LinearLayouts. The cast in the subclass must change if the layout changes this view's type.
   */
  @NonNull
  public final RelativeLayout layLogout;

  @NonNull
  public final LinearLayout layMyOrders;

  @NonNull
  public final LinearLayout layPhone;

  @NonNull
  public final LinearLayout layPrivacyPolicy;

  @NonNull
  public final LinearLayout layTelegram;

  @NonNull
  public final LinearLayout layTermsAndConditions;

  @NonNull
  public final LinearLayout layWhatsapp;

  @NonNull
  public final LinearLayout layWishlist;

  @NonNull
  public final TextView txtCustomerName;

  @NonNull
  public final TextView txtEditCustomer;

  @NonNull
  public final TextView txtVersionName;

  protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatar, LinearLayout layInvite, LinearLayout layLanguage,
      RelativeLayout layLogout, LinearLayout layMyOrders, LinearLayout layPhone,
      LinearLayout layPrivacyPolicy, LinearLayout layTelegram, LinearLayout layTermsAndConditions,
      LinearLayout layWhatsapp, LinearLayout layWishlist, TextView txtCustomerName,
      TextView txtEditCustomer, TextView txtVersionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.layInvite = layInvite;
    this.layLanguage = layLanguage;
    this.layLogout = layLogout;
    this.layMyOrders = layMyOrders;
    this.layPhone = layPhone;
    this.layPrivacyPolicy = layPrivacyPolicy;
    this.layTelegram = layTelegram;
    this.layTermsAndConditions = layTermsAndConditions;
    this.layWhatsapp = layWhatsapp;
    this.layWishlist = layWishlist;
    this.txtCustomerName = txtCustomerName;
    this.txtEditCustomer = txtEditCustomer;
    this.txtVersionName = txtVersionName;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_menu into root, attaching only when attachToRoot is true. The result is
    // cast to this binding type.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the root gets no parent-derived layout params.
    return ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for fragment_menu from the view. The cast fails if the view was
    // inflated from a different layout.
    return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
  }
}
