/*
 * Binds the modal layout: a close icon button, primary and secondary buttons, a ConstraintLayout
 * Barrier, a FrameLayout container, a footer divider, an icon and a title. Unlike the bindings
 * that add views into a caller's parent, inflate here creates a standalone root from ds_modal and
 * only optionally adds it to a parent. The root is typed as ConstraintLayout. bind checks the
 * eight ids in a fixed order and casts the root only after all of them succeed.
 */
package br.com.qualanix.designsystem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.qualanix.designsystem.R;
import br.com.qualanix.designsystem.button.DesignSystemButton;
import br.com.qualanix.designsystem.button_icon.DesignSystemButtonIcon;
import br.com.qualanix.designsystem.divisor.DesignSystemDivisor;
import br.com.qualanix.designsystem.text_view.DesignSystemTextView;

public final class DsModalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so that getRoot can return it without a cast; bind enforces this
   * type with its cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DesignSystemButtonIcon buttonClose;

  @NonNull
  public final DesignSystemButton buttonPrimary;

  @NonNull
  public final DesignSystemButton buttonSecondary;

  @NonNull
  public final Barrier buttonsBarrier;

  @NonNull
  public final FrameLayout customLayoutContainer;

  @NonNull
  public final DesignSystemDivisor footerDivisor;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final DesignSystemTextView title;

  private DsModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull DesignSystemButtonIcon buttonClose, @NonNull DesignSystemButton buttonPrimary,
      @NonNull DesignSystemButton buttonSecondary, @NonNull Barrier buttonsBarrier,
      @NonNull FrameLayout customLayoutContainer, @NonNull DesignSystemDivisor footerDivisor,
      @NonNull AppCompatImageView icon, @NonNull DesignSystemTextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.buttonsBarrier = buttonsBarrier;
    this.customLayoutContainer = customLayoutContainer;
    this.footerDivisor = footerDivisor;
    this.icon = icon;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, which Java permits for an
   * overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static DsModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and honoured by hand below. Parent therefore
    // only supplies layout params during inflation, and the returned view is always the layout's
    // own root, which is what bind needs.
    View root = inflater.inflate(R.layout.ds_modal, parent, false);
    if (attachToParent) {
      // parent is nullable, but passing null together with attachToParent true fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsModalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_close;
      DesignSystemButtonIcon buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_primary;
      DesignSystemButton buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      DesignSystemButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      // Although a Barrier only constrains other views, it is still required: a layout without
      // buttons_barrier fails binding like any other missing view.
      id = R.id.buttons_barrier;
      Barrier buttonsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonsBarrier == null) {
        break missingId;
      }

      id = R.id.custom_layout_container;
      FrameLayout customLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (customLayoutContainer == null) {
        break missingId;
      }

      id = R.id.footer_divisor;
      DesignSystemDivisor footerDivisor = ViewBindings.findChildViewById(rootView, id);
      if (footerDivisor == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      DesignSystemTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a ConstraintLayout
      // therefore raises ClassCastException instead of the missing-id error.
      return new DsModalBinding((ConstraintLayout) rootView, buttonClose, buttonPrimary,
          buttonSecondary, buttonsBarrier, customLayoutContainer, footerDivisor, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
