/*
 * Binds the item_hot_or_not layout: a LinearLayout root with a footer LinearLayout, a
 * RoundedImageView and four text views. Inflation ends in bind, which resolves the six children in
 * declaration order. bind either returns a fully populated holder or throws a NullPointerException
 * naming the first id not found. Once built, the holder's public final fields let callers reach
 * the views with no further lookups.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotOrNotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hotOrNotFooterContainer;

  /**
   * Typed as the RoundedImageView from the makeramen library, so the layout must declare that
   * class at hot_or_not_img_dog, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView hotOrNotImgDog;

  @NonNull
  public final TextView hotOrNotTxtBreed;

  @NonNull
  public final TextView hotOrNotTxtNameAndYear;

  @NonNull
  public final TextView hotOrNotTxtPeriod;

  @NonNull
  public final TextView hotOrNotTxtTutor;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ItemHotOrNotBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hotOrNotFooterContainer, @NonNull RoundedImageView hotOrNotImgDog,
      @NonNull TextView hotOrNotTxtBreed, @NonNull TextView hotOrNotTxtNameAndYear,
      @NonNull TextView hotOrNotTxtPeriod, @NonNull TextView hotOrNotTxtTutor) {
    this.rootView = rootView;
    this.hotOrNotFooterContainer = hotOrNotFooterContainer;
    this.hotOrNotImgDog = hotOrNotImgDog;
    this.hotOrNotTxtBreed = hotOrNotTxtBreed;
    this.hotOrNotTxtNameAndYear = hotOrNotTxtNameAndYear;
    this.hotOrNotTxtPeriod = hotOrNotTxtPeriod;
    this.hotOrNotTxtTutor = hotOrNotTxtTutor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotOrNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotOrNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, which is
    // what bind needs. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_hot_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotOrNotBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A break from any lookup skips the constructor. For example, when hot_or_not_txt_breed is
    // missing, the later text lookups never run and id stays R.id.hot_or_not_txt_breed.
    missingId: {
      id = R.id.hot_or_not_footer_container;
      LinearLayout hotOrNotFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotFooterContainer == null) {
        break missingId;
      }

      id = R.id.hot_or_not_img_dog;
      RoundedImageView hotOrNotImgDog = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotImgDog == null) {
        break missingId;
      }

      id = R.id.hot_or_not_txt_breed;
      TextView hotOrNotTxtBreed = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotTxtBreed == null) {
        break missingId;
      }

      id = R.id.hot_or_not_txt_name_and_year;
      TextView hotOrNotTxtNameAndYear = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotTxtNameAndYear == null) {
        break missingId;
      }

      id = R.id.hot_or_not_txt_period;
      TextView hotOrNotTxtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotTxtPeriod == null) {
        break missingId;
      }

      id = R.id.hot_or_not_txt_tutor;
      TextView hotOrNotTxtTutor = ViewBindings.findChildViewById(rootView, id);
      if (hotOrNotTxtTutor == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ItemHotOrNotBinding((LinearLayout) rootView, hotOrNotFooterContainer,
          hotOrNotImgDog, hotOrNotTxtBreed, hotOrNotTxtNameAndYear, hotOrNotTxtPeriod,
          hotOrNotTxtTutor);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
