/*
 * Exposes the add-credit-card layout as typed view references. inflate builds the tree from
 * R.layout.fragment_add_credit_card and hands the root to bind. bind looks up twenty-three
 * required descendants by ID and passes them, with the root, to the private constructor. Callers
 * then reach the edit texts, text and image views, layouts and buttons through public final
 * fields. A binding exists only when every lookup succeeded; otherwise bind throws a
 * NullPointerException naming the first ID it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

public final class FragmentAddCreditCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to RelativeLayout only after all lookups
   * pass, so a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is assigned once in the constructor, from a lookup in bind that was
   * already checked for null, so none of them is null for the life of the binding.
   */
  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final Button cardInfoCvcButton;

  @NonNull
  public final EditText cardInfoCvcEdittext;

  /**
   * Month and year are two separate EditText views; this class only exposes them and does not
   * combine or check their contents.
   */
  @NonNull
  public final EditText cardInfoExpiryDateMonthEdittext;

  @NonNull
  public final EditText cardInfoExpiryDateYearEdittext;

  @NonNull
  public final EditText cardInfoNameEdittext;

  @NonNull
  public final EditText cardInfoNumberEdittext;

  /**
   * The three ImageView fields that follow the edit texts are distinct views; bind looks each one
   * up under its own ID.
   */
  @NonNull
  public final ImageView creditCardBackCvcImg;

  @NonNull
  public final ImageView creditCardBackImg;

  @NonNull
  public final ImageView creditCardBrand;

  /**
   * creditCardCvc is a TextView, separate from the editable cardInfoCvcEdittext; name, number and
   * expiry date have the same split between an input and a TextView.
   */
  @NonNull
  public final TextView creditCardCvc;

  @NonNull
  public final TextView creditCardExpiryDate;

  @NonNull
  public final ImageView creditCardFrontImg;

  @NonNull
  public final LinearLayout creditCardInfo;

  /**
   * This RelativeLayout is a descendant found by R.id.credit_card_layout, not the root itself,
   * even though both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout creditCardLayout;

  @NonNull
  public final TextView creditCardName;

  @NonNull
  public final TextView creditCardNumber;

  @NonNull
  public final TextView creditCardSignature;

  /**
   * Its ID is the camelCase R.id.horizontalScrollView, unlike the snake_case IDs of the other
   * views, so renaming it in the layout means changing that lookup in bind.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout layoutPictures;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button previousButton;

  @NonNull
  public final Button saveButton;

  /**
   * Private so that instances come only from bind, after every argument has been checked. Several
   * parameters share a type, such as the five EditTexts, so swapping two of them would still
   * compile but wire the wrong views to the fields.
   */
  private FragmentAddCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull Button cardInfoCvcButton,
      @NonNull EditText cardInfoCvcEdittext, @NonNull EditText cardInfoExpiryDateMonthEdittext,
      @NonNull EditText cardInfoExpiryDateYearEdittext, @NonNull EditText cardInfoNameEdittext,
      @NonNull EditText cardInfoNumberEdittext, @NonNull ImageView creditCardBackCvcImg,
      @NonNull ImageView creditCardBackImg, @NonNull ImageView creditCardBrand,
      @NonNull TextView creditCardCvc, @NonNull TextView creditCardExpiryDate,
      @NonNull ImageView creditCardFrontImg, @NonNull LinearLayout creditCardInfo,
      @NonNull RelativeLayout creditCardLayout, @NonNull TextView creditCardName,
      @NonNull TextView creditCardNumber, @NonNull TextView creditCardSignature,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout layoutPictures,
      @NonNull Button nextButton, @NonNull Button previousButton, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.cardInfoCvcButton = cardInfoCvcButton;
    this.cardInfoCvcEdittext = cardInfoCvcEdittext;
    this.cardInfoExpiryDateMonthEdittext = cardInfoExpiryDateMonthEdittext;
    this.cardInfoExpiryDateYearEdittext = cardInfoExpiryDateYearEdittext;
    this.cardInfoNameEdittext = cardInfoNameEdittext;
    this.cardInfoNumberEdittext = cardInfoNumberEdittext;
    this.creditCardBackCvcImg = creditCardBackCvcImg;
    this.creditCardBackImg = creditCardBackImg;
    this.creditCardBrand = creditCardBrand;
    this.creditCardCvc = creditCardCvc;
    this.creditCardExpiryDate = creditCardExpiryDate;
    this.creditCardFrontImg = creditCardFrontImg;
    this.creditCardInfo = creditCardInfo;
    this.creditCardLayout = creditCardLayout;
    this.creditCardName = creditCardName;
    this.creditCardNumber = creditCardNumber;
    this.creditCardSignature = creditCardSignature;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutPictures = layoutPictures;
    this.nextButton = nextButton;
    this.previousButton = previousButton;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no layout params from a container, and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the new root rather than the parent.
    // Passing parent still lets inflate build matching layout params. When attachToParent is true
    // the view is added by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout missing any required ID fails right at inflation
    // time.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches below rootView. The lookups
   * run in field order, and the first null stops the rest.
   */
  @NonNull
  public static FragmentAddCreditCardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Example: if buttons_layout is found but card_info_cvc_button is not, id still holds
    // R.id.card_info_cvc_button when control leaves the block, and the thrown message names that
    // resource.
    missingId: {
      id = R.id.buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.card_info_cvc_button;
      Button cardInfoCvcButton = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoCvcButton == null) {
        break missingId;
      }

      id = R.id.card_info_cvc_edittext;
      EditText cardInfoCvcEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoCvcEdittext == null) {
        break missingId;
      }

      id = R.id.card_info_expiry_date_month_edittext;
      EditText cardInfoExpiryDateMonthEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoExpiryDateMonthEdittext == null) {
        break missingId;
      }

      id = R.id.card_info_expiry_date_year_edittext;
      EditText cardInfoExpiryDateYearEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoExpiryDateYearEdittext == null) {
        break missingId;
      }

      id = R.id.card_info_name_edittext;
      EditText cardInfoNameEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoNameEdittext == null) {
        break missingId;
      }

      id = R.id.card_info_number_edittext;
      EditText cardInfoNumberEdittext = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoNumberEdittext == null) {
        break missingId;
      }

      id = R.id.credit_card_back_cvc_img;
      ImageView creditCardBackCvcImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackCvcImg == null) {
        break missingId;
      }

      id = R.id.credit_card_back_img;
      ImageView creditCardBackImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBackImg == null) {
        break missingId;
      }

      id = R.id.credit_card_brand;
      ImageView creditCardBrand = ViewBindings.findChildViewById(rootView, id);
      if (creditCardBrand == null) {
        break missingId;
      }

      id = R.id.credit_card_cvc;
      TextView creditCardCvc = ViewBindings.findChildViewById(rootView, id);
      if (creditCardCvc == null) {
        break missingId;
      }

      id = R.id.credit_card_expiry_date;
      TextView creditCardExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (creditCardExpiryDate == null) {
        break missingId;
      }

      id = R.id.credit_card_front_img;
      ImageView creditCardFrontImg = ViewBindings.findChildViewById(rootView, id);
      if (creditCardFrontImg == null) {
        break missingId;
      }

      id = R.id.credit_card_info;
      LinearLayout creditCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (creditCardInfo == null) {
        break missingId;
      }

      id = R.id.credit_card_layout;
      RelativeLayout creditCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditCardLayout == null) {
        break missingId;
      }

      id = R.id.credit_card_name;
      TextView creditCardName = ViewBindings.findChildViewById(rootView, id);
      if (creditCardName == null) {
        break missingId;
      }

      id = R.id.credit_card_number;
      TextView creditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (creditCardNumber == null) {
        break missingId;
      }

      id = R.id.credit_card_signature;
      TextView creditCardSignature = ViewBindings.findChildViewById(rootView, id);
      if (creditCardSignature == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layout_pictures;
      LinearLayout layoutPictures = ViewBindings.findChildViewById(rootView, id);
      if (layoutPictures == null) {
        break missingId;
      }

      id = R.id.next_button;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.previous_button;
      Button previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned views; the cast here also requires the
      // layout root to be a RelativeLayout.
      return new FragmentAddCreditCardBinding((RelativeLayout) rootView, buttonsLayout,
          cardInfoCvcButton, cardInfoCvcEdittext, cardInfoExpiryDateMonthEdittext,
          cardInfoExpiryDateYearEdittext, cardInfoNameEdittext, cardInfoNumberEdittext,
          creditCardBackCvcImg, creditCardBackImg, creditCardBrand, creditCardCvc,
          creditCardExpiryDate, creditCardFrontImg, creditCardInfo, creditCardLayout, creditCardName,
          creditCardNumber, creditCardSignature, horizontalScrollView, layoutPictures, nextButton,
          previousButton, saveButton);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which tells more
    // in the crash message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
