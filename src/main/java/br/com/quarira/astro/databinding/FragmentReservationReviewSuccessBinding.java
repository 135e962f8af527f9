/*
 * Binds the views of the review success layout, whose root is a ScrollView, into an immutable
 * object. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * required child id in turn and either builds the binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.quarira.astro.R;

/**
 * Instances come only from bind, so every field is set whenever a binding exists.
 */
public final class FragmentReservationReviewSuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView reservationReviewQuariraReviewTextview;

  @NonNull
  public final TextView reservationReviewHostReviewTextview;

  @NonNull
  public final LinearLayout reservationReviewTextLayout;

  @NonNull
  public final TextView reservationReviewTextReviewTextview;

  @NonNull
  public final Button shareButton;

  /**
   * Three of the arguments are TextViews, so swapping their order in the call from bind would
   * compile but wire the wrong views.
   */
  private FragmentReservationReviewSuccessBinding(@NonNull ScrollView rootView,
      @NonNull TextView reservationReviewQuariraReviewTextview,
      @NonNull TextView reservationReviewHostReviewTextview,
      @NonNull LinearLayout reservationReviewTextLayout,
      @NonNull TextView reservationReviewTextReviewTextview, @NonNull Button shareButton) {
    this.rootView = rootView;
    this.reservationReviewQuariraReviewTextview = reservationReviewQuariraReviewTextview;
    this.reservationReviewHostReviewTextview = reservationReviewHostReviewTextview;
    this.reservationReviewTextLayout = reservationReviewTextLayout;
    this.reservationReviewTextReviewTextview = reservationReviewTextReviewTextview;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationReviewSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationReviewSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_reservation_review_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires the text views, the layout and the button among rootView's descendants, and rootView
   * must itself be a ScrollView.
   */
  @NonNull
  public static FragmentReservationReviewSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that was not found.
      // Later lookups are skipped.
      id = R.id.reservation_review_quarira_review_textview;
      TextView reservationReviewQuariraReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewQuariraReviewTextview == null) {
        break missingId;
      }

      id = R.id.reservation_review_host_review_textview;
      TextView reservationReviewHostReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewHostReviewTextview == null) {
        break missingId;
      }

      id = R.id.reservation_review_text_layout;
      LinearLayout reservationReviewTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewTextLayout == null) {
        break missingId;
      }

      id = R.id.reservation_review_text_review_textview;
      TextView reservationReviewTextReviewTextview = ViewBindings.findChildViewById(rootView, id);
      if (reservationReviewTextReviewTextview == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      // The ScrollView cast comes after all lookups, so a root of another class throws
      // ClassCastException only when every view is present.
      return new FragmentReservationReviewSuccessBinding((ScrollView) rootView,
          reservationReviewQuariraReviewTextview, reservationReviewHostReviewTextview,
          reservationReviewTextLayout, reservationReviewTextReviewTextview, shareButton);
    }
    // Converts the id to its full resource name for the message. An id unknown to these resources
    // raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
