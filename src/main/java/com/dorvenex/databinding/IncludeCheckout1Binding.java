/*
 * Typed handle for the first checkout step layout, a NestedScrollView holding four EditText fields
 * for email, notes, phone and user name. inflate builds the view tree and passes it to bind. bind
 * resolves the four fields in a fixed order and returns the handle only when all of them exist.
 * Otherwise it throws a NullPointerException that names the first missing one.
 */
package com.dorvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvenex.R;

public final class IncludeCheckout1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final EditText editNotes;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editUserName;

  private IncludeCheckout1Binding(@NonNull NestedScrollView rootView, @NonNull EditText editEmail,
      @NonNull EditText editNotes, @NonNull EditText editPhone, @NonNull EditText editUserName) {
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.editNotes = editNotes;
    this.editPhone = editPhone;
    this.editUserName = editUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCheckout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCheckout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; attaching is a separate step.
    View root = inflater.inflate(R.layout.include_checkout_1, parent, false);
    if (attachToParent) {
      // The child is added after inflation, so bind always receives the layout's own root rather
      // than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCheckout1Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The lookups run in the order email, notes, phone, user name. If both notes and phone are
    // missing, only edit_notes is reported.
    missingId: {
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.edit_notes;
      EditText editNotes = ViewBindings.findChildViewById(rootView, id);
      if (editNotes == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_user_name;
      EditText editUserName = ViewBindings.findChildViewById(rootView, id);
      if (editUserName == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or the cast throws.
      return new IncludeCheckout1Binding((NestedScrollView) rootView, editEmail, editNotes,
          editPhone, editUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code that guards against it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
