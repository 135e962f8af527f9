/*
 * Binds the user-info update layout: a floating-label phone field and its EditText, an app bar
 * with an included white toolbar, and an update button, under a LinearLayout root. inflate builds
 * the tree from R.layout.activity_update_user_info and hands it to bind. bind finds each required
 * child by id in a fixed order, and throws a NullPointerException naming the first one it cannot
 * find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.google.android.material.appbar.AppBarLayout;
import com.wrapp.floatlabelededittext.FloatLabeledEditText;

public final class ActivityUpdateUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * missingPhoneContainer and phoneTextField are found by separate ids. bind checks only that both
   * exist somewhere below the root, not that the EditText sits inside the FloatLabeledEditText.
   */
  @NonNull
  public final FloatLabeledEditText missingPhoneContainer;

  @NonNull
  public final EditText phoneTextField;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Typed as ToolbarWhiteBinding because bind wraps the toolbar_layout view with
   * ToolbarWhiteBinding.bind, so that included layout's children are reached through this field.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  @NonNull
  public final Button updateInfo;

  private ActivityUpdateUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FloatLabeledEditText missingPhoneContainer, @NonNull EditText phoneTextField,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout,
      @NonNull Button updateInfo) {
    this.rootView = rootView;
    this.missingPhoneContainer = missingPhoneContainer;
    this.phoneTextField = phoneTextField;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
    this.updateInfo = updateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_update_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order missing_phone_container, phone_text_field, toolbar_container,
    // toolbar_layout, update_info, and stop at the first miss. A layout lacking both
    // phone_text_field and update_info reports phone_text_field.
    missingId: {
      id = R.id.missing_phone_container;
      FloatLabeledEditText missingPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (missingPhoneContainer == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      EditText phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      id = R.id.update_info;
      Button updateInfo = ViewBindings.findChildViewById(rootView, id);
      if (updateInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws ClassCastException
      // after every child was found.
      return new ActivityUpdateUserInfoBinding((LinearLayout) rootView, missingPhoneContainer,
          phoneTextField, toolbarContainer, binding_toolbarLayout, updateInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
