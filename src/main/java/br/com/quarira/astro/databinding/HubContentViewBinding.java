/*
 * Wraps the hub_content_view layout, exposing its icon, arrow, bottom line view and two text views
 * as typed fields. The inflate overloads create the tree and delegate to bind, which checks each
 * required child and then builds the binding. Callers that already hold an inflated tree call bind
 * directly. The root ConstraintLayout is reachable twice, through getRoot and through
 * hubContentView, and both give the same object.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class HubContentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View hubBottomLineView;

  @NonNull
  public final AppCompatImageView hubContentArrowImageView;

  @NonNull
  public final AppCompatImageView hubContentImageIcon;

  /**
   * This is the same object as rootView. bind takes it from the root itself rather than searching
   * for it among the children.
   */
  @NonNull
  public final ConstraintLayout hubContentView;

  @NonNull
  public final AppCompatTextView txtHubContentDescription;

  @NonNull
  public final AppCompatTextView txtHubContentTitle;

  private HubContentViewBinding(@NonNull ConstraintLayout rootView, @NonNull View hubBottomLineView,
      @NonNull AppCompatImageView hubContentArrowImageView,
      @NonNull AppCompatImageView hubContentImageIcon, @NonNull ConstraintLayout hubContentView,
      @NonNull AppCompatTextView txtHubContentDescription,
      @NonNull AppCompatTextView txtHubContentTitle) {
    this.rootView = rootView;
    this.hubBottomLineView = hubBottomLineView;
    this.hubContentArrowImageView = hubContentArrowImageView;
    this.hubContentImageIcon = hubContentImageIcon;
    this.hubContentView = hubContentView;
    this.txtHubContentDescription = txtHubContentDescription;
    this.txtHubContentTitle = txtHubContentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HubContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only supplies
    // layout params, and the add happens below.
    View root = inflater.inflate(R.layout.hub_content_view, parent, false);
    // This branch needs a non-null parent. With a null parent and attachToParent true, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubContentViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.hub_bottom_line_view;
      View hubBottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (hubBottomLineView == null) {
        break missingId;
      }

      id = R.id.hub_content_arrow_image_view;
      AppCompatImageView hubContentArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (hubContentArrowImageView == null) {
        break missingId;
      }

      id = R.id.hub_content_image_icon;
      AppCompatImageView hubContentImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (hubContentImageIcon == null) {
        break missingId;
      }

      // The root is cast directly instead of being searched for, so no null check follows. A root
      // that is not a ConstraintLayout throws ClassCastException here, before the two text views
      // are looked up.
      ConstraintLayout hubContentView = (ConstraintLayout) rootView;

      id = R.id.txt_hub_content_description;
      AppCompatTextView txtHubContentDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtHubContentDescription == null) {
        break missingId;
      }

      id = R.id.txt_hub_content_title;
      AppCompatTextView txtHubContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHubContentTitle == null) {
        break missingId;
      }

      return new HubContentViewBinding((ConstraintLayout) rootView, hubBottomLineView,
          hubContentArrowImageView, hubContentImageIcon, hubContentView, txtHubContentDescription,
          txtHubContentTitle);
    }
    // This line is reached only by break. If the arrow image is absent, id is still
    // hub_content_arrow_image_view, so that name is reported and the icon and text lookups are
    // skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
