/*
 * Holds typed references to the root ConstraintLayout of the dialog_modal_view layout and six
 * views inside it: two buttons, an image, a RecyclerView and two text labels. Both inflate
 * overloads end in bind, which looks up each child by ID once and passes them all to the private
 * constructor, so a returned instance always has every field filled. If the layout lacks any of
 * the six IDs, bind throws instead of returning a partial binding.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class DialogModalViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to ConstraintLayout, so a
   * root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button ctaBtn;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button otherCtaBtn;

  @NonNull
  public final RecyclerView rvModalViewDetails;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView titleLabel;

  private DialogModalViewBinding(@NonNull ConstraintLayout rootView, @NonNull Button ctaBtn,
      @NonNull ImageView iconImageView, @NonNull Button otherCtaBtn,
      @NonNull RecyclerView rvModalViewDetails, @NonNull TextView subtitleLabel,
      @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.ctaBtn = ctaBtn;
    this.iconImageView = iconImageView;
    this.otherCtaBtn = otherCtaBtn;
    this.rvModalViewDetails = rvModalViewDetails;
    this.subtitleLabel = subtitleLabel;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so no parent supplies layout params and the inflated view is
    // left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only supplies layout params.
    // Attaching happens below through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_modal_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModalViewBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is reassigned before each lookup, so a break out of this block leaves it
    // holding the first ID not found, checked in the order below.
    missingId: {
      id = R.id.cta_btn;
      Button ctaBtn = ViewBindings.findChildViewById(rootView, id);
      if (ctaBtn == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.other_cta_btn;
      Button otherCtaBtn = ViewBindings.findChildViewById(rootView, id);
      if (otherCtaBtn == null) {
        break missingId;
      }

      id = R.id.rv_modal_view_details;
      RecyclerView rvModalViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvModalViewDetails == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.title_label;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      return new DialogModalViewBinding((ConstraintLayout) rootView, ctaBtn, iconImageView,
          otherCtaBtn, rvModalViewDetails, subtitleLabel, titleLabel);
    }
    // Turns the numeric ID into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
