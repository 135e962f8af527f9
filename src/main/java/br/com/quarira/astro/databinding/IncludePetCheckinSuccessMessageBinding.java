/*
 * Inflates the pet check-in success layout and holds typed references to six required child views
 * under a RelativeLayout root: a RelativeLayout, a Button, two ImageViews and two TextViews. Both
 * inflate overloads hand the inflated root to bind. bind looks up each id in a fixed order. It
 * either builds the binding through the private constructor or throws, naming the first id it
 * could not find. Callers then reach the tree through getRoot and the public final fields, which
 * are set once in the constructor.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludePetCheckinSuccessMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RelativeLayout even though it is named as a button, so the view inflated under this
   * id must be a RelativeLayout; otherwise the generic lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout petCheckinSuccessMessageBtnClose;

  @NonNull
  public final Button petCheckinSuccessMessageBtnOk;

  @NonNull
  public final ImageView petCheckinSuccessMessageImgClose;

  @NonNull
  public final ImageView petCheckinSuccessMessageImgMain;

  @NonNull
  public final TextView petCheckinSuccessMessageTxtDescription;

  @NonNull
  public final TextView petCheckinSuccessMessageTxtTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private IncludePetCheckinSuccessMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout petCheckinSuccessMessageBtnClose, @NonNull Button petCheckinSuccessMessageBtnOk,
      @NonNull ImageView petCheckinSuccessMessageImgClose, @NonNull ImageView petCheckinSuccessMessageImgMain,
      @NonNull TextView petCheckinSuccessMessageTxtDescription,
      @NonNull TextView petCheckinSuccessMessageTxtTitle) {
    this.rootView = rootView;
    this.petCheckinSuccessMessageBtnClose = petCheckinSuccessMessageBtnClose;
    this.petCheckinSuccessMessageBtnOk = petCheckinSuccessMessageBtnOk;
    this.petCheckinSuccessMessageImgClose = petCheckinSuccessMessageImgClose;
    this.petCheckinSuccessMessageImgMain = petCheckinSuccessMessageImgMain;
    this.petCheckinSuccessMessageTxtDescription = petCheckinSuccessMessageTxtDescription;
    this.petCheckinSuccessMessageTxtTitle = petCheckinSuccessMessageTxtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePetCheckinSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePetCheckinSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params and inflate
    // returns the inflated RelativeLayout instead of the parent; bind depends on receiving that
    // root.
    View root = inflater.inflate(R.layout.include_pet_checkin_success_message, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true throws
      // here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePetCheckinSuccessMessageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookup order decides which id a failure reports. For example, if only img_close is
      // absent, the first two lookups pass, id ends as pet_checkin_success_message_img_close, and
      // the exception names it.
      id = R.id.pet_checkin_success_message_btn_close;
      // ViewBindings.findChildViewById searches below rootView and does not match rootView itself,
      // so the root element cannot satisfy one of these ids.
      RelativeLayout petCheckinSuccessMessageBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSuccessMessageBtnClose == null) {
        break missingId;
      }

      id = R.id.pet_checkin_success_message_btn_ok;
      Button petCheckinSuccessMessageBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSuccessMessageBtnOk == null) {
        break missingId;
      }

      id = R.id.pet_checkin_success_message_img_close;
      ImageView petCheckinSuccessMessageImgClose = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSuccessMessageImgClose == null) {
        break missingId;
      }

      id = R.id.pet_checkin_success_message_img_main;
      ImageView petCheckinSuccessMessageImgMain = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSuccessMessageImgMain == null) {
        break missingId;
      }

      id = R.id.pet_checkin_success_message_txt_description;
      TextView petCheckinSuccessMessageTxtDescription = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSuccessMessageTxtDescription == null) {
        break missingId;
      }

      id = R.id.pet_checkin_success_message_txt_title;
      TextView petCheckinSuccessMessageTxtTitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinSuccessMessageTxtTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here, after all six children were found.
      return new IncludePetCheckinSuccessMessageBinding((RelativeLayout) rootView,
          petCheckinSuccessMessageBtnClose, petCheckinSuccessMessageBtnOk,
          petCheckinSuccessMessageImgClose, petCheckinSuccessMessageImgMain,
          petCheckinSuccessMessageTxtDescription, petCheckinSuccessMessageTxtTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
