/*
 * Holds the views of the host data block shown in a message screen: an avatar, name, location,
 * price and period texts, a price container and an image layout. bind uses the RelativeLayout root
 * as listMainInfoContainer, then looks up the seven children in a fixed order. It constructs the
 * binding only after every lookup succeeds. The inflate overloads create the layout from
 * include_message_host_data and pass its root to bind.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class IncludeMessageHostDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout listMainInfoContainer;

  @NonNull
  public final RelativeLayout listUserImageLayout;

  @NonNull
  public final CircleImageView messageHostDataImgAvatar;

  @NonNull
  public final TextView messageHostDataLblPeriod;

  @NonNull
  public final LinearLayout messageHostDataPriceContainer;

  @NonNull
  public final TextView messageHostDataTxtLocation;

  @NonNull
  public final TextView messageHostDataTxtName;

  @NonNull
  public final TextView messageHostDataTxtPrice;

  /**
   * Receives views that are already resolved; bind is the only caller and passes non-null values
   * only.
   */
  private IncludeMessageHostDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listMainInfoContainer,
      @NonNull RelativeLayout listUserImageLayout,
      @NonNull CircleImageView messageHostDataImgAvatar,
      @NonNull TextView messageHostDataLblPeriod,
      @NonNull LinearLayout messageHostDataPriceContainer,
      @NonNull TextView messageHostDataTxtLocation, @NonNull TextView messageHostDataTxtName,
      @NonNull TextView messageHostDataTxtPrice) {
    this.rootView = rootView;
    this.listMainInfoContainer = listMainInfoContainer;
    this.listUserImageLayout = listUserImageLayout;
    this.messageHostDataImgAvatar = messageHostDataImgAvatar;
    this.messageHostDataLblPeriod = messageHostDataLblPeriod;
    this.messageHostDataPriceContainer = messageHostDataPriceContainer;
    this.messageHostDataTxtLocation = messageHostDataTxtLocation;
    this.messageHostDataTxtName = messageHostDataTxtName;
    this.messageHostDataTxtPrice = messageHostDataTxtPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMessageHostDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMessageHostDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment is left to the addView
    // below, so the returned root is always the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.include_message_host_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMessageHostDataBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a failure reports the id that was actually missing.
    int id;
    missingId: {
      // The root is cast rather than looked up; a root of another type throws ClassCastException
      // here, before any child is searched.
      RelativeLayout listMainInfoContainer = (RelativeLayout) rootView;

      id = R.id.list_user_image_layout;
      // findChildViewById returns a generic view type, so if a view with this id exists but has a
      // different class, the assignment fails with ClassCastException instead of taking the
      // missing-id path.
      RelativeLayout listUserImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (listUserImageLayout == null) {
        break missingId;
      }

      id = R.id.message_host_data_img_avatar;
      CircleImageView messageHostDataImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageHostDataImgAvatar == null) {
        break missingId;
      }

      id = R.id.message_host_data_lbl_period;
      TextView messageHostDataLblPeriod = ViewBindings.findChildViewById(rootView, id);
      if (messageHostDataLblPeriod == null) {
        break missingId;
      }

      id = R.id.message_host_data_price_container;
      LinearLayout messageHostDataPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageHostDataPriceContainer == null) {
        break missingId;
      }

      id = R.id.message_host_data_txt_location;
      TextView messageHostDataTxtLocation = ViewBindings.findChildViewById(rootView, id);
      if (messageHostDataTxtLocation == null) {
        break missingId;
      }

      id = R.id.message_host_data_txt_name;
      TextView messageHostDataTxtName = ViewBindings.findChildViewById(rootView, id);
      if (messageHostDataTxtName == null) {
        break missingId;
      }

      id = R.id.message_host_data_txt_price;
      TextView messageHostDataTxtPrice = ViewBindings.findChildViewById(rootView, id);
      if (messageHostDataTxtPrice == null) {
        break missingId;
      }

      return new IncludeMessageHostDataBinding((RelativeLayout) rootView, listMainInfoContainer,
          listUserImageLayout, messageHostDataImgAvatar, messageHostDataLblPeriod,
          messageHostDataPriceContainer, messageHostDataTxtLocation, messageHostDataTxtName,
          messageHostDataTxtPrice);
    }
    // Only the first missing id in lookup order is reported. For example, if both the avatar and
    // the price text are absent, the message names message_host_data_img_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
