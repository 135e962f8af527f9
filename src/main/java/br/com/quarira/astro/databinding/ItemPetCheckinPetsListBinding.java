/*
 * Binds six views of the item_pet_checkin_pets_list layout, under a LinearLayout root, to final
 * fields. Both inflate overloads build the layout and pass its root to bind. bind checks the IDs
 * in a fixed order and builds the binding only if all six are present. Otherwise it throws, naming
 * the first missing one. bind can also wrap a root inflated elsewhere, as long as it holds these
 * IDs.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPetCheckinPetsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final RelativeLayout petCardContainer;

  @NonNull
  public final ImageView petCheckinItemImgArrow;

  @NonNull
  public final CircleImageView petImageProfile;

  @NonNull
  public final TextView petTxtBreed;

  @NonNull
  public final TextView petTxtName;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ItemPetCheckinPetsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardInfoContainer, @NonNull RelativeLayout petCardContainer,
      @NonNull ImageView petCheckinItemImgArrow, @NonNull CircleImageView petImageProfile,
      @NonNull TextView petTxtBreed, @NonNull TextView petTxtName) {
    this.rootView = rootView;
    this.cardInfoContainer = cardInfoContainer;
    this.petCardContainer = petCardContainer;
    this.petCheckinItemImgArrow = petCheckinItemImgArrow;
    this.petImageProfile = petImageProfile;
    this.petTxtBreed = petTxtBreed;
    this.petTxtName = petTxtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetCheckinPetsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetCheckinPetsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to create the root's LayoutParams; false leaves attaching to the
    // code that follows.
    View root = inflater.inflate(R.layout.item_pet_checkin_pets_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetCheckinPetsListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found. For
    // example, if the arrow is missing, the message names pet_checkin_item_img_arrow even when
    // later views are also absent.
    missingId: {
      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.pet_card_container;
      RelativeLayout petCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (petCardContainer == null) {
        break missingId;
      }

      // Checked between the card container and the profile image, so a missing arrow is reported
      // before any missing image or text.
      id = R.id.pet_checkin_item_img_arrow;
      ImageView petCheckinItemImgArrow = ViewBindings.findChildViewById(rootView, id);
      if (petCheckinItemImgArrow == null) {
        break missingId;
      }

      id = R.id.pet_image_profile;
      CircleImageView petImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (petImageProfile == null) {
        break missingId;
      }

      id = R.id.pet_txt_breed;
      TextView petTxtBreed = ViewBindings.findChildViewById(rootView, id);
      if (petTxtBreed == null) {
        break missingId;
      }

      id = R.id.pet_txt_name;
      TextView petTxtName = ViewBindings.findChildViewById(rootView, id);
      if (petTxtName == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemPetCheckinPetsListBinding((LinearLayout) rootView, cardInfoContainer,
          petCardContainer, petCheckinItemImgArrow, petImageProfile, petTxtBreed, petTxtName);
    }
    // Converts the failing ID into its full resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
