/*
 * Holds typed references to the twelve named child views of the reservation checklist photo
 * layout, whose root is a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated view straight to bind.
 * bind looks up every child by resource ID in a fixed order and builds an instance only when all
 * of them are found. The first missing view aborts with a NullPointerException that names its ID.
 * Once an instance is built, its fields are final and never change.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot. The only
 * constructor is private and is reached only from bind after its null checks, so every public
 * field is non-null once an instance exists.
 */
public final class IncludeReservationChecklistPhotoBinding implements ViewBinding {
  /**
   * Private; exposed as a RelativeLayout only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button reservationChecklistBtnHasTagNo;

  @NonNull
  public final Button reservationChecklistBtnHasTagYes;

  @NonNull
  public final Button reservationChecklistBtnSave;

  @NonNull
  public final Button reservationChecklistBtnTakePicture;

  @NonNull
  public final CheckBox reservationChecklistChkVerified;

  @NonNull
  public final LinearLayout reservationChecklistHasTagButtonsContainer;

  @NonNull
  public final ImageView reservationChecklistImgBelongings;

  @NonNull
  public final ImageView reservationChecklistImgTag;

  @NonNull
  public final TextView reservationChecklistTxtHasTagDescription;

  @NonNull
  public final TextView reservationChecklistTxtHasTagTitle;

  @NonNull
  public final TextView reservationChecklistTxtTakeAPictureDescription;

  @NonNull
  public final TextView reservationChecklistTxtTakeAPictureTitle;

  /**
   * Only stores the views; all lookup and null checking happen in bind, which is its sole caller.
   */
  private IncludeReservationChecklistPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button reservationChecklistBtnHasTagNo, @NonNull Button reservationChecklistBtnHasTagYes,
      @NonNull Button reservationChecklistBtnSave, @NonNull Button reservationChecklistBtnTakePicture,
      @NonNull CheckBox reservationChecklistChkVerified,
      @NonNull LinearLayout reservationChecklistHasTagButtonsContainer,
      @NonNull ImageView reservationChecklistImgBelongings, @NonNull ImageView reservationChecklistImgTag,
      @NonNull TextView reservationChecklistTxtHasTagDescription,
      @NonNull TextView reservationChecklistTxtHasTagTitle,
      @NonNull TextView reservationChecklistTxtTakeAPictureDescription,
      @NonNull TextView reservationChecklistTxtTakeAPictureTitle) {
    this.rootView = rootView;
    this.reservationChecklistBtnHasTagNo = reservationChecklistBtnHasTagNo;
    this.reservationChecklistBtnHasTagYes = reservationChecklistBtnHasTagYes;
    this.reservationChecklistBtnSave = reservationChecklistBtnSave;
    this.reservationChecklistBtnTakePicture = reservationChecklistBtnTakePicture;
    this.reservationChecklistChkVerified = reservationChecklistChkVerified;
    this.reservationChecklistHasTagButtonsContainer = reservationChecklistHasTagButtonsContainer;
    this.reservationChecklistImgBelongings = reservationChecklistImgBelongings;
    this.reservationChecklistImgTag = reservationChecklistImgTag;
    this.reservationChecklistTxtHasTagDescription = reservationChecklistTxtHasTagDescription;
    this.reservationChecklistTxtHasTagTitle = reservationChecklistTxtHasTagTitle;
    this.reservationChecklistTxtTakeAPictureDescription = reservationChecklistTxtTakeAPictureDescription;
    this.reservationChecklistTxtTakeAPictureTitle = reservationChecklistTxtTakeAPictureTitle;
  }

  /**
   * Returns the same root object on every call, narrowed to RelativeLayout from the View type that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static IncludeReservationChecklistPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static IncludeReservationChecklistPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attachToRoot makes inflate return the layout's own root rather than parent,
    // while parent is still used to build its layout params; bind needs that root, so attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.include_reservation_checklist_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout, including one inflated elsewhere; the cast
   * to RelativeLayout at the end throws ClassCastException if the root is another type.
   */
  @NonNull
  public static IncludeReservationChecklistPhotoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // below; the block is never left any other way except through that return.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error reports only
      // the first one reached.
      id = R.id.reservation_checklist_btn_has_tag_no;
      // findChildViewById returns null when no view carries the ID; a view of a different class
      // under that ID instead fails the assignment with ClassCastException.
      Button reservationChecklistBtnHasTagNo = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnHasTagNo == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_btn_has_tag_yes;
      Button reservationChecklistBtnHasTagYes = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnHasTagYes == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_btn_save;
      Button reservationChecklistBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnSave == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_btn_take_picture;
      Button reservationChecklistBtnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnTakePicture == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_chk_verified;
      CheckBox reservationChecklistChkVerified = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistChkVerified == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_has_tag_buttons_container;
      LinearLayout reservationChecklistHasTagButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistHasTagButtonsContainer == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_img_belongings;
      ImageView reservationChecklistImgBelongings = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistImgBelongings == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_img_tag;
      ImageView reservationChecklistImgTag = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistImgTag == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_txt_has_tag_description;
      TextView reservationChecklistTxtHasTagDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTxtHasTagDescription == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_txt_has_tag_title;
      TextView reservationChecklistTxtHasTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTxtHasTagTitle == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_txt_take_a_picture_description;
      TextView reservationChecklistTxtTakeAPictureDescription = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTxtTakeAPictureDescription == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_txt_take_a_picture_title;
      TextView reservationChecklistTxtTakeAPictureTitle = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistTxtTakeAPictureTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root cast assumes the layout's top
      // view is a RelativeLayout.
      return new IncludeReservationChecklistPhotoBinding((RelativeLayout) rootView,
          reservationChecklistBtnHasTagNo, reservationChecklistBtnHasTagYes,
          reservationChecklistBtnSave, reservationChecklistBtnTakePicture,
          reservationChecklistChkVerified, reservationChecklistHasTagButtonsContainer,
          reservationChecklistImgBelongings, reservationChecklistImgTag,
          reservationChecklistTxtHasTagDescription, reservationChecklistTxtHasTagTitle,
          reservationChecklistTxtTakeAPictureDescription, reservationChecklistTxtTakeAPictureTitle);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure appears at bind time, not later at first use. For example, if the save button is
    // absent, the first two lookups pass, id is left at reservation_checklist_btn_save, and the
    // message ends with that resource's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
