/*
 * Binds the reservation checklist photo explanation layout, which has a RelativeLayout root
 * holding two buttons and two text views that are found by ID. Both inflate overloads end in bind.
 * bind checks each lookup in turn and throws a NullPointerException naming the first missing ID.
 * The container field is the root view itself, so it and getRoot refer to the same object, and the
 * container can never be reported as missing.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeReservationChecklistPhotoExplanationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button reservationChecklistBtnLetsGo;

  @NonNull
  public final Button reservationChecklistBtnNotNow;

  /**
   * Same object as rootView: bind assigns it from the root cast rather than from an ID lookup.
   */
  @NonNull
  public final RelativeLayout reservationChecklistPhotoExplanationContainer;

  @NonNull
  public final TextView reservationChecklistTxtTakeTagPictureDescription;

  @NonNull
  public final TextView reservationChecklistTxtTakeTagPictureTitle;

  /**
   * Called only from bind, after the four ID lookups have each returned a non-null view.
   */
  private IncludeReservationChecklistPhotoExplanationBinding(@NonNull RelativeLayout rootView,
      @NonNull Button reservationChecklistBtnLetsGo, @NonNull Button reservationChecklistBtnNotNow,
      @NonNull RelativeLayout reservationChecklistPhotoExplanationContainer,
      @NonNull TextView reservationChecklistTxtTakeTagPictureDescription,
      @NonNull TextView reservationChecklistTxtTakeTagPictureTitle) {
    this.rootView = rootView;
    this.reservationChecklistBtnLetsGo = reservationChecklistBtnLetsGo;
    this.reservationChecklistBtnNotNow = reservationChecklistBtnNotNow;
    this.reservationChecklistPhotoExplanationContainer = reservationChecklistPhotoExplanationContainer;
    this.reservationChecklistTxtTakeTagPictureDescription = reservationChecklistTxtTakeTagPictureDescription;
    this.reservationChecklistTxtTakeTagPictureTitle = reservationChecklistTxtTakeTagPictureTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReservationChecklistPhotoExplanationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReservationChecklistPhotoExplanationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // happens next only if asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_reservation_checklist_photo_explanation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReservationChecklistPhotoExplanationBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so that the error code after the block can name it.
    int id;
    missingId: {
      id = R.id.reservation_checklist_btn_lets_go;
      Button reservationChecklistBtnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnLetsGo == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_btn_not_now;
      Button reservationChecklistBtnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnNotNow == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root doubles as the container; a root that
      // is not a RelativeLayout throws ClassCastException at this cast.
      RelativeLayout reservationChecklistPhotoExplanationContainer = (RelativeLayout) rootView;

      // id is reassigned here, so a missing description is reported under its own ID and not under
      // the button ID set earlier.
      id = R.id.reservation_checklist_txt_take_tag_picture_description;
      TextView reservationChecklistTxtTakeTagPictureDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTxtTakeTagPictureDescription == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_txt_take_tag_picture_title;
      TextView reservationChecklistTxtTakeTagPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTxtTakeTagPictureTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as the container.
      return new IncludeReservationChecklistPhotoExplanationBinding((RelativeLayout) rootView,
          reservationChecklistBtnLetsGo, reservationChecklistBtnNotNow,
          reservationChecklistPhotoExplanationContainer,
          reservationChecklistTxtTakeTagPictureDescription, reservationChecklistTxtTakeTagPictureTitle);
    }
    // The block is left only by a break, so this runs only when a view is missing; the ID is
    // converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
