/*
 * Shows the walker's photo and name in one row of the walking detail list and relays taps on its
 * see-profile and chat buttons to a Listener. onBind reads the walker fields from the walking. The
 * view binding wires the click methods to the buttons, and those methods do nothing when no
 * listener was given.
 */
package br.com.quarira.astro.dog_walking.view_holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.helpers.ImageLoaderHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class WalkingDetailWalkerViewHolder extends WalkingDetailViewHolder {
  public interface Listener {
    void didTapSeeProfile();
    void didTapChat();
  }

  private Context mContext;
  private final Listener mListener;

  @BindView(R.id.walker_image_profile)
  ImageView mWalkerImageView;
  @BindView(R.id.walker_name_txt)
  TextView mWalkerNameTxt;

  public WalkingDetailWalkerViewHolder(ViewGroup parentView, Listener listener) {
    super(LayoutInflater.from(parentView.getContext())
        .inflate(R.layout.item_client_walking_contract_walker, parentView, false));
    this.mContext = parentView.getContext();
    this.mListener = listener;

    ButterKnife.bind(this, this.itemView);
  }

  private void setupWithWalkerWithImageUrl(String imageUrl) {
    // A null or empty URL skips loading, so the image view keeps whatever it already shows, which
    // on a recycled holder can be a previous walker's photo.
    if (imageUrl != null && !imageUrl.contentEquals("")) {
      ImageLoaderHelper.loadImageToImageView(
          mContext,
          imageUrl,
          mWalkerImageView,
          null,
          R.drawable.avatar_placeholder_100);
    }
  }

  private void setupWithWalLkerWithName(String name) {
    // The name is set even when null, which leaves the text view empty.
    mWalkerNameTxt.setText(name);
  }

  @Override
  public void onBind(DogWalking walking) {
    // A null walking changes nothing in the row.
    if (walking != null) {
      String imageUrl = walking.getWalkerImageUrl();
      setupWithWalkerWithImageUrl(imageUrl);

      String walkerName = walking.getWalkerName();
      setupWithWalLkerWithName(walkerName);
    }
  }

  /* Events */

  @OnClick(R.id.btn_see_profile)
  public void onSeeProfileClick() {
    // The listener may be null, so each tap handler checks it before forwarding.
    if (mListener != null) {
      mListener.didTapSeeProfile();
    }
  }

  @OnClick(R.id.btn_chat)
  public void onChatClick() {
    if (mListener != null) {
      mListener.didTapChat();
    }
  }
}
