/*
 * Gives typed access to the subtotal row of the item_resume_subtotal layout: four text views for
 * applied credits and the subtotal, and an inner RelativeLayout. The RelativeLayout root is also
 * exposed as itemResumeTextContainer. bind checks the children in a fixed order and either builds
 * the binding with all of them or throws, naming the first one absent.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemResumeSubtotalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appliedCreditsText;

  @NonNull
  public final TextView appliedCreditsValue;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final RelativeLayout itemResumeTextContainer;

  /**
   * A child found by ID, unlike itemResumeTextContainer.
   */
  @NonNull
  public final RelativeLayout subTotalContainer;

  @NonNull
  public final TextView subtotalTitle;

  @NonNull
  public final TextView subtotalValue;

  private ItemResumeSubtotalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appliedCreditsText, @NonNull TextView appliedCreditsValue,
      @NonNull RelativeLayout itemResumeTextContainer, @NonNull RelativeLayout subTotalContainer,
      @NonNull TextView subtotalTitle, @NonNull TextView subtotalValue) {
    this.rootView = rootView;
    this.appliedCreditsText = appliedCreditsText;
    this.appliedCreditsValue = appliedCreditsValue;
    this.itemResumeTextContainer = itemResumeTextContainer;
    this.subTotalContainer = subTotalContainer;
    this.subtotalTitle = subtotalTitle;
    this.subtotalValue = subtotalValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResumeSubtotalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResumeSubtotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params while keeping the
    // returned view as the layout root for bind.
    View root = inflater.inflate(R.layout.item_resume_subtotal, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResumeSubtotalBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.applied_credits_text;
      TextView appliedCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditsText == null) {
        break missingId;
      }

      id = R.id.applied_credits_value;
      TextView appliedCreditsValue = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditsValue == null) {
        break missingId;
      }

      // Taken directly from the root, so it cannot be missing, and id keeps the last checked ID,
      // R.id.applied_credits_value.
      RelativeLayout itemResumeTextContainer = (RelativeLayout) rootView;

      id = R.id.subTotalContainer;
      RelativeLayout subTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (subTotalContainer == null) {
        break missingId;
      }

      id = R.id.subtotalTitle;
      TextView subtotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtotalTitle == null) {
        break missingId;
      }

      id = R.id.subtotalValue;
      TextView subtotalValue = ViewBindings.findChildViewById(rootView, id);
      if (subtotalValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemResumeSubtotalBinding((RelativeLayout) rootView, appliedCreditsText,
          appliedCreditsValue, itemResumeTextContainer, subTotalContainer, subtotalTitle,
          subtotalValue);
    }
    // For example, if both credit views exist but subTotalContainer does not, id is
    // R.id.subTotalContainer and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
