/*
 * Binds the dog_walking_contracts_checkable_linear_layout layout, whose root is the project's
 * CheckableLinearLayout, to an ImageView and two TextViews under the iconImageView, subtitle and
 * title IDs. bind resolves those IDs in that order and constructs the binding only when all three
 * exist, so the public fields are never null on a returned instance. The inflate overloads differ
 * only in whether a parent is supplied and whether the root is added to it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.components.dog_walking.CheckableLinearLayout;

public final class DogWalkingContractsCheckableLinearLayoutBinding implements ViewBinding {
  /**
   * Typed as CheckableLinearLayout so getRoot hands callers that class directly, without a cast at
   * the call site.
   */
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DogWalkingContractsCheckableLinearLayoutBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DogWalkingContractsCheckableLinearLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DogWalkingContractsCheckableLinearLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout params, and the view is added
    // only once, below, when attachToParent is true.
    View root = inflater.inflate(R.layout.dog_walking_contracts_checkable_linear_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DogWalkingContractsCheckableLinearLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // If the root view is not a CheckableLinearLayout, this cast throws ClassCastException after
      // all three lookups have succeeded.
      return new DogWalkingContractsCheckableLinearLayoutBinding((CheckableLinearLayout) rootView,
          iconImageView, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
