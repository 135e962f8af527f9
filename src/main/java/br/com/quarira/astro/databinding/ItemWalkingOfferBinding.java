/*
 * Wraps the item_walking_offer layout, a LinearLayout root with 24 named descendants (buttons,
 * labels, icons, containers and a circular pet image), in an object that holds a typed reference
 * to each one. A caller inflates through either inflate method, which hands the new root to bind,
 * or passes an existing root to bind directly. bind looks up every id in a fixed order and builds
 * the binding only if all of them resolve. Otherwise it throws with the resource name of the first
 * id that had no view, so no partly filled binding is ever returned.
 */
package br.com.quarira.astro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ItemWalkingOfferBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout, so callers get
   * the concrete root type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so a binding always points at the
   * views of the root it was bound to; rebinding a recycled or new root means calling bind again.
   */
  @NonNull
  public final ImageView availabilityIcon;

  /**
   * btnDeny, btnRequest and btnRequested are three separate Button fields, each bound to its own
   * id, so the layout must declare all three even if only some are shown at a time.
   */
  @NonNull
  public final Button btnDeny;

  @NonNull
  public final Button btnRequest;

  @NonNull
  public final Button btnRequested;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final RelativeLayout cardContainer;

  @NonNull
  public final LinearLayout cardInfoContainer;

  @NonNull
  public final LinearLayout createAtContainer;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final LinearLayout detailsContainer;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final TextView distanceLabel;

  @NonNull
  public final LinearLayout durationContainer;

  @NonNull
  public final LinearLayout firstWalkingDetailsContainer;

  @NonNull
  public final TextView firstWalkingLabel;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView offerLabel;

  /**
   * The local in bind is typed as CircleImageView, so if the view at pet_image_profile is of
   * another class, bind throws ClassCastException at the assignment rather than the missing-view
   * error.
   */
  @NonNull
  public final CircleImageView petImageProfile;

  @NonNull
  public final TextView petNameLabel;

  @NonNull
  public final ImageView scheduleIcon;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView walkingMinutesLabel;

  /**
   * Only bind calls this, after checking that each argument is non-null. The parameters follow the
   * same order as the arguments in bind's call, so adding or removing a view means editing the
   * field, this signature and that call together.
   */
  private ItemWalkingOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView availabilityIcon, @NonNull Button btnDeny, @NonNull Button btnRequest,
      @NonNull Button btnRequested, @NonNull LinearLayout buttonsContainer,
      @NonNull RelativeLayout cardContainer, @NonNull LinearLayout cardInfoContainer,
      @NonNull LinearLayout createAtContainer, @NonNull LinearLayout dateContainer,
      @NonNull ImageView dateIcon, @NonNull TextView dateLabel,
      @NonNull LinearLayout detailsContainer, @NonNull TextView detailsLabel,
      @NonNull TextView distanceLabel, @NonNull LinearLayout durationContainer,
      @NonNull LinearLayout firstWalkingDetailsContainer, @NonNull TextView firstWalkingLabel,
      @NonNull RelativeLayout headerContainer, @NonNull TextView offerLabel,
      @NonNull CircleImageView petImageProfile, @NonNull TextView petNameLabel,
      @NonNull ImageView scheduleIcon, @NonNull TextView timeLabel,
      @NonNull TextView walkingMinutesLabel) {
    this.rootView = rootView;
    this.availabilityIcon = availabilityIcon;
    this.btnDeny = btnDeny;
    this.btnRequest = btnRequest;
    this.btnRequested = btnRequested;
    this.buttonsContainer = buttonsContainer;
    this.cardContainer = cardContainer;
    this.cardInfoContainer = cardInfoContainer;
    this.createAtContainer = createAtContainer;
    this.dateContainer = dateContainer;
    this.dateIcon = dateIcon;
    this.dateLabel = dateLabel;
    this.detailsContainer = detailsContainer;
    this.detailsLabel = detailsLabel;
    this.distanceLabel = distanceLabel;
    this.durationContainer = durationContainer;
    this.firstWalkingDetailsContainer = firstWalkingDetailsContainer;
    this.firstWalkingLabel = firstWalkingLabel;
    this.headerContainer = headerContainer;
    this.offerLabel = offerLabel;
    this.petImageProfile = petImageProfile;
    this.petNameLabel = petNameLabel;
    this.scheduleIcon = scheduleIcon;
    this.timeLabel = timeLabel;
    this.walkingMinutesLabel = walkingMinutesLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkingOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to turn them into
    // LayoutParams, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkingOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the view is added by hand below so that
    // bind always receives the inflated root itself. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.item_walking_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkingOfferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Example: if date_label is missing, the ten lookups before it succeed, id is left at
    // R.id.date_label, the break skips the return, and the exception names that resource.
    missingId: {
      id = R.id.availability_icon;
      ImageView availabilityIcon = ViewBindings.findChildViewById(rootView, id);
      if (availabilityIcon == null) {
        break missingId;
      }

      id = R.id.btn_deny;
      Button btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.btn_request;
      Button btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_requested;
      Button btnRequested = ViewBindings.findChildViewById(rootView, id);
      if (btnRequested == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.card_container;
      RelativeLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_info_container;
      LinearLayout cardInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoContainer == null) {
        break missingId;
      }

      id = R.id.create_at_container;
      LinearLayout createAtContainer = ViewBindings.findChildViewById(rootView, id);
      if (createAtContainer == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.details_container;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.distance_label;
      TextView distanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (distanceLabel == null) {
        break missingId;
      }

      id = R.id.duration_container;
      LinearLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.first_walking_details_container;
      LinearLayout firstWalkingDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstWalkingDetailsContainer == null) {
        break missingId;
      }

      id = R.id.first_walking_label;
      TextView firstWalkingLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstWalkingLabel == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.offer_label;
      TextView offerLabel = ViewBindings.findChildViewById(rootView, id);
      if (offerLabel == null) {
        break missingId;
      }

      id = R.id.pet_image_profile;
      CircleImageView petImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (petImageProfile == null) {
        break missingId;
      }

      id = R.id.pet_name_label;
      TextView petNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (petNameLabel == null) {
        break missingId;
      }

      id = R.id.schedule_icon;
      ImageView scheduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (scheduleIcon == null) {
        break missingId;
      }

      id = R.id.time_label;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.walking_minutes_label;
      TextView walkingMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (walkingMinutesLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot; any other root class fails this cast
      // with ClassCastException.
      return new ItemWalkingOfferBinding((LinearLayout) rootView, availabilityIcon, btnDeny,
          btnRequest, btnRequested, buttonsContainer, cardContainer, cardInfoContainer,
          createAtContainer, dateContainer, dateIcon, dateLabel, detailsContainer, detailsLabel,
          distanceLabel, durationContainer, firstWalkingDetailsContainer, firstWalkingLabel,
          headerContainer, offerLabel, petImageProfile, petNameLabel, scheduleIcon, timeLabel,
          walkingMinutesLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // This line is reached only through a break, and the NullPointerException is not caught here,
    // so it reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
