/*
 * Wraps the checklist photo advice layout in typed fields. inflate creates the layout from its
 * resource and hands its root to bind. bind looks up two child views by id and uses the root
 * itself as the container field. If either lookup finds nothing, bind throws and no binding is
 * created.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class IncludeReservationChecklistPhotoAdviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button reservationChecklistBtnLearnAboutTag;

  @NonNull
  public final RelativeLayout reservationChecklistBtnPhotoAdviceClose;

  /**
   * This is the same object as rootView. Callers can reach the layout root by this name or through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout reservationChecklistPhotoAdviceContainer;

  private IncludeReservationChecklistPhotoAdviceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button reservationChecklistBtnLearnAboutTag,
      @NonNull RelativeLayout reservationChecklistBtnPhotoAdviceClose,
      @NonNull RelativeLayout reservationChecklistPhotoAdviceContainer) {
    this.rootView = rootView;
    this.reservationChecklistBtnLearnAboutTag = reservationChecklistBtnLearnAboutTag;
    this.reservationChecklistBtnPhotoAdviceClose = reservationChecklistBtnPhotoAdviceClose;
    this.reservationChecklistPhotoAdviceContainer = reservationChecklistPhotoAdviceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReservationChecklistPhotoAdviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReservationChecklistPhotoAdviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Any attaching happens in the check below,
    // and that check needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_reservation_checklist_photo_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReservationChecklistPhotoAdviceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // Only two views need a lookup here, so the id reported on failure is one of those two.
    missingId: {
      id = R.id.reservation_checklist_btn_learn_about_tag;
      Button reservationChecklistBtnLearnAboutTag = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnLearnAboutTag == null) {
        break missingId;
      }

      id = R.id.reservation_checklist_btn_photo_advice_close;
      // This view is bound as a RelativeLayout. Whatever view carries this id in the layout must
      // be a RelativeLayout, or the assignment fails.
      RelativeLayout reservationChecklistBtnPhotoAdviceClose = ViewBindings.findChildViewById(rootView, id);
      if (reservationChecklistBtnPhotoAdviceClose == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById only searches descendants and would
      // not find it, so the root is cast instead. This throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout reservationChecklistPhotoAdviceContainer = (RelativeLayout) rootView;

      return new IncludeReservationChecklistPhotoAdviceBinding((RelativeLayout) rootView,
          reservationChecklistBtnLearnAboutTag, reservationChecklistBtnPhotoAdviceClose,
          reservationChecklistPhotoAdviceContainer);
    }
    // The message names the first of the two ids that was not found, written in the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
