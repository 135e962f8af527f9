/*
 * Connects a host card's layout to a HostCardViewHolder. The constructor looks up each required
 * child view by id and stores it in the holder's fields. It also attaches debounced click
 * listeners that forward taps on the reservation button, both favorite buttons, the contact button
 * and the card container to the holder's handler methods. Those five clickable views are kept here
 * so unbind can detach their listeners later. unbind clears every holder field and listener and
 * works once; a second call throws.
 */
package br.com.quarira.astro.mvp.view.host.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.component.LikeButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

public class HostCardViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private HostCardViewHolder target;

  /**
   * The clickable views are kept only so unbind can remove their listeners; the contact and
   * container views have no holder field at all.
   */
  private View reservationView;

  private View favoritedEnabledView;

  private View favoritedDisabledView;

  private View contactView;

  private View containerView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong type makes the required lookups
   * fail, and the message names the field involved.
   */
  @UiThread
  public HostCardViewHolder_ViewBinding(final HostCardViewHolder target, View source) {
    this.target = target;

    target.profileImageView = Utils.findRequiredViewAsType(source, R.id.host_card_img_profile, "field 'profileImageView'", CircleImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.host_card_txt_name, "field 'nameTextView'", TextView.class);
    target.locationTextView = Utils.findRequiredViewAsType(source, R.id.host_card_txt_location, "field 'locationTextView'", TextView.class);
    target.reviewsRatingBar = Utils.findRequiredViewAsType(source, R.id.host_card_rtb_reviews, "field 'reviewsRatingBar'", RatingBar.class);
    target.numberOfReviewsTextView = Utils.findRequiredViewAsType(source, R.id.host_card_txt_number_of_reviews, "field 'numberOfReviewsTextView'", TextView.class);
    target.currencyTextView = Utils.findRequiredViewAsType(source, R.id.host_card_txt_currency, "field 'currencyTextView'", TextView.class);
    target.priceTextView = Utils.findRequiredViewAsType(source, R.id.host_card_txt_price, "field 'priceTextView'", TextView.class);
    // The reservation button is looked up once as a plain View, so the same reference serves the
    // typed field, the unbind record and the listener.
    View view = Utils.findRequiredView(source, R.id.host_card_btn_reservation, "field 'reservationButton' and method 'onRequestClick'");
    target.reservationButton = Utils.castView(view, R.id.host_card_btn_reservation, "field 'reservationButton'", Button.class);
    reservationView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap does not call onRequestClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRequestClick();
      }
    });
    // favoriteContainer and badgeImageView are bound as plain Views with no click handling.
    target.favoriteContainer = Utils.findRequiredView(source, R.id.host_card_favorite_container, "field 'favoriteContainer'");
    target.badgeImageView = Utils.findRequiredView(source, R.id.host_card_img_badge, "field 'badgeImageView'");
    // view is reused for each clickable lookup, and each result is saved in its own field before
    // the variable is reassigned.
    view = Utils.findRequiredView(source, R.id.host_card_btn_favorited, "field 'favoritedEnabledButton' and method 'onFavoriteEnabledClick'");
    target.favoritedEnabledButton = Utils.castView(view, R.id.host_card_btn_favorited, "field 'favoritedEnabledButton'", LikeButton.class);
    favoritedEnabledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteEnabledClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.host_card_btn_not_favorited, "field 'favoritedDisabledButton' and method 'onFavoriteDisabledClick'");
    target.favoritedDisabledButton = Utils.castView(view, R.id.host_card_btn_not_favorited, "field 'favoritedDisabledButton'", LikeButton.class);
    favoritedDisabledView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFavoriteDisabledClick();
      }
    });
    // The contact button has no holder field; only its click is bound, to onContactClick.
    view = Utils.findRequiredView(source, R.id.host_card_btn_contact, "method 'onContactClick'");
    contactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactClick();
      }
    });
    // Clicks on the whole card container are forwarded to onContainerClick.
    view = Utils.findRequiredView(source, R.id.host_card_container, "method 'onContainerClick'");
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  /**
   * Releases the holder's view references and listeners so the holder no longer receives clicks;
   * call it at most once.
   */
  @Override
  @CallSuper
  public void unbind() {
    HostCardViewHolder target = this.target;
    // A null target means unbind already ran; failing here comes before any setOnClickListener
    // call on stored views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileImageView = null;
    target.nameTextView = null;
    target.locationTextView = null;
    target.reviewsRatingBar = null;
    target.numberOfReviewsTextView = null;
    target.currencyTextView = null;
    target.priceTextView = null;
    target.reservationButton = null;
    target.favoriteContainer = null;
    target.badgeImageView = null;
    target.favoritedEnabledButton = null;
    target.favoritedDisabledButton = null;

    // Detaching the listeners drops their references to the holder, which would otherwise stay
    // reachable from the views.
    reservationView.setOnClickListener(null);
    reservationView = null;
    favoritedEnabledView.setOnClickListener(null);
    favoritedEnabledView = null;
    favoritedDisabledView.setOnClickListener(null);
    favoritedDisabledView = null;
    contactView.setOnClickListener(null);
    contactView = null;
    containerView.setOnClickListener(null);
    containerView = null;
  }
}
