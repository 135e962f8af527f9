/*
 * Binds the tooltip showcase layout. Its ConstraintLayout root doubles as the containerTooltip
 * field, and an image plus two AppCompatTextViews are looked up by id. bind casts the root first,
 * then checks imgTip, txtTipMessage and txtTipTitle in that order. It constructs the binding only
 * when all three are present.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ContainerTooltipShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the very same view as rootView; the root is reused rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout containerTooltip;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final AppCompatTextView txtTipMessage;

  @NonNull
  public final AppCompatTextView txtTipTitle;

  private ContainerTooltipShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTooltip, @NonNull ImageView imgTip,
      @NonNull AppCompatTextView txtTipMessage, @NonNull AppCompatTextView txtTipTitle) {
    this.rootView = rootView;
    this.containerTooltip = containerTooltip;
    this.imgTip = imgTip;
    this.txtTipMessage = txtTipMessage;
    this.txtTipTitle = txtTipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContainerTooltipShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContainerTooltipShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens solely through the addView call
    // below.
    View root = inflater.inflate(R.layout.container_tooltip_showcase, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContainerTooltipShowcaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    ConstraintLayout containerTooltip = (ConstraintLayout) rootView;

    // The cast above has already run, so a root that is not a ConstraintLayout throws
    // ClassCastException before any lookup.
    int id;
    missingId: {
      // The check order decides the error. If both the message and title views are missing, the
      // exception names txtTipMessage, since it is checked first.
      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.txtTipMessage;
      AppCompatTextView txtTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtTipMessage == null) {
        break missingId;
      }

      id = R.id.txtTipTitle;
      AppCompatTextView txtTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTipTitle == null) {
        break missingId;
      }

      // Both rootView and containerTooltip receive the same root view.
      return new ContainerTooltipShowcaseBinding((ConstraintLayout) rootView, containerTooltip,
          imgTip, txtTipMessage, txtTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
