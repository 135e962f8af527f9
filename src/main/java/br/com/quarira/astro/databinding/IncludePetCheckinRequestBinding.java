/*
 * Binds a RelativeLayout-rooted layout to a RelativeLayout child, a Button, an image and two text
 * labels. The root itself is also exposed as petCheckinRequest, so getRoot and that field return
 * the same object. bind casts the root first, then finds the five children in order and throws
 * with the name of the first missing id.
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

public final class IncludePetCheckinRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView; both references come from casting the one view passed to bind.
   */
  @NonNull
  public final RelativeLayout petCheckinRequest;

  /**
   * Held as a RelativeLayout, not a Button, so the lookup fails with a ClassCastException if this
   * id sits on a view of some other type.
   */
  @NonNull
  public final RelativeLayout petCheckinRequestBtnClose;

  @NonNull
  public final Button petCheckinRequestBtnOpen;

  @NonNull
  public final ImageView petCheckinRequestImg;

  @NonNull
  public final TextView petCheckinRequestLblDescription;

  @NonNull
  public final TextView petCheckinRequestLblTitle;

  private IncludePetCheckinRequestBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout petCheckinRequest,
      @NonNull RelativeLayout petCheckinRequestBtnClose, @NonNull Button petCheckinRequestBtnOpen,
      @NonNull ImageView petCheckinRequestImg,
      @NonNull TextView petCheckinRequestLblDescription,
      @NonNull TextView petCheckinRequestLblTitle) {
    this.rootView = rootView;
    this.petCheckinRequest = petCheckinRequest;
    this.petCheckinRequestBtnClose = petCheckinRequestBtnClose;
    this.petCheckinRequestBtnOpen = petCheckinRequestBtnOpen;
    this.petCheckinRequestImg = petCheckinRequestImg;
    this.petCheckinRequestLblDescription = petCheckinRequestLblDescription;
    this.petCheckinRequestLblTitle = petCheckinRequestLblTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePetCheckinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePetCheckinRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_pet_checkin_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePetCheckinRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The root needs no search, because findChildViewById looks only below the root's children
      // and would never find the root's own id. This cast runs before any lookup, so a root of
      // another type fails at once with a ClassCastException.
      RelativeLayout petCheckinRequest = (RelativeLayout) rootView;

      id = R.id.pet_checkin_request_btn_close;
      RelativeLayout petCheckinRequestBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinRequestBtnClose == null) {
        break missingId;
      }

      id = R.id.pet_checkin_request_btn_open;
      Button petCheckinRequestBtnOpen = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinRequestBtnOpen == null) {
        break missingId;
      }

      id = R.id.pet_checkin_request_img;
      ImageView petCheckinRequestImg = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinRequestImg == null) {
        break missingId;
      }

      id = R.id.pet_checkin_request_lbl_description;
      TextView petCheckinRequestLblDescription = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinRequestLblDescription == null) {
        break missingId;
      }

      id = R.id.pet_checkin_request_lbl_title;
      TextView petCheckinRequestLblTitle = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinRequestLblTitle == null) {
        break missingId;
      }

      // rootView is cast a second time here, so both constructor arguments end up as the same
      // RelativeLayout.
      return new IncludePetCheckinRequestBinding((RelativeLayout) rootView, petCheckinRequest,
          petCheckinRequestBtnClose, petCheckinRequestBtnOpen, petCheckinRequestImg,
          petCheckinRequestLblDescription, petCheckinRequestLblTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only for a missing child; the root itself cannot be missing, since bind was given it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
