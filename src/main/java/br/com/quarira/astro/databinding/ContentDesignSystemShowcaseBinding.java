package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.quarira.astro.R;

/**
 * A view binding class for the resource content_design_system_showcase.xml.
 */
public final class ContentDesignSystemShowcaseBinding implements ViewBinding {
  /**
   * This layout binds no child ids, so the root is the only view this binding exposes.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ContentDesignSystemShowcaseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates ContentDesignSystemShowcaseBinding instance using the provided LayoutInflater and
   * attaches it to the provided parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @param parent the parent to attach the inflated layout to.
   * @param attachToParent whether the inflated layout should be attached to the parent.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ContentDesignSystemShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent gives layout params only, and attaching depends on the flag.
    View view = inflater.inflate(R.layout.content_design_system_showcase, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Inflates ContentDesignSystemShowcaseBinding instance using the provided LayoutInflater
   * without attaching it to a parent.
   *
   * @param inflater a layout inflater to inflate the supplied layout.
   * @return The inflated binding object.
   */
  @NonNull
  @CheckResult
  public static ContentDesignSystemShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds the provided view and returns an instance of the generated binding object.
   *
   * @param rootView The view you wish to bind
   * @return The binding instance.
   * @throws NullPointerException thrown when rootView is null.
   */
  @NonNull
  @CheckResult
  public static ContentDesignSystemShowcaseBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path. This explicit check is the only null
    // guard before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentDesignSystemShowcaseBinding((ConstraintLayout) rootView);
  }
}
