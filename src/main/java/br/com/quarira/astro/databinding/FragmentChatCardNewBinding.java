/*
 * Exposes a card layout whose ConstraintLayout root holds three action buttons, a CircleImageView
 * avatar, two more images, a separator view and seven AppCompatTextView labels. inflate builds
 * R.layout.fragment_chat_card_new, and bind resolves each child by ID in field order, then
 * constructs the binding. The root is exposed twice, through getRoot and through the public
 * cardLayout field, and both refer to the same object. A missing child makes bind throw a
 * NullPointerException naming it.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentChatCardNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFirstAction;

  @NonNull
  public final Button btnSecondAction;

  @NonNull
  public final Button btnThirdAction;

  /**
   * Never looked up by ID: bind assigns it rootView cast to ConstraintLayout, so it is the same
   * object getRoot returns, and changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  /**
   * Typed as CircleImageView, so the element with img_avatar must be that class or a subclass; a
   * plain ImageView would fail the typed assignment in bind.
   */
  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final ImageView imgMoreInfo;

  @NonNull
  public final ImageView imgRepeat;

  /**
   * Held as a plain View, so any view type carrying R.id.separator passes the lookup.
   */
  @NonNull
  public final View separator;

  /**
   * The seven text fields are all AppCompatTextView, so the elements under their IDs must be that
   * class or a subclass for the assignments in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtNumberOfPets;

  @NonNull
  public final AppCompatTextView txtPeriod;

  @NonNull
  public final AppCompatTextView txtPrice;

  @NonNull
  public final AppCompatTextView txtSubtitle;

  @NonNull
  public final AppCompatTextView txtTime;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * bind passes the same object as rootView and cardLayout; the constructor does not check this
   * and just stores both.
   */
  private FragmentChatCardNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnFirstAction, @NonNull Button btnSecondAction,
      @NonNull Button btnThirdAction, @NonNull ConstraintLayout cardLayout,
      @NonNull CircleImageView imgAvatar, @NonNull ImageView imgMoreInfo,
      @NonNull ImageView imgRepeat, @NonNull View separator, @NonNull AppCompatTextView txtDate,
      @NonNull AppCompatTextView txtNumberOfPets, @NonNull AppCompatTextView txtPeriod,
      @NonNull AppCompatTextView txtPrice, @NonNull AppCompatTextView txtSubtitle,
      @NonNull AppCompatTextView txtTime, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnFirstAction = btnFirstAction;
    this.btnSecondAction = btnSecondAction;
    this.btnThirdAction = btnThirdAction;
    this.cardLayout = cardLayout;
    this.imgAvatar = imgAvatar;
    this.imgMoreInfo = imgMoreInfo;
    this.imgRepeat = imgRepeat;
    this.separator = separator;
    this.txtDate = txtDate;
    this.txtNumberOfPets = txtNumberOfPets;
    this.txtPeriod = txtPeriod;
    this.txtPrice = txtPrice;
    this.txtSubtitle = txtSubtitle;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the new root; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_chat_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fourteen children are resolved with findChildViewById, which searches below rootView. The root
   * needs no lookup, which is why cardLayout comes from a cast instead.
   */
  @NonNull
  public static FragmentChatCardNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Example: if the three buttons are found but img_avatar is missing, id holds R.id.img_avatar
    // when the block is left, so the message names that resource even though cardLayout was
    // already assigned.
    missingId: {
      id = R.id.btn_first_action;
      Button btnFirstAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstAction == null) {
        break missingId;
      }

      id = R.id.btn_second_action;
      Button btnSecondAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondAction == null) {
        break missingId;
      }

      id = R.id.btn_third_action;
      Button btnThirdAction = ViewBindings.findChildViewById(rootView, id);
      if (btnThirdAction == null) {
        break missingId;
      }

      // This cast cannot yield null. If the root is not a ConstraintLayout it throws
      // ClassCastException here, before the avatar and later lookups run.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.img_avatar;
      CircleImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_more_info;
      ImageView imgMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgMoreInfo == null) {
        break missingId;
      }

      id = R.id.img_repeat;
      ImageView imgRepeat = ViewBindings.findChildViewById(rootView, id);
      if (imgRepeat == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_number_of_pets;
      AppCompatTextView txtNumberOfPets = ViewBindings.findChildViewById(rootView, id);
      if (txtNumberOfPets == null) {
        break missingId;
      }

      id = R.id.txt_period;
      AppCompatTextView txtPeriod = ViewBindings.findChildViewById(rootView, id);
      if (txtPeriod == null) {
        break missingId;
      }

      id = R.id.txt_price;
      AppCompatTextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      AppCompatTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_time;
      AppCompatTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast again for rootView. cardLayout already passed the same cast, so this one
      // cannot fail.
      return new FragmentChatCardNewBinding((ConstraintLayout) rootView, btnFirstAction,
          btnSecondAction, btnThirdAction, cardLayout, imgAvatar, imgMoreInfo, imgRepeat, separator,
          txtDate, txtNumberOfPets, txtPeriod, txtPrice, txtSubtitle, txtTime, txtTitle);
    }
    // Only a failed lookup reaches this line, and id still holds the ID that lookup used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
