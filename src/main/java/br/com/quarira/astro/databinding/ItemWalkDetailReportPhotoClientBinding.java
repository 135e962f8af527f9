/*
 * Binds the item_walk_detail_report_photo_client layout, a LinearLayout root with a title icon and
 * text and a ConstraintLayout container holding a report photo ImageView. Callers inflate it
 * through either inflate overload, which ends in bind, or hand bind a view inflated elsewhere.
 * bind resolves all four children by id and throws on the first that is absent, so a constructed
 * binding holds no null field.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class ItemWalkDetailReportPhotoClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout; a photo_container view of another type fails with
   * ClassCastException inside bind.
   */
  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final ImageView reportPhoto;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that only bind, after checking all four views, can build an instance.
   */
  private ItemWalkDetailReportPhotoClientBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout photoContainer, @NonNull ImageView reportPhoto,
      @NonNull ImageView titleIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.photoContainer = photoContainer;
    this.reportPhoto = reportPhoto;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkDetailReportPhotoClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkDetailReportPhotoClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the item root, not parent, reaches bind; parent only
    // shapes LayoutParams.
    View root = inflater.inflate(R.layout.item_walk_detail_report_photo_client, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkDetailReportPhotoClientBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    // The order below decides what is reported: with both report_photo and title_text absent,
    // report_photo is named.
    missingId: {
      id = R.id.photo_container;
      ConstraintLayout photoContainer = ViewBindings.findChildViewById(rootView, id);
      if (photoContainer == null) {
        break missingId;
      }

      id = R.id.report_photo;
      ImageView reportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (reportPhoto == null) {
        break missingId;
      }

      id = R.id.title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups found views; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ItemWalkDetailReportPhotoClientBinding((LinearLayout) rootView, photoContainer,
          reportPhoto, titleIcon, titleText);
    }
    // getResourceName gives package:id/entry, so the message ends in, e.g., id/photo_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
