/*
 * Binds the activity_select_reason layout: a call-to-action button, its layout, the reasons
 * component, the toolbar container and an included toolbar. Callers inflate through the overloads
 * or call bind on an existing root; every path ends in bind, which checks the five children in
 * order and either returns the holder or throws naming the first missing id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.base.SelectReasonsComponent;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySelectReasonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final RelativeLayout reasonsBtnLayout;

  @NonNull
  public final SelectReasonsComponent selectReasonsComponent;

  @NonNull
  public final AppBarLayout toolbarContainer;

  /**
   * Holds the included toolbar as its own ToolbarWhiteBinding instead of a bare view.
   */
  @NonNull
  public final ToolbarWhiteBinding toolbarLayout;

  private ActivitySelectReasonBinding(@NonNull RelativeLayout rootView, @NonNull Button ctaBtn,
      @NonNull RelativeLayout reasonsBtnLayout,
      @NonNull SelectReasonsComponent selectReasonsComponent,
      @NonNull AppBarLayout toolbarContainer, @NonNull ToolbarWhiteBinding toolbarLayout) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.reasonsBtnLayout = reasonsBtnLayout;
    this.selectReasonsComponent = selectReasonsComponent;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; when attachToParent is true it must be
   * non-null, because addView is then called on it.
   */
  @NonNull
  public static ActivitySelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectReasonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any null check skips the return and lands on the throw, with id still naming
    // the lookup that failed.
    missingId: {
      id = R.id.cta_btn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.reasons_btn_layout;
      RelativeLayout reasonsBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (reasonsBtnLayout == null) {
        break missingId;
      }

      id = R.id.select_reasons_component;
      SelectReasonsComponent selectReasonsComponent = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonsComponent == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Kept as a plain View because it is immediately turned into a nested binding rather than
      // stored directly.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarWhiteBinding binding_toolbarLayout = ToolbarWhiteBinding.bind(toolbarLayout);

      return new ActivitySelectReasonBinding((RelativeLayout) rootView, ctaBtn, reasonsBtnLayout,
          selectReasonsComponent, toolbarContainer, binding_toolbarLayout);
    }
    // The failed id is resolved to its resource name so the exception message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
