/*
 * Looks up the eleven views that a PetEventsViewHolder shows inside its item view and stores each
 * one in the matching holder field. Unbind later sets those fields back to null. The constructor
 * has to run before any holder method touches a view, because until then every field is null.
 * Unbind works only once, since the first call clears the stored target.
 */
package br.com.quarira.astro.mvp.view.dog_walking.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.quarira.astro.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class PetEventsViewHolder_ViewBinding implements Unbinder {
  /**
   * Tells unbind which holder's fields to clear. A null value marks this binding as already
   * cleared.
   */
  private PetEventsViewHolder target;

  @UiThread
  public PetEventsViewHolder_ViewBinding(PetEventsViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id inside source and casts it to the given class. If the id is
    // missing or the view has another type, it fails with a message that names the quoted field.
    // So a layout that lacks one of these ids fails here, when the holder is built.
    target.mPetPhoto = Utils.findRequiredViewAsType(source, R.id.pet_photo, "field 'mPetPhoto'", CircleImageView.class);
    target.mTxtPetName = Utils.findRequiredViewAsType(source, R.id.pet_name, "field 'mTxtPetName'", TextView.class);
    target.mTxtPetDetails = Utils.findRequiredViewAsType(source, R.id.pet_details, "field 'mTxtPetDetails'", TextView.class);
    target.mPeePoopContainer = Utils.findRequiredViewAsType(source, R.id.pee_poop_container, "field 'mPeePoopContainer'", LinearLayout.class);
    target.mPetEventPeeContainer = Utils.findRequiredViewAsType(source, R.id.pet_event_pee_container, "field 'mPetEventPeeContainer'", RelativeLayout.class);
    target.mTxtPetEventPee = Utils.findRequiredViewAsType(source, R.id.pet_event_occurrence_pee_text, "field 'mTxtPetEventPee'", TextView.class);
    target.mPetEventPoopContainer = Utils.findRequiredViewAsType(source, R.id.pet_event_poop_container, "field 'mPetEventPoopContainer'", RelativeLayout.class);
    target.mTxtPetEventPoop = Utils.findRequiredViewAsType(source, R.id.pet_event_occurrence_poop_text, "field 'mTxtPetEventPoop'", TextView.class);
    target.mFoodWaterContainer = Utils.findRequiredViewAsType(source, R.id.food_water_container, "field 'mFoodWaterContainer'", LinearLayout.class);
    target.mPetEventWaterContainer = Utils.findRequiredViewAsType(source, R.id.pet_event_water_container, "field 'mPetEventWaterContainer'", RelativeLayout.class);
    target.mPetEventFoodContainer = Utils.findRequiredViewAsType(source, R.id.pet_event_food_container, "field 'mPetEventFoodContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PetEventsViewHolder target = this.target;
    // A second unbind throws instead of passing silently, so double unbinding shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the old view hierarchy.
    target.mPetPhoto = null;
    target.mTxtPetName = null;
    target.mTxtPetDetails = null;
    target.mPeePoopContainer = null;
    target.mPetEventPeeContainer = null;
    target.mTxtPetEventPee = null;
    target.mPetEventPoopContainer = null;
    target.mTxtPetEventPoop = null;
    target.mFoodWaterContainer = null;
    target.mPetEventWaterContainer = null;
    target.mPetEventFoodContainer = null;
  }
}
