/*
 * Builds a typed holder for the item_walk_modal_view_detail layout, a ConstraintLayout root
 * holding one image and one text view. Inflate creates the layout and hands its root to bind,
 * which finds both children by id before building the binding; a missing child raises an exception
 * naming its id.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Both public fields are always non-null once an instance exists, because bind checks them before
 * construction.
 */
public final class ItemWalkModalViewDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgModalViewDetail;

  @NonNull
  public final TextView txtModalViewDetail;

  private ItemWalkModalViewDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgModalViewDetail, @NonNull TextView txtModalViewDetail) {
    this.rootView = rootView;
    this.imgModalViewDetail = imgModalViewDetail;
    this.txtModalViewDetail = txtModalViewDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkModalViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkModalViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the addView below, and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_walk_modal_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkModalViewDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Tries the image id and then the text id; a failed lookup breaks out with id naming the view
    // that was missing.
    missingId: {
      id = R.id.img_modal_view_detail;
      ImageView imgModalViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgModalViewDetail == null) {
        break missingId;
      }

      id = R.id.txt_modal_view_detail;
      TextView txtModalViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (txtModalViewDetail == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemWalkModalViewDetailBinding((ConstraintLayout) rootView, imgModalViewDetail,
          txtModalViewDetail);
    }
    // Only reached after a break; id is whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
