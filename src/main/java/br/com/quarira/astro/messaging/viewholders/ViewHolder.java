/*
 * Binds one chat row to a chat message and picks its look from the message's "kind" property:
 * plain text with an optional image, a reservation card, a phone-and-address card, a centered
 * state-transition note, or a hint. create stores the caller's context, user ids and flags, then
 * looks up every sub-view once. process is then called for each message: it compares the message
 * with the previous one to decide on a date separator and avatar, hides every layout, and shows
 * only the one that fits. Reservation data arrives as string properties, which are parsed into a
 * Reservation and into JSON arrays of action keys that become buttons calling back into the
 * hosting activity.
 */
package br.com.quarira.astro.messaging.viewholders;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.ReservationActivity;
import br.com.quarira.astro.component.GifView;
import br.com.quarira.astro.component.MaskedImageView;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.messaging.ChatActivity;
import br.com.quarira.astro.messaging.core.ChatImageBubbleHandler;
import br.com.quarira.astro.models.Invoice;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.models.Reservation;

import com.quickblox.chat.model.QBAttachment;
import com.quickblox.chat.model.QBChatMessage;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Public fields hold references into one inflated row. A given row layout contains only some of
 * the ids looked up in instantiateViews, and findViewById returns null for absent ids, so any view
 * field may be null for a particular row; this is why several methods below check views for null
 * before touching them.
 */
public class ViewHolder {


    /**
     * Within this class this flag only goes from true to false, in configBasedOnPreviousMessage
     * when the previous message has the same sender id. Together with showDate it selects the
     * "first" layouts, which carry the avatar, over the compact "other" layouts used for follow-up
     * messages.
     */
    public boolean isFirstMessageFromUser = true;
    /**
     * Set by configBasedOnPreviousMessage: true when there is no previous message or the previous
     * one was sent on a different day. Besides driving the date separator, setAlignment and
     * showAttachment treat it as a reason to use the "first" layouts, so a new day always restarts
     * a sender group.
     */
    public boolean showDate = true;

    // VIEWS
    public Context context;
    /**
     * Root of the inflated row; every findViewById call in instantiateViews searches below this
     * view.
     */
    public View view;

    //COMMON TO ALL OTHER VIEW HOLDERS INTERNAL VIEWS
    public TextView txtDateSeparator;

    //COMMON LEFT OR RIGHT ALIGNED TEXT VIEWHOLDER
    public View messageFirstLayout;
    /**
     * The "first" variant is used when the message opens a group (new sender or new day) and the
     * "other" variant for follow-ups. Exactly one of them is made VISIBLE by setAlignment or
     * showAttachment after hideAllLayouts has hidden both.
     */
    public View messageOtherLayout;
    public TextView txtMessage;
    public TextView txtTime;
    public TextView txtMessageOther;
    public TextView txtTimeOther;

    // VIEWHOLDER RIGHT ALIGN TEXT
    public View sendingExtraInfoView;
    /**
     * Looked up only when isOutgoing is true, so these stay null on incoming rows; hideAllLayouts
     * and showOnGoingMessageFeatures check isOutgoing before using them.
     */
    public View sendingView;
    public GifView sendingGifView;
    public View sendingErrorView;
    public TextView txtReadOther;

    //COMMON LEFT OR RIGHT ALIGNED ATTACHMENT BUBBLE VIEWHOLDER
    public View attachmentFirstLayout;
    public View attachmentOtherLayout;
    public TextView txtTimeAttachment;
    public TextView txtReadAttachment;
    public TextView txtTimeOtherAttachment;
    public TextView txtReadOtherAttachment;
    /**
     * Each image view has a matching progress bar (attachImageView with progressBarAttachment,
     * attachOtherImageView with progressBarOtherAttachment), and both are handed to
     * ImageLoaderHelper together in showAttachment.
     */
    public MaskedImageView attachImageView;
    public MaskedImageView attachOtherImageView;
    public ProgressBar progressBarAttachment;
    public ProgressBar progressBarOtherAttachment;

    // VIEWHOLDER LEFT ALIGN TEXT and BUBBLE IMAGE
    public View opponentFirstLayout;
    /**
     * Wrappers that exist only on incoming rows; instantiateViews leaves them null when isOutgoing
     * is true.
     */
    public View opponentOtherLayout;
    public View opponentAttachmentFirstLayout;
    public View opponentAttachmentOtherLayout;
    /**
     * Avatars of the other participant, loaded from other_user_image_url only when a row opens a
     * sender group.
     */
    public ImageView imgUser;
    public ImageView imgUserAttachment;

    // VIEWHOLDER MIDDLE TEXT (looks like system message but centered)
    public View middleText;
    public TextView middleTextBody;
    public TextView middleTextBold;
    public TextView middleTextTime;

    // VIEWHOLDER HINT TIP MESSAGE
    public View hintText;
    public TextView hintTextBody;
    public TextView hintTextMore;

    //COMMON VIEWHOLDER RESERVATION CARD
    public View reservationsCardProcessingView;
    /**
     * Header whose background drawable is tinted per reservation state by setHeaderColor and whose
     * text comes from action_for_host or action_for_client.
     */
    public TextView reservationCardHeader;
    public View reservationCardLayout;
    public View reservationCardBody;

    //  VIEWHOLDER RESERVATION CARD PETS SECTION
    public TextView reservationCardPaymentError;
    public TextView reservationCardPetsSize;
    public ImageView reservationCardPetsDetailsAvatar1;
    public ImageView reservationCardPetsDetailsAvatar2;
    public TextView reservationCardPetsDetailsName1;
    public TextView reservationCardPetsDetailsName2;
    public View reservationCardPetsFrom3;
    public ImageView reservationCardPetsFrom3Avatar1;
    public ImageView reservationCardPetsFrom3Avatar2;
    public ImageView reservationCardPetsFrom3Avatar3;
    public ImageView reservationCardPetsFrom3Avatar4;
    /**
     * Shows "+N" when a reservation has more than four pets, where N is the count beyond the four
     * avatars.
     */
    public TextView reservationCardPetsFrom3Plus4;
    public View reservationCardPetsDetails1;
    public View reservationCardPetsDetailsUpto2;
    public View reservationCardPetsDetails2;

    //  VIEWHOLDER RESERVATION CARD BODY DETAILS SECTION
    public TextView reservationCardCheckinWeekday;
    public TextView reservationCardCheckinDay;
    public TextView reservationCardCheckinMonth;
    public TextView reservationCardCheckinPeriod;
    public TextView reservationCardPeriod;
    public TextView reservationCardCheckoutWeekday;
    public TextView reservationCardCheckoutDay;
    public TextView reservationCardCheckoutMonth;
    public TextView reservationCardCheckoutPeriod;
    public View reservationCardDashedLine;
    public TextView reservationCardTotalValue;
    public TextView reservationCardHostValue;
    public TextView reservationCardHostValueLabel;
    /**
     * Text-style third action, used for the host's quote action and for the client's "more
     * details" link on quoted reservations.
     */
    public TextView reservationCardTerciaryAction;
    public Button reservationCardPrimaryAction;
    public Button reservationCardSecondaryAction;
    public View reservationCardActionLayout;
    public TextView reservationTxtTime;
    public TextView reservationTxtRead;
    /**
     * Looked up only for incoming rows, so showUserMessageToReservation skips the avatar when this
     * is null.
     */
    public ImageView reservationCardImageUser;

    // VIEWHOLDER RESERVATION ADDRESS CARD SECTION
    public View reservationCardAddressLayout;
    public ImageView reservationCardAddressImageUser;
    public TextView reservationCardPhoneText;
    public TextView reservationCardAddressText;
    public Button reservationCardCallAction;
    public Button reservationCardRouteAction;

    /**
     * URL of the other participant's avatar; an empty string or null means setAlignment shows no
     * loaded avatar and sets no click listeners.
     */
    public String other_user_image_url;
    /**
     * Chat-service id of the current user, removed from a message's read ids so that only other
     * readers count as having read it.
     */
    public Integer qbCurrentUserId;
    /**
     * Compared, as a decimal string, with the message's host_id and client_id properties by
     * currentUserIsA and showReservationErrorCard to decide which role the current user plays.
     */
    public long dhCurrentUserId;
    public QBChatMessage currentMessage;
    public QBChatMessage previousMessage;

    //BUBBLE IMAGE CALLBACK
    public ChatImageBubbleHandler chatImageBubbleHandler;

    /**
     * Lazily built by getColorForStates on first use and then reused for the life of this holder.
     */
    private Map<String, String> colorForStates;
    private String myHostCurrency = null;
    private String otherHostCurrency = null;
    public boolean isOutgoing;
    /**
     * Overwritten on every process call with the message's "kind" property; null means a regular
     * message.
     */
    public String kind;
    public boolean otherUserIsHost;
    /**
     * Defaults to false, so messages of kind "reservation" and "phone_address" render nothing (all
     * layouts stay hidden) unless a caller turns this on.
     */
    public boolean reservationEnabled = false;

    /**
     * Builds a holder and fills its fields from the arguments. The order matters: every field,
     * isOutgoing above all, must be assigned before instantiateViews runs, because that method
     * reads isOutgoing to decide which view ids to look up.
     */
    public static ViewHolder create(View view, Context context, boolean isOutgoing, String other_user_image_url,
                                    boolean otherUserIsHost, Integer qbCurrentUserId, long dhCurrentUserId, String myHostCurrency,
                                    String otherHostCurrency, ChatImageBubbleHandler bubbleImageHandler) {
        ViewHolder  holder = new ViewHolder();
        holder.view = view;
        holder.other_user_image_url = other_user_image_url;
        holder.otherUserIsHost = otherUserIsHost;
        holder.context = context;
        holder.qbCurrentUserId = qbCurrentUserId;
        holder.dhCurrentUserId = dhCurrentUserId;
        holder.isOutgoing = isOutgoing;
        holder.chatImageBubbleHandler = bubbleImageHandler;
        holder.myHostCurrency = myHostCurrency;
        holder.otherHostCurrency = otherHostCurrency;
        holder.instantiateViews();
        return holder;
    }

    /**
     * Resolves every sub-view once so later binds only change text, images and visibility. Views
     * shared by all row types are always looked up; sending-state views are looked up only for
     * outgoing rows, and avatar and opponent wrappers only for incoming rows. Ids missing from the
     * inflated layout leave their fields null.
     */
    public void instantiateViews() {
        // COMMON MESSAGING VIEWS
        this.messageFirstLayout         = view.findViewById(R.id.message_first_layout);
        this.messageOtherLayout         = view.findViewById(R.id.message_other_layout);
        this.attachmentFirstLayout      = view.findViewById(R.id.attachment_layout);
        this.attachmentOtherLayout      = view.findViewById(R.id.attachment_other_layout);

        this.txtDateSeparator           = (TextView) view.findViewById(R.id.text_date_separator_textview);

        this.txtMessage                 = (TextView) view.findViewById(R.id.text_message_body_textview);
        this.txtTime                    = (TextView) view.findViewById(R.id.text_message_time_textview);
        this.txtMessageOther            = (TextView) view.findViewById(R.id.text_message_body_other_textview);
        this.txtTimeOther               = (TextView) view.findViewById(R.id.text_message_time_other_textview);

        // The cast and setImageResource on sendingGifView require every outgoing layout to contain
        // sending_gifview; without it this line throws NullPointerException while the holder is
        // being created.
        if (this.isOutgoing) {
            // OUTGOING MESSAGING VIEWS
            this.sendingExtraInfoView       =        view.findViewById(R.id.sending_extra_info_view_layout);
            this.sendingView                =        view.findViewById(R.id.sending_view_layout);
            this.sendingGifView             = (GifView) view.findViewById(R.id.sending_gifview);
            this.sendingGifView.setImageResource(R.drawable.loading_sending_gif);
            this.sendingErrorView           =        view.findViewById(R.id.sending_error_view_layout);
            this.txtReadOther               = (TextView) view.findViewById(R.id.text_message_read_status_other_imageview);

        }
        if (!this.isOutgoing) {
            // INCOMING MESSAGING VIEWS
            this.imgUser                    = (ImageView) view.findViewById(R.id.message_user_picture);
            this.imgUserAttachment          = (ImageView) view.findViewById(R.id.attachment_user_picture);
            this.opponentFirstLayout        = view.findViewById(R.id.message_opponent_first_layout);
            this.opponentOtherLayout        = view.findViewById(R.id.message_opponent_other_layout);
            this.opponentAttachmentFirstLayout   =        view.findViewById(R.id.attachment_opponent_first_layout);
            this.opponentAttachmentOtherLayout   =        view.findViewById(R.id.attachment_opponent_other_layout);
        }
        // COMMON ATTACHMENT VIEW
        this.txtTimeAttachment          = (TextView) view.findViewById(R.id.attach_message_time_textview);
        this.txtReadAttachment          = (TextView) view.findViewById(R.id.attach_message_read_status_textview);
        this.txtTimeOtherAttachment     = (TextView) view.findViewById(R.id.attach_message_time_other_textview);
        this.txtReadOtherAttachment     = (TextView) view.findViewById(R.id.attach_message_read_status_other_textview);
        this.attachImageView            = (MaskedImageView) view.findViewById(R.id.attach_imageview);
        this.attachOtherImageView       = (MaskedImageView) view.findViewById(R.id.attach_other_imageview);
        this.progressBarAttachment      = (ProgressBar) view.findViewById(R.id.attachment_progressbar);
        this.progressBarOtherAttachment = (ProgressBar) view.findViewById(R.id.attachment_other_progressbar);

        //RESERVATION CARD
        this.reservationCardLayout          =           view.findViewById(R.id.reservation_card_layout);
        this.reservationsCardProcessingView =           view.findViewById(R.id.reservation_processing_view);

        // Incoming reservation cards carry the other user's avatar; outgoing ones leave
        // reservationCardImageUser null.
        if (!this.isOutgoing) {
            // INCOMING RESERVATION CARD
            this.reservationCardImageUser   =  (ImageView) view.findViewById(R.id.reservation_card_user_picture);
        }

        this.reservationCardHeader      =   (TextView)  view.findViewById(R.id.reservation_card_header_title);
        this.reservationCardPaymentError  = (TextView)  view.findViewById(R.id.reservation_card_payment_error);
        this.reservationCardBody        =               view.findViewById(R.id.reservation_card_body);

        // RESERVATION CARD PETS
        this.reservationCardPetsSize    =   (TextView) view.findViewById(R.id.reservation_card_pets_size);
        this.reservationCardPetsFrom3   =              view.findViewById(R.id.reservation_card_pets_details_from_3);
        this.reservationCardPetsFrom3Avatar1 = (ImageView) view.findViewById(R.id.reservation_card_pets_details_from_3_avatar1);
        this.reservationCardPetsFrom3Avatar2 = (ImageView) view.findViewById(R.id.reservation_card_pets_details_from_3_avatar2);
        this.reservationCardPetsFrom3Avatar3 = (ImageView) view.findViewById(R.id.reservation_card_pets_details_from_3_avatar3);
        this.reservationCardPetsFrom3Avatar4 = (ImageView) view.findViewById(R.id.reservation_card_pets_details_from_3_avatar4);
        this.reservationCardPetsFrom3Plus4   = (TextView)  view.findViewById(R.id.reservation_card_pets_details_from_3_plus4);
        this.reservationCardPetsDetailsUpto2 =             view.findViewById(R.id.reservation_card_pets_details_upto_2);
        this.reservationCardPetsDetails1=                  view.findViewById(R.id.reservation_card_pets_details1);
        this.reservationCardPetsDetailsAvatar1=   (ImageView) view.findViewById(R.id.reservation_card_pets_details_avatar1);
        this.reservationCardPetsDetailsName1=     (TextView)  view.findViewById(R.id.reservation_card_pets_details_name1);
        this.reservationCardPetsDetails2=                  view.findViewById(R.id.reservation_card_pets_details2);
        this.reservationCardPetsDetailsAvatar2=   (ImageView) view.findViewById(R.id.reservation_card_pets_details_avatar2);
        this.reservationCardPetsDetailsName2=     (TextView)  view.findViewById(R.id.reservation_card_pets_details_name2);
        // RESERVATION CARD BODY DETAILS
        this.reservationCardCheckinWeekday   =   (TextView)  view.findViewById(R.id.reservation_card_checkin_weekday);
        this.reservationCardCheckinDay =          (TextView) view.findViewById(R.id.reservation_card_checkin_day);
        this.reservationCardCheckinMonth =        (TextView) view.findViewById(R.id.reservation_card_checkin_month);
        this.reservationCardCheckinPeriod =       (TextView) view.findViewById(R.id.reservation_card_checkin_period);
        this.reservationCardPeriod =              (TextView) view.findViewById(R.id.reservation_card_period);
        this.reservationCardCheckoutWeekday =     (TextView) view.findViewById(R.id.reservation_card_checkout_weekday);
        this.reservationCardCheckoutDay =         (TextView) view.findViewById(R.id.reservation_card_checkout_day);
        this.reservationCardCheckoutMonth =       (TextView) view.findViewById(R.id.reservation_card_checkout_month);
        this.reservationCardCheckoutPeriod =      (TextView) view.findViewById(R.id.reservation_card_checkout_period);
        this.reservationCardDashedLine =           view.findViewById(R.id.dashed_line);
        this.reservationCardTotalValue =          (TextView) view.findViewById(R.id.reservation_card_total_value);
        this.reservationCardHostValue  =          (TextView) view.findViewById(R.id.reservation_card_host_value);
        this.reservationCardHostValueLabel  =     (TextView) view.findViewById(R.id.reservation_card_host_value_label);
        this.reservationCardTerciaryAction =      (TextView) view.findViewById(R.id.reservation_action_terciary_action);
        this.reservationCardPrimaryAction =       (Button)   view.findViewById(R.id.reservation_action_primary_action);
        this.reservationCardSecondaryAction =     (Button)   view.findViewById(R.id.reservation_action_secondary_action);
        this.reservationCardActionLayout =         view.findViewById(R.id.reservation_action_layout);
        this.reservationTxtTime =                 (TextView) view.findViewById(R.id.reservation_time_textview);
        this.reservationTxtRead =                 (TextView) view.findViewById(R.id.reservation_read_status_textview);

        //MIDDLE TEXT (looks like system message but centered)
        this.middleText                 = view.findViewById(R.id.middle_text);
        this.middleTextBody             = (TextView) view.findViewById(R.id.middle_text_body);
        this.middleTextBold             = (TextView) view.findViewById(R.id.middle_text_bold);
        this.middleTextTime             = (TextView) view.findViewById(R.id.middle_text_time);

        //HINT VIEW
        this.hintText = view.findViewById(R.id.hint_layout);
        this.hintTextBody = (TextView)view.findViewById(R.id.hint_text_body);
        this.hintTextMore = (TextView)view.findViewById(R.id.hint_text_more);

        //RESERVATION CARD ADDRESS
        this.reservationCardAddressLayout   =       view.findViewById(R.id.reservation_card_address_layout);
        this.reservationCardAddressImageUser =      (ImageView) view.findViewById(R.id.reservation_card_address_user_picture);
        this.reservationCardAddressText   =          (TextView) view.findViewById(R.id.reservation_card_address_text);
        this.reservationCardPhoneText        =      (TextView) view.findViewById(R.id.reservation_card_phone_text);
        this.reservationCardCallAction      =       (Button)   view.findViewById(R.id.reservation_address_call_action);
        this.reservationCardRouteAction     =       (Button)   view.findViewById(R.id.reservation_address_route_action);
    }

    /**
     * Binds a message with no predecessor, which makes configBasedOnPreviousMessage set showDate
     * to true, so the row always shows its date separator.
     */
    public void process(QBChatMessage current) {
       process(current, null);
    }

    /**
     * Renders one message. configBasedOnPreviousMessage runs first because the showDate and
     * isFirstMessageFromUser flags it sets are read later by setAlignment, showDateAsText and
     * showAttachment. hideAllLayouts then clears whatever an earlier bind left visible, so each
     * branch below only turns on what its kind needs.
     */
    public void process(QBChatMessage current, QBChatMessage previous) {
        this.currentMessage = current;
        this.previousMessage = previous;
        configBasedOnPreviousMessage();
        hideAllLayouts();
        kind =(String)(current.getProperty("kind"));
        // Kinds are matched exactly: "reservation", "phone_address",
        // "reservation_state_transition" and "hint". Any other value, or a missing property, falls
        // through to the regular text and attachment path.
        if (kind != null && kind.contentEquals("reservation")) {
            if (reservationEnabled) {
                showDateAsText();
                showReservationLayout();
            }
        } else if (kind != null && kind.contentEquals("phone_address")) {
            if (reservationEnabled) {
                showDateAsText();
                showReservationAddressLayout();
            }
        } else if(kind != null && kind.contentEquals("reservation_state_transition")) {
            showDateAsText();
            showStateTransition();
        } else if(kind != null && kind.contentEquals("hint")) {
            showDateAsText();
            showHint();
        } else {//regular message
            setAlignment();
            showMessageLayout();
        }
    }

    /**
     * Shows or hides the date separator for the non-message kinds; setAlignment repeats the same
     * logic for regular messages.
     */
    private void showDateAsText() {
        if (showDate) {
            // The message's sent date is multiplied by 1000 to turn seconds into the milliseconds
            // DateTimeHelper expects.
            String dateStr = DateTimeHelper.getDateStringForMessages(currentMessage.getDateSent() * 1000L,context);
            txtDateSeparator.setText(dateStr);
            txtDateSeparator.setVisibility(View.VISIBLE);
        } else {
            txtDateSeparator.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the centered note: the "agent" property goes in bold, "general_action" in the body,
     * and the time comes from getTimeText, so an original_date_sent property takes precedence over
     * the sent date.
     */
    private void showStateTransition() {
        middleText.setVisibility(View.VISIBLE);

        String agent = (String)(currentMessage.getProperty("agent"));
        String general_action = (String)(currentMessage.getProperty("general_action"));

        middleTextBold.setText(agent);
        middleTextBody.setText(general_action);
        middleTextTime.setText(getTimeText(currentMessage));

    }

    /**
     * Shows a tip addressed to the current role. The host-specific property is used when the
     * current user matches host_id; everyone else, including users who match neither id, gets the
     * client text.
     */
    private void showHint() {
        hintText.setVisibility(View.VISIBLE);
        final boolean isHost = currentUserIsA("host");

        String hintString = (String)(currentMessage.getProperty(isHost ? "hint_for_host" : "hint_for_client"));

        // The hint counts as missing both when the property is absent and when it holds the
        // literal text "null"; in either case the whole hint layout is hidden again.
        if (hintString != null && !hintString.equals("null")) {
            // Every occurrence of the view_holder_replaceable_tip_prefix string is removed from
            // the hint, and the message_hint string plus a space is prepended. The result is
            // parsed with Html.fromHtml, so the hint text may carry simple HTML markup.
            hintString = context.getString(R.string.message_hint) + " " + hintString.replace(context.getString(R.string.view_holder_replaceable_tip_prefix), "");

            final String hintUrlString = (String)(currentMessage.getProperty(isHost ? "hint_for_host_link" : "hint_for_client_link"));

            hintTextBody.setText(Html.fromHtml(hintString));

            // The "more" link appears only when the role-specific link property is non-empty;
            // tapping it passes the URL to BaseActivity.openLink, so the context must be a
            // BaseActivity.
            if (hintUrlString!=null && !hintUrlString.isEmpty()) {
                hintTextMore.setVisibility(View.VISIBLE);
                hintTextMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity)context).openLink(hintUrlString);
                    }
                });
            }
        } else {
            hintText.setVisibility(View.GONE);
        }
    }

    private void showReservationAddressLayout() {
        this.reservationCardAddressLayout.setVisibility(View.VISIBLE);
        setPhoneAddressDetails();
    }

    /**
     * Fills the phone-and-address card from the list_location and host_phone properties and wires
     * the call and route buttons to BaseActivity.callPhone and openGPS.
     */
    private void setPhoneAddressDetails() {
        final String locationAddress = (String)(currentMessage.getProperty("list_location"));
        final String phoneNumber      = (String)(currentMessage.getProperty("host_phone"));

        // Both buttons are reset to VISIBLE first so that the GONE checks below depend only on the
        // current message's data. Example: a message with a phone number but an empty location
        // shows only the call button.
        reservationCardCallAction.setVisibility(View.VISIBLE);
        reservationCardRouteAction.setVisibility(View.VISIBLE);

        if (phoneNumber == null || phoneNumber.isEmpty()) {
            reservationCardCallAction.setVisibility(View.GONE);
        }
        if (locationAddress == null || locationAddress.isEmpty()) {
            reservationCardRouteAction.setVisibility(View.GONE);
        }

        // The card always shows the system placeholder avatar; the cast assumes the layout uses a
        // CircleImageView for reservationCardAddressImageUser.
        reservationCardAddressImageUser.setImageResource(R.drawable.placeholder_message_system);
        ((CircleImageView) reservationCardAddressImageUser).setBorderColor(context.getResources().getColor(R.color.gray_hint));
        ((CircleImageView) reservationCardAddressImageUser).setBorderWidth(2);

        String addressString = context.getString(R.string.message_card_address_text) + " " + locationAddress;
        reservationCardAddressText.setText(Html.fromHtml(addressString));
        reservationCardPhoneText.setText(phoneNumber);

        reservationCardRouteAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity)context).openGPS(locationAddress);
            }
        });

        reservationCardCallAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BaseActivity)context).callPhone(phoneNumber);
            }
        });
    }

    /**
     * Builds the reservation card in a fixed order: the header tint and text come straight from
     * message properties, then the message is parsed into a Reservation that feeds both the pets
     * section and the detail and action section.
     */
    private void showReservationLayout() {
        this.reservationCardLayout.setVisibility(View.VISIBLE);
        String state =(String)(currentMessage.getProperty("state"));
        setHeaderColor(state);
        setHeaderText();
        final Reservation reservation = parseReservation(currentMessage);
        List<Pet> pets = reservation.pets;
        setPetsDetails(pets);
        setReservationDetails(reservation);
    }

    /**
     * hideActionAndTimeViews runs before the role-specific setup, so every action button starts
     * hidden and only the actions listed in the host or client JSON are shown again.
     */
    private void setReservationDetails(Reservation reservation) {
        showUserMessageToReservation();
        // The dashed line view is drawn in a software layer instead of a hardware-accelerated one.
        reservationCardDashedLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        showCheckinAndCheckout(reservation);
        showReservationData(reservation);
        showReservationErrorCard(reservation);
        hideActionAndTimeViews();
        showReadReservationIndicators();
        if (currentUserIsA("host")) {
            setReservationCardToHostUser(reservation);
        } else {
            setReservationCardToClientUserr(reservation);
        }
    }

    /**
     * Only incoming cards have this avatar. An agent_code of "system" shows the system placeholder
     * with a gray 2-pixel border; any other code loads the other user's photo. The agent_code
     * property must be present, because contentEquals is called on it directly.
     */
    private void showUserMessageToReservation() {
        if (reservationCardImageUser != null) {
            String agent_code =(String)(currentMessage.getProperty("agent_code"));
            if (!agent_code.contentEquals("system")) {
                ImageLoaderHelper.loadImageToImageView(context, other_user_image_url, reservationCardImageUser, null, R.drawable.avatar_placeholder_100);
            } else {
                reservationCardImageUser.setImageResource(R.drawable.placeholder_message_system);
                ((CircleImageView) reservationCardImageUser).setBorderColor(context.getResources().getColor(R.color.gray_hint));
                ((CircleImageView) reservationCardImageUser).setBorderWidth(2);
            }
        }
    }

    /**
     * Day, weekday and month are formatted separately with date patterns ("EEEE" full weekday,
     * "dd" two-digit day, "MMMM" full month) so each can have its own text view.
     */
    private void showCheckinAndCheckout(Reservation reservation) {
        this.reservationCardCheckinWeekday.setText(reservation.getCheckinWithPattern("EEEE", true));
        this.reservationCardCheckinDay.setText(reservation.getCheckinWithPattern("dd", true));
        this.reservationCardCheckinMonth.setText(reservation.getCheckinWithPattern("MMMM", true));
        this.reservationCardCheckoutWeekday.setText(reservation.getCheckoutWithPattern("EEEE", true));
        this.reservationCardCheckoutDay.setText(reservation.getCheckoutWithPattern("dd", true));
        this.reservationCardCheckoutMonth.setText(reservation.getCheckoutWithPattern("MMMM", true));

        // The check-in and check-out period numbers index into this string array, so each period
        // must be a valid index into it.
        String [] bunchOfPeriods = context.getResources().getStringArray(R.array.reservation_checkin_and_checkout_partial_time);
        showPeriod(this.reservationCardCheckinPeriod, bunchOfPeriods, reservation.checkinPeriod);
        showPeriod(this.reservationCardCheckoutPeriod, bunchOfPeriods, reservation.checkoutPeriod);
    }

    /**
     * A null period, from a missing or non-numeric property in getInteger, hides the label.
     * Otherwise the value picks an array entry, for example period 1 shows bunchOfPeriods[1]. An
     * out-of-range value throws ArrayIndexOutOfBoundsException.
     */
    private void showPeriod(TextView textView, String [] bunchOfPeriods, Integer period) {
        if (textView != null) {
            if (period == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setText(bunchOfPeriods[period]);
                textView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showReservationData(Reservation reservation) {
        // Builds the nights label from the count and a plural resource; for example, period 3
        // gives "3 " followed by the plural text chosen for 3.
        String period = String.format("%d", reservation.period) + " " + context.getResources().getQuantityString(R.plurals.nights, reservation.period, reservation.period);
        this.reservationCardPeriod.setText(period);
        // total_value and host_share_payment must be numeric strings, since Double.parseDouble
        // throws on null or malformed text and nothing here catches it.
        double totalValueTag   = Double.parseDouble((String) currentMessage.getProperty("total_value"));
        double hostValueTag    = Double.parseDouble((String) currentMessage.getProperty("host_share_payment"));
        String currency =(String)(currentMessage.getProperty("list_currency"));
        // The amount is formatted with two decimals and then every "." in the whole string becomes
        // ",". For example, currency prefix "R$ " and total 150.5 give "R$ 150,50". A dot inside
        // the currency prefix would also be replaced.
        reservationCardTotalValue.setText(String.format(LocaleHelper.getCurrencyWithSpace(currency) + "%.2f", totalValueTag).replace(".", ","));
        reservationCardHostValue.setText(String.format(LocaleHelper.getCurrencyWithSpace(currency) + "%.2f", hostValueTag).replace(".", ","));
    }

    /**
     * The payment error line appears only when the state is payment_refused (ignoring case) and
     * the current user is not the host. The message text and the "what to do" text are resolved by
     * Invoice from the system_error and action properties, and the latter is shown in a dialog
     * when the line is tapped.
     */
    private void showReservationErrorCard(Reservation reservation) {
        if (reservation.state.equalsIgnoreCase("payment_refused") && reservation.host_id != dhCurrentUserId) {
            reservationCardPaymentError.setVisibility(View.VISIBLE);

            String errorCodeString  = (String)(currentMessage.getProperty("system_error"));
            final String errorMessageString = Invoice.getPaymentErrorMessage(errorCodeString, (BaseActivity) context);

            String actionErrorCodeString = (String) (currentMessage.getProperty("action"));
            final String actionErrorMessageString = Invoice.getPaymentErrorAction(actionErrorCodeString, (BaseActivity) context);
            reservationCardPaymentError.setText(errorMessageString);
            reservationCardPaymentError.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String dialogTitle = context.getString(R.string.dialog_payment_refused_what_to_do_title);
                    showMessageDialog(dialogTitle , actionErrorMessageString, (Activity) context);
                }
            });
        } else {
            this.reservationCardPaymentError.setVisibility(View.GONE);
        }
    }

    /**
     * Hides all three action controls and shows the card's time. The role-specific methods then
     * show only the actions the message lists.
     */
    private void hideActionAndTimeViews() {
        reservationCardPrimaryAction.setVisibility(View.GONE);
        reservationCardSecondaryAction.setVisibility(View.GONE);
        reservationCardTerciaryAction.setVisibility(View.GONE);
        reservationTxtTime.setText(getTimeText(currentMessage));
        reservationTxtTime.setVisibility(View.VISIBLE);
    }

    private void showReadReservationIndicators() {
        if (currentMessage.getReadIds() != null)  {
            Set <Integer> readIds = new HashSet<Integer> (currentMessage.getReadIds());
            readIds.remove(qbCurrentUserId);
        }

    }

    /**
     * Host view of the card: shows the host's share and turns the host_actions_json array into
     * buttons. The first action fills the primary button and reveals the action row, the second
     * fills the secondary button, and later entries get no button. A JSON parse failure is printed
     * and leaves the actions hidden.
     */
    private void setReservationCardToHostUser(Reservation reservation) {
        this.reservationCardHostValue.setVisibility(View.VISIBLE);
        this.reservationCardHostValueLabel.setVisibility(View.VISIBLE);

        try {
            JSONArray buttonActions = new JSONArray((String) currentMessage.getProperty("host_actions_json"));

            for (int i=0; i< buttonActions.length(); i++) {
                String action = buttonActions.optString(i);
                String actionText = getTextForButton(action, reservation.state);
                if  (i == 0) {
                    this.reservationCardPrimaryAction.setText(actionText);
                    this.reservationCardPrimaryAction.setVisibility(View.VISIBLE);
                    this.reservationCardActionLayout.setVisibility(View.VISIBLE);
                    setOnClickListenerForAction(action, this.reservationCardPrimaryAction, reservation, (BaseActivity)context);
                } else if (i== 1) {
                    this.reservationCardSecondaryAction.setText(actionText);
                    this.reservationCardSecondaryAction.setVisibility(View.VISIBLE);
                    setOnClickListenerForAction(action, this.reservationCardSecondaryAction, reservation, (BaseActivity)context);
                }
                // A "quote" action in any position also shows the text-style third action and
                // wires it to the quote listener, unless the reservation is already quoted. When
                // quote is the first action, the primary button and action row are hidden again,
                // so the third action replaces them. Example: actions ["quote","refuse"] in state
                // "requested" show the third action and the secondary refuse button only.
                if (action.contentEquals("quote") && !reservation.state.contentEquals("quoted")) {
                    this.reservationCardTerciaryAction.setVisibility(View.VISIBLE);
                    if (i==0) {
                        this.reservationCardPrimaryAction.setVisibility(View.GONE);
                        this.reservationCardActionLayout.setVisibility(View.GONE);
                    }
                    setOnClickListenerForAction(action, this.reservationCardTerciaryAction, reservation, (BaseActivity)context);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Client view of the card: the host share and the third action are hidden, and
     * client_actions_json fills the primary and secondary buttons the same way the host path does.
     */
    private void setReservationCardToClientUserr(Reservation reservation) {
        this.reservationCardHostValue.setVisibility(View.GONE);
        this.reservationCardHostValueLabel.setVisibility(View.GONE);
        this.reservationCardTerciaryAction.setVisibility(View.GONE);

        try {
            JSONArray buttonActions = new JSONArray((String) currentMessage.getProperty("client_actions_json"));
            for (int i=0; i< buttonActions.length(); i++) {
                String action = buttonActions.optString(i);
                String actionText = getTextForButton(action, reservation.state);
                if  (i == 0) {
                    this.reservationCardPrimaryAction.setText(actionText);
                    this.reservationCardPrimaryAction.setVisibility(View.VISIBLE);
                    this.reservationCardActionLayout.setVisibility(View.VISIBLE);
                    setOnClickListenerForAction(action, this.reservationCardPrimaryAction, reservation, (BaseActivity)context);
                } else if (i== 1) {
                    this.reservationCardSecondaryAction.setText(actionText);
                    this.reservationCardSecondaryAction.setVisibility(View.VISIBLE);
                    setOnClickListenerForAction(action, this.reservationCardSecondaryAction, reservation, (BaseActivity)context);
                }

                // For quoted reservations the third action becomes a "more details" link to the
                // reservation screen. It is set inside the loop, so it appears only when the
                // client action array has at least one entry.
                if (reservation.state.contentEquals("quoted")) {
                    String actionQuoted = getTextForButton("more_details", reservation.state);
                    this.reservationCardTerciaryAction.setText(actionQuoted);
                    this.reservationCardTerciaryAction.setVisibility(View.VISIBLE);
                    setOnClickListenerForAction("more_details", this.reservationCardTerciaryAction, reservation, (BaseActivity)context);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Both pet containers are hidden first; an empty or null list then shows a "no pets" text, and
     * any other list goes to showPets.
     */
    private void setPetsDetails(List<Pet> pets) {
        hidePetsContainer();
        if (pets == null || pets.size() == 0) {
            showNoPetsMessage();
        } else {
            int numberOfPets = pets.size();
            showPets(pets, numberOfPets);
        }
    }

    private void hidePetsContainer() {
        // INVISIBLE keeps the containers' space while hidden; showNoPetsMessage later changes them
        // to GONE, and showPets makes exactly one of them VISIBLE again.
        this.reservationCardPetsFrom3.setVisibility(View.INVISIBLE);
        this.reservationCardPetsDetailsUpto2.setVisibility(View.INVISIBLE);
    }

    private void showNoPetsMessage() {
        //show no pets message and hide pets details
        this.reservationCardPetsSize.setText(R.string.no_pets_added);
        // Same base color as the count text in showNumberOfPetsAndHideInternalPetsCards, but with
        // a lower alpha byte (99 instead of FF), so the "no pets" text looks faded.
        this.reservationCardPetsSize.setTextColor(Color.parseColor("#996f7982"));
        this.reservationCardPetsFrom3.setVisibility(View.GONE);
        this.reservationCardPetsDetailsUpto2.setVisibility(View.GONE);
    }

    /**
     * More than two pets use the compact avatar strip; one or two pets use the detailed rows with
     * names. The numberOfPets > 0 check means a zero count shows only the count text.
     */
    private void showPets(List<Pet> pets,int numberOfPets) {
        showNumberOfPetsAndHideInternalPetsCards(numberOfPets);
        if (numberOfPets > 2) {
            showMoreThanTwoPets(pets, numberOfPets);
        } else {
            if (numberOfPets > 0) {
                showOneOrTwoPets(pets, numberOfPets);
            }
        }
    }

    /**
     * Writes the pet count through a plural resource and hides every avatar, the "+N" label and
     * both detail rows, so the layout methods that follow only need to reveal what they fill.
     */
    private void showNumberOfPetsAndHideInternalPetsCards(int numberOfPets) {
        this.reservationCardPetsSize.setText(context.getResources().getQuantityString(R.plurals.number_of_pets_capacity_template, numberOfPets, numberOfPets));
        this.reservationCardPetsSize.setTextColor(Color.parseColor("#FF6f7982"));

        // hide image_views
        this.reservationCardPetsFrom3Avatar1.setVisibility(View.GONE);
        this.reservationCardPetsFrom3Avatar2.setVisibility(View.GONE);
        this.reservationCardPetsFrom3Avatar3.setVisibility(View.GONE);
        this.reservationCardPetsFrom3Avatar4.setVisibility(View.GONE);
        this.reservationCardPetsFrom3Plus4.setVisibility(View.GONE);
        this.reservationCardPetsDetails1.setVisibility(View.GONE);
        this.reservationCardPetsDetails2.setVisibility(View.GONE);
    }

    /**
     * Shows the first three avatars, a fourth when there are more than three pets, and "+N" for
     * the rest. Example: 6 pets show avatars 1 to 4 and the text "+2". Each avatar opens that
     * pet's details on tap.
     */
    private void showMoreThanTwoPets(List<Pet> pets, int numberOfPets) {

        this.reservationCardPetsFrom3.setVisibility(View.VISIBLE);
        Pet pet1 = pets.get(0);
        loadImageIntoDog(pet1.getImageUrl(), this.reservationCardPetsFrom3Avatar1);
        Pet pet2 = pets.get(1);
        loadImageIntoDog(pet2.getImageUrl(), this.reservationCardPetsFrom3Avatar2);
        Pet pet3 = pets.get(2);
        loadImageIntoDog(pet3.getImageUrl(), this.reservationCardPetsFrom3Avatar3);

        this.reservationCardPetsFrom3Avatar1.setVisibility(View.VISIBLE);
        this.reservationCardPetsFrom3Avatar2.setVisibility(View.VISIBLE);
        this.reservationCardPetsFrom3Avatar3.setVisibility(View.VISIBLE);

        this.reservationCardPetsFrom3Avatar1.setOnClickListener(petDetailsAction(pet1, (BaseActivity) context));
        this.reservationCardPetsFrom3Avatar2.setOnClickListener(petDetailsAction(pet2, (BaseActivity) context));
        this.reservationCardPetsFrom3Avatar3.setOnClickListener(petDetailsAction(pet3, (BaseActivity) context));

        if (numberOfPets > 3) {
            Pet pet4 = pets.get(3);
            loadImageIntoDog(pet4.getImageUrl(), this.reservationCardPetsFrom3Avatar4);
            this.reservationCardPetsFrom3Avatar4.setVisibility(View.VISIBLE);
            this.reservationCardPetsFrom3Avatar4.setOnClickListener(petDetailsAction(pet4, (BaseActivity) context));
        }
        if (numberOfPets > 4) { //4+(X)
            String text = "+" + (numberOfPets-4);
            this.reservationCardPetsFrom3Plus4.setText(text);
            this.reservationCardPetsFrom3Plus4.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Shows the first pet's name and avatar and, for exactly two pets, the second row too; both
     * rows open the pet's details when tapped.
     */
    private void showOneOrTwoPets(List<Pet> pets,int numberOfPets) {
        this.reservationCardPetsDetailsUpto2.setVisibility(View.VISIBLE);
        Pet pet1 = pets.get(0);
        this.reservationCardPetsDetailsName1.setText(pet1.getName());
        loadImageIntoDog(pet1.getImageUrl(), this.reservationCardPetsDetailsAvatar1);
        this.reservationCardPetsDetails1.setVisibility(View.VISIBLE);
        this.reservationCardPetsDetails1.setOnClickListener(petDetailsAction(pet1, (BaseActivity)context));
        if (numberOfPets > 1) {
            Pet pet2 = pets.get(1);
            loadImageIntoDog(pet2.getImageUrl(), this.reservationCardPetsDetailsAvatar2);
            this.reservationCardPetsDetailsName2.setText(pet2.getName());
            this.reservationCardPetsDetails2.setVisibility(View.VISIBLE);
            this.reservationCardPetsDetails2.setOnClickListener(petDetailsAction(pet2, (BaseActivity)context));
        }
    }

    /**
     * A null or empty URL leaves the view's current image untouched; otherwise Picasso shows the
     * dog placeholder while it loads the image.
     */
    private void loadImageIntoDog(String image_url, ImageView iView) {
        if (image_url != null && !image_url.isEmpty()) {
            Picasso.with(context).load(image_url).placeholder(R.drawable.avatardog_placeholder_100).into(iView);
        }
    }

    /**
     * Copies the message's string properties into a new Reservation. The client_id, host_id,
     * list_id, period and reservation_id properties must be numeric strings, since Long.parseLong
     * and Integer.parseInt throw NumberFormatException on null or malformed text and this method
     * does not catch it. need_action is read from the host or client property according to
     * currentUserIsA("host").
     */
    private Reservation parseReservation(QBChatMessage current) {
        Reservation reservation = new Reservation();
        reservation.checkin          = (String) currentMessage.getProperty("checkin");
        reservation.checkout         = (String) currentMessage.getProperty("checkout");
        // Periods go through getInteger, so a missing or malformed value becomes null instead of
        // throwing, and showPeriod then hides the label.
        reservation.checkinPeriod    = getInteger(current, "checkin_period");
        reservation.checkoutPeriod   = getInteger(current, "checkout_period");
        reservation.client_id        = Long.parseLong((String) currentMessage.getProperty("client_id"));
        reservation.host_id          = Long.parseLong((String) currentMessage.getProperty("host_id"));
        reservation.list_id          = Long.parseLong((String) currentMessage.getProperty("list_id"));
        reservation.invoice_url      = (String) currentMessage.getProperty("invoice_url");
        reservation.human_state_name = (String) currentMessage.getProperty("human_state_name");

        if (currentUserIsA("host")) {
            reservation.need_action = Boolean.parseBoolean((String) currentMessage.getProperty("need_action_from_host"));
        } else {
            reservation.need_action =  Boolean.parseBoolean((String) currentMessage.getProperty("need_action_from_client"));
        }
        reservation.period           = Integer.parseInt((String) currentMessage.getProperty("period"));
        reservation.id               = Long.parseLong((String) currentMessage.getProperty("reservation_id"));
        reservation.token            = (String) currentMessage.getProperty("reservation_token");
        reservation.state            = (String) currentMessage.getProperty("state");
        // A pets_json value that fails to parse is printed and skipped, leaving the reservation's
        // pets as Reservation initialises them.
        try {
            JSONArray petsJson = new JSONArray((String) currentMessage.getProperty("pets_json"));
            reservation.setPetsFromJSONArray(petsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return reservation;
    }

    /**
     * Parses a property as an Integer and returns null on any failure, including a missing
     * property. Example: "2" gives 2, while "abc" or an absent key gives null.
     */
    private Integer getInteger(QBChatMessage current, String propertyKey) {
        Integer integer = null;
        try {
            integer = Integer.parseInt((String)(current.getProperty(propertyKey)));
        } catch (Exception e) {
        }
        return integer;
    }

    /**
     * Tints the header background by reservation state. mutate is called on the wrapped drawable
     * so the tint is not shared with other views built from the same drawable resource. States
     * missing from the map, including null, use the "default" color.
     */
    private void setHeaderColor(String state) {
        Drawable wbg = reservationCardHeader.getBackground().getCurrent();
        Drawable bg = DrawableCompat.wrap(wbg);
        bg = bg.mutate();
        if (getColorForStates().containsKey(state)) {
            DrawableCompat.setTint(bg, Color.parseColor(getColorForStates().get(state)));
        } else {
            DrawableCompat.setTint(bg, Color.parseColor(getColorForStates().get("default")));
        }
    }

    /**
     * Matches the current user by comparing the decimal form of dhCurrentUserId with the message's
     * host_id or client_id text. Example: user 42 with host_id "42" is the host, but host_id "042"
     * does not match. Any role name other than "client" or "host" and any missing id give false.
     */
    private boolean currentUserIsA(String test) {
        boolean matches = false;
        if (test.contentEquals("client")) {
            String clientId = (String)(currentMessage.getProperty("client_id"));
            if (clientId != null) {
                matches = String.valueOf(dhCurrentUserId).contentEquals(clientId);
            }
        } else if (test.contentEquals("host")) {
            String hostId = (String)(currentMessage.getProperty("host_id"));
            if (hostId != null) {
                matches = String.valueOf(dhCurrentUserId).contentEquals(hostId);
            }
        }
        return matches;
    }

    /**
     * The header shows action_for_host to the host and action_for_client to everyone else; a
     * missing property leaves the header text empty.
     */
    private void setHeaderText() {
        String action = null;
        if (currentUserIsA("host")) {
            action = (String)(currentMessage.getProperty("action_for_host"));
        } else {
            action = (String)(currentMessage.getProperty("action_for_client"));
        }
        reservationCardHeader.setText(action);
    }

    /**
     * Maps reservation state names to hex colors for the header tint. "default" is the fallback
     * used by setHeaderColor, and "accepted" shares its value.
     */
    private Map<String, String> getColorForStates() {
        if (this.colorForStates != null) {
            return this.colorForStates;
        } else {
            this.colorForStates = new HashMap<>();
            this.colorForStates.put("inquiring",     "#688bc6");
            this.colorForStates.put("quoted",        "#688bc6");
            this.colorForStates.put("requested",     "#688bc6");
            this.colorForStates.put("pre_requested", "#688bc6");
            this.colorForStates.put("meeting",       "#688bc6");
            this.colorForStates.put("invoiced",      "#535f65");
            this.colorForStates.put("payment_refused","#535f65");
            this.colorForStates.put("canceled",      "#535f65");
            this.colorForStates.put("expired",       "#535f65");
            this.colorForStates.put("paid",         "#66bb6a");
            this.colorForStates.put("settled",      "#66bb6a");
            this.colorForStates.put("boarding",     "#66bb6a");
            this.colorForStates.put("done",         "#66bb6a");
            this.colorForStates.put("refused",    "#fd6042");
            this.colorForStates.put("accepted",    "#e6e6eb");
            this.colorForStates.put("default", "#e6e6eb");
            return this.colorForStates;
        }
    }

    /**
     * Returns the button label for an action key. Two state-specific cases come first: quote while
     * quoted becomes "edit quote", and pay after a refused payment becomes "try again". Other keys
     * are looked up in a map rebuilt on every call; an unknown key returns null, which shows as
     * empty text on the button.
     */
    private String getTextForButton(String action, String state) {
        Resources resources = context.getResources();
        String string;

        if (action.contentEquals("quote") && state.contentEquals("quoted")) {
            string = resources.getString(R.string.edit_quote);
        } else if(action.contentEquals("pay") && state.contentEquals("payment_refused")) {
            string = resources.getString(R.string.try_again);
        } else {
            Map<String, String> textForButtons = new HashMap<>();
            textForButtons.put("quote", resources.getString(R.string.host_action_quote));
            textForButtons.put("accept", resources.getString(R.string.host_action_accept));
            textForButtons.put("refuse", resources.getString(R.string.host_action_refuse));
            textForButtons.put("request", resources.getString(R.string.host_action_request));
            textForButtons.put("pay", resources.getString(R.string.host_action_pay));
            textForButtons.put("accept_quote", resources.getString(R.string.host_action_accept_quote));
            textForButtons.put("pay_with_bank_slip", resources.getString(R.string.host_action_pay_with_bank_slip));
            textForButtons.put("review", resources.getString(R.string.host_action_review));
            textForButtons.put("more_details", resources.getString(R.string.host_action_more_details));
            string = textForButtons.get(action);
        }
        return string;
    }

    /**
     * Attaches the click listener for an action key to the given view. "pay" and
     * "pay_with_bank_slip" both use payWithBankSlipAction, which opens the invoice URL, while
     * "accept_quote" uses payAction, which starts the reservation screen. An unknown key attaches
     * no listener here, so the view keeps whatever listener it had.
     */
    private void setOnClickListenerForAction(String action, View button, Reservation reservation, Activity activity) {
        switch(action) {
            case "quote":
                button.setOnClickListener(quoteAction(reservation, activity));
                break;
            case "accept":
                button.setOnClickListener(acceptAction(reservation,activity));
                break;
            case "refuse":
                button.setOnClickListener(rejectAction(reservation,activity));
                break;
            case "request":
                button.setOnClickListener(requestAction(reservation, activity));
                break;
            case "pay":
                button.setOnClickListener(payWithBankSlipAction(reservation,activity));
                break;
            case "accept_quote":
                button.setOnClickListener(payAction(reservation,activity));
                break;
            case "pay_with_bank_slip":
                button.setOnClickListener(payWithBankSlipAction(reservation,activity));
                break;
            case "review":
                button.setOnClickListener(reviewAction(reservation,activity));
                break;
            case "more_details":
                button.setOnClickListener(moreDetailsAction(reservation,activity));
                break;
            default:
                break;
        }
    }

    /**
     * Swaps the card's action controls for the processing view while an accept or refuse request
     * is running.
     */
    private void showProcessingView() {
        this.reservationCardTerciaryAction.setVisibility(View.GONE);
        this.reservationCardActionLayout.setVisibility(View.GONE);
        this.reservationsCardProcessingView.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the third action and the action row again unconditionally, whatever their visibility
     * was before showProcessingView.
     */
    private void hideProcessingView() {
        this.reservationCardTerciaryAction.setVisibility(View.VISIBLE);
        this.reservationCardActionLayout.setVisibility(View.VISIBLE);
        this.reservationsCardProcessingView.setVisibility(View.GONE);
    }

    /**
     * Opens the pet details screen through the activity, which must be a BaseActivity; a null pet
     * makes the tap do nothing.
     */
    public View.OnClickListener petDetailsAction(final Pet pet, final Activity activity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pet != null) {
                    ((BaseActivity) activity).goToPetDetails(pet, false);
                }
            }
        };
    }

    /**
     * Opens the reservation details screen for this reservation's id.
     */
    public View.OnClickListener moreDetailsAction(final Reservation reservation, Activity activity) {
        final BaseActivity parent = (BaseActivity)activity;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.goToReservationDetailsActivity(reservation.id);
            }
        };
    }

    /**
     * Opens the review screen for this reservation's id.
     */
    public View.OnClickListener reviewAction(final Reservation reservation,Activity activity) {
        final BaseActivity parent = (BaseActivity)activity;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.goToReservationReview(reservation.id);
            }
        };
    }

    /**
     * Opens the reservation screen for the reservation's list id, passing the reservation itself.
     */
    public View.OnClickListener requestAction(final Reservation reservation, Activity activity) {
        final BaseActivity parent = (BaseActivity)activity;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.goToReservationActivity(reservation.list_id, reservation);
            }
        };
    }

    /**
     * The cast happens when the listener is built, not when it is tapped, so building a quote
     * listener in an activity that is not a ChatActivity throws ClassCastException straight away.
     */
    public View.OnClickListener quoteAction(final Reservation reservation,Activity activity) {
        final ChatActivity parent = (ChatActivity)activity;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.openCustomQuote();
            }
        };
    }

    /**
     * One ProgressDialog is created per listener and reused across taps. The request callback
     * first swaps in the processing view and shows the dialog, unless the activity is finishing.
     * Success and error both dismiss the dialog if it is showing and restore the action controls;
     * error also shows a network error dialog with the accept-specific fallback text.
     */
    public View.OnClickListener acceptAction(final Reservation reservation,final Activity activity) {
        return new View.OnClickListener() {
            final ProgressDialog dialog  = new ProgressDialog(activity);
            @Override
            public void onClick(View v) {
                reservation.accept(new NetworkHelperInterface() {
                    @Override
                    public void beforeRequest() {
                        showProcessingView();
                        if (dialog != null && !activity.isFinishing()) {
                            dialog.setMessage(activity.getResources().getString(R.string.accepting_reservations));
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        hideProcessingView();
                    }

                    @Override
                    public void onError(Exception e, String message) {
                        NetworkHelper.showErrorDialog(message, activity.getString(R.string.network_error_reservation_accept), activity);
                        hideProcessingView();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }, activity);
            }
        };
    }

    /**
     * Mirrors acceptAction but calls Reservation.refuse and uses the refusing-reservations and
     * reject error strings.
     */
    public View.OnClickListener rejectAction(final Reservation reservation,final Activity activity) {
        return new View.OnClickListener() {
            final ProgressDialog dialog  = new ProgressDialog(activity);

            @Override
            public void onClick(View v) {
                reservation.refuse(new NetworkHelperInterface() {
                    @Override
                    public void beforeRequest() {
                        showProcessingView();
                        if (dialog != null && !activity.isFinishing()) {
                            dialog.setMessage(activity.getResources().getString(R.string.refusing_reservations));
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(JSONObject response) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        hideProcessingView();
                    }

                    @Override
                    public void onError(Exception e, String message) {
                        NetworkHelper.showErrorDialog(message, activity.getString(R.string.network_error_reservation_reject), activity);
                        hideProcessingView();
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }, activity);
            }
        };
    }

    /**
     * Starts the reservation screen built from the list id and reservation id.
     */
    public View.OnClickListener payAction(final Reservation reservation,final Activity activity) {
        final BaseActivity parent = (BaseActivity)activity;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ReservationActivity.newIntentWithHostList(parent, reservation.list_id, reservation.id);
                parent.startActivity(intent);
            }
        };
    }

    /**
     * Hands the reservation's invoice_url to BaseActivity.openLink.
     */
    public View.OnClickListener payWithBankSlipAction(final Reservation reservation,Activity activity) {
        final BaseActivity parent = (BaseActivity)activity;
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                parent.openLink(reservation.invoice_url);
            }
        };
    }

    /**
     * Regular-message path, run after setAlignment has chosen the visible text layout. It sets the
     * body text, adds the outgoing-only sending and read markers, writes the times, hides the
     * card's own time and read views, and finally lets showAttachment replace the text layout when
     * the message carries an image.
     */
    private void showMessageLayout() {
        showMessageAndHideSecondaryData();
        showOnGoingMessageFeatures();
        showMessageTimes();
        hideReservationTimeAndReadViews();
        showAllExistingAttachments();
    }

    private void showMessageAndHideSecondaryData() {
        // A null txtMessage marks a row layout without text views, so the body and the card and
        // attachment layouts are left alone.
        if (txtMessage == null)  return;
        if (currentMessage.getBody() != null) {
            // The body is HTML-escaped before newlines become <br /> tags, so user text shows
            // literally when rendered through Html.fromHtml. Example: "a<b\nc" becomes "a&lt;b<br
            // />c" followed by a run of non-breaking spaces. The same text goes into both the
            // first and the other text view.
            String bodyHtml = TextUtils.htmlEncode(currentMessage.getBody()).replace("\n", "<br />") + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;";
            txtMessage.setText(Html.fromHtml(bodyHtml));
            txtMessageOther.setText(Html.fromHtml(bodyHtml));
        }
        reservationCardLayout.setVisibility(View.GONE);
        attachmentFirstLayout.setVisibility(View.GONE);
        attachmentOtherLayout.setVisibility(View.GONE);
    }

    /**
     * Sending-state and read markers apply only to the current user's own messages.
     */
    private void showOnGoingMessageFeatures() {
        if (!isOutgoing) return;
        showNotFakeMessageData();
        showReadMessage();
    }

    /**
     * A message with a "fake" property is drawn at 40% opacity in all four text and attachment
     * layouts. It shows the error view when an "error" property is also present and the sending
     * indicator otherwise, with the extra info container visible in both cases.
     */
    private void showNotFakeMessageData() {
        if (currentMessage.getProperty("fake")!= null) {
            float othersAlpha = 0.4f;

            this.messageFirstLayout.setAlpha(othersAlpha);
            this.messageOtherLayout.setAlpha(othersAlpha);
            this.attachmentFirstLayout.setAlpha(othersAlpha);
            this.attachmentOtherLayout.setAlpha(othersAlpha);

            if (currentMessage.getProperty("error")!=null) {
                this.sendingErrorView.setVisibility(View.VISIBLE);
            } else {
                this.sendingView.setVisibility(View.VISIBLE);
            }
            this.sendingExtraInfoView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the read ids into a set and removes the current user, so the message counts as read
     * only when someone else has read it; in that case the attachment read markers are shown and
     * the text views are rewritten.
     */
    private void showReadMessage() {
        if (currentMessage.getReadIds() != null)  {
            Set <Integer> readIds = new HashSet<Integer> (currentMessage.getReadIds());
            readIds.remove(qbCurrentUserId);
            if (readIds != null && readIds.size() > 0) {
                txtReadAttachment.setVisibility(View.VISIBLE);
                txtReadOtherAttachment.setVisibility(View.VISIBLE);
                txtMessage.setText(Html.fromHtml(TextUtils.htmlEncode(txtMessage.getText().toString()).replace("\n", "<br />") + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
                txtMessageOther.setText(Html.fromHtml(TextUtils.htmlEncode(txtMessage.getText().toString()).replace("\n", "<br />") + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;"));
            }
        }
    }

    /**
     * All four time views get the same text, so whichever layout is visible shows the correct
     * time.
     */
    private void showMessageTimes() {
        txtTime.setText(getTimeText(currentMessage));
        txtTimeOther.setText(getTimeText(currentMessage));
        txtTimeAttachment.setText(getTimeText(currentMessage));
        txtTimeOtherAttachment.setText(getTimeText(currentMessage));
    }

    /**
     * Regular messages hide the card's own time and read views.
     */
    private void hideReservationTimeAndReadViews() {
        reservationTxtTime.setVisibility(View.GONE);
        reservationTxtRead.setVisibility(View.GONE);
    }

    private void showAllExistingAttachments() {
        // Only the first attachment is shown: the loop returns after its first pass. An empty or
        // null attachment list leaves the text layout as setAlignment set it.
        if (currentMessage.getAttachments() != null && currentMessage.getAttachments().size() > 0) {
            // only the first attachment is shown
            for (QBAttachment attach : currentMessage.getAttachments()) {
                showAttachment(attach.getUrl());
                return;
            }
        }
    }

    /**
     * Replaces the text layouts with an image bubble. Every text and attachment wrapper is hidden
     * first, then exactly one attachment layout is shown. Any exception during the swap is printed
     * and ignored, so a failing load leaves the bubble partly set up rather than breaking the
     * list.
     */
    private void showAttachment(String privateUrl) {
        try {
            if (privateUrl != null && !privateUrl.isEmpty()) {
                // make them disappear first.
                if (attachmentFirstLayout != null)  this.attachmentFirstLayout.setVisibility(View.GONE);
                if (attachmentOtherLayout != null)  this.attachmentOtherLayout.setVisibility(View.GONE);
                if (messageFirstLayout != null)  this.messageFirstLayout.setVisibility(View.GONE);
                if (messageOtherLayout != null)  this.messageOtherLayout.setVisibility(View.GONE);

                if (opponentAttachmentFirstLayout != null)  this.opponentAttachmentFirstLayout.setVisibility(View.GONE);
                if (opponentAttachmentOtherLayout != null)  this.opponentAttachmentOtherLayout.setVisibility(View.GONE);
                if (opponentFirstLayout != null)  this.opponentFirstLayout.setVisibility(View.GONE);
                if (opponentOtherLayout != null)  this.opponentOtherLayout.setVisibility(View.GONE);

                // Uses the same rule as setAlignment: the first layout, with its sender
                // indication, is used when the message opens a sender group or a new day. Example:
                // a second image from the same sender on the same day uses attachOtherImageView.
                boolean hasIndicationOfSender = (this.isFirstMessageFromUser || this.showDate);
                if (hasIndicationOfSender) {
                    this.attachmentFirstLayout.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.loadImageToImageView(context, privateUrl, attachImageView, progressBarAttachment, R.drawable.img_placeholder_background);
                } else {
                    this.attachmentOtherLayout.setVisibility(View.VISIBLE);
                    ImageLoaderHelper.loadImageToImageView(context, privateUrl, attachOtherImageView, progressBarOtherAttachment, R.drawable.img_placeholder_background);
                }

                // Incoming rows also need the matching opponent wrapper visible, which shows the
                // attachment together with the avatar column.
                if (!this.isOutgoing)   {
                    ((hasIndicationOfSender) ? opponentAttachmentFirstLayout : opponentAttachmentOtherLayout).setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the message's time. An original_date_sent property, when present, replaces the sent
     * date; like getDateSent it is in seconds and must parse as a long, and it is multiplied by
     * 1000 to get milliseconds.
     */
    private String getTimeText(QBChatMessage message) {
        long date = message.getDateSent();
        if (message.getPropertyNames()!=null && message.getPropertyNames().contains("original_date_sent")) {
            date = Long.parseLong((String)(message.getProperty("original_date_sent")) );
        }
        return DateTimeHelper.getTimeFromLong(date * 1000L);
    }

    /**
     * Derives the grouping flags from the previous message. With no previous message, showDate
     * becomes true. Otherwise, matching non-null sender ids clear isFirstMessageFromUser, and
     * showDate is true only when the two sent dates fall on different days. Example: two messages
     * from sender 7 on the same day give isFirstMessageFromUser false and showDate false.
     */
    public void configBasedOnPreviousMessage() {
        if (this.previousMessage == null) {
            this.showDate = true;
        } else {
            if (this.previousMessage.getSenderId() != null && this.currentMessage.getSenderId() != null && this.previousMessage.getSenderId().equals(this.currentMessage.getSenderId())) {
                this.isFirstMessageFromUser = false;
            }
            this.showDate  = (!DateTimeHelper.isSameDay(this.previousMessage.getDateSent() * 1000L,this.currentMessage.getDateSent() * 1000L));
        }
    }

    /**
     * Hides every layout this holder may show, so process starts each bind from a blank row. Each
     * view is checked for null because a row layout may lack some of them; the opponent and
     * sending views are touched only for the matching direction.
     */
    private void hideAllLayouts() {
        if (this.messageFirstLayout!=null)  this.messageFirstLayout.setVisibility(View.GONE);
        if (this.messageOtherLayout!=null)  this.messageOtherLayout.setVisibility(View.GONE);
        if (this.attachmentFirstLayout!=null)  this.attachmentFirstLayout.setVisibility(View.GONE);
        if (this.attachmentOtherLayout!=null)  this.attachmentOtherLayout.setVisibility(View.GONE);
        if (!this.isOutgoing)   {
            if (this.opponentFirstLayout!=null)  this.opponentFirstLayout.setVisibility(View.GONE);
            if (this.opponentOtherLayout!=null)  this.opponentOtherLayout.setVisibility(View.GONE);
            if (this.opponentAttachmentFirstLayout!=null)  this.opponentAttachmentFirstLayout.setVisibility(View.GONE);
            if (this.opponentAttachmentOtherLayout!=null)  this.opponentAttachmentOtherLayout.setVisibility(View.GONE);
        }
        if (this.reservationCardLayout!=null)  this.reservationCardLayout.setVisibility(View.GONE);
        if (this.  middleText!=null)  this.  middleText.setVisibility(View.GONE);
        if (this.hintText!=null)  this.hintText.setVisibility(View.GONE);
        if (this.reservationCardAddressLayout!=null)  this.reservationCardAddressLayout.setVisibility(View.GONE);
        if (this.isOutgoing) {
            if (this.sendingExtraInfoView!=null)  this.sendingExtraInfoView.setVisibility(View.GONE);
            if (this.sendingView!=null)  this.sendingView.setVisibility(View.GONE);
            if (this.sendingErrorView!=null)  this.sendingErrorView.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses between the first and other text layouts and sets the date separator for regular
     * messages. A row without txtMessage gets both layouts INVISIBLE, keeping their space.
     * Incoming rows also toggle the opponent wrappers in step with the text layouts.
     */
    public void setAlignment() {
        if (this.isOutgoing) {
            if (txtMessage!=null) {
                if (this.isFirstMessageFromUser || this.showDate) {
                    this.messageFirstLayout.setVisibility(View.VISIBLE);
                    this.messageOtherLayout.setVisibility(View.GONE);
                } else {
                    this.messageFirstLayout.setVisibility(View.GONE);
                    this.messageOtherLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.messageFirstLayout.setVisibility(View.INVISIBLE);
                this.messageOtherLayout.setVisibility(View.INVISIBLE);
            }
            if (this.showDate) {
                String dateStr = DateTimeHelper.getDateStringForMessages(currentMessage.getDateSent() * 1000L,context);
                txtDateSeparator.setText(dateStr);
                txtDateSeparator.setVisibility(View.VISIBLE);
            } else {
                txtDateSeparator.setVisibility(View.GONE);
            }
        } else {
            if (txtMessage!=null) {
                if (this.isFirstMessageFromUser || this.showDate) {
                    this.opponentFirstLayout.setVisibility(View.VISIBLE);
                    this.messageFirstLayout.setVisibility(View.VISIBLE);
                    this.opponentOtherLayout.setVisibility(View.GONE);
                    this.messageOtherLayout.setVisibility(View.GONE);
                } else {
                    this.opponentFirstLayout.setVisibility(View.GONE);
                    this.messageFirstLayout.setVisibility(View.GONE);
                    this.opponentOtherLayout.setVisibility(View.VISIBLE);
                    this.messageOtherLayout.setVisibility(View.VISIBLE);
                }
            } else {
                this.messageFirstLayout.setVisibility(View.INVISIBLE);
                this.messageOtherLayout.setVisibility(View.INVISIBLE);
            }

            // The avatar appears only on the first row of a group; other rows make it INVISIBLE,
            // so the text stays aligned with the row above.
            if (this.isFirstMessageFromUser || this.showDate) {
                this.imgUser.setVisibility(View.VISIBLE);
                this.imgUserAttachment.setVisibility(View.VISIBLE);
                if (other_user_image_url != null && !other_user_image_url.contentEquals("")) {
                    ImageLoaderHelper.loadImageToImageView(context, other_user_image_url, imgUser, null, R.drawable.avatar_placeholder_100);
                    ImageLoaderHelper.loadImageToImageView(context, other_user_image_url, imgUserAttachment, null, R.drawable.avatar_placeholder_100);
                    setImageClickListeners();
                }


            } else {
                this.imgUser.setVisibility(View.INVISIBLE);
                this.imgUserAttachment.setVisibility(View.INVISIBLE);
            }
            if (this.showDate) {
                String dateStr = DateTimeHelper.getDateStringForMessages(currentMessage.getDateSent() * 1000L,context);
                txtDateSeparator.setText(dateStr);
                txtDateSeparator.setVisibility(View.VISIBLE);
            } else {
                txtDateSeparator.setVisibility(View.GONE);
            }
        }
    }

    // AVATAR CLICK CALLBACKS ARE ONLY SET WHEN THE OTHER USER IS A HOST

    private void setImageClickListeners() {
        // Called from setAlignment only after the avatar URL is known to be non-empty, so avatars
        // without a loaded image never get click listeners.
        if (this.otherUserIsHost) {
            this.imgUser.setOnClickListener(this.imageClickListener);
            this.imgUserAttachment.setOnClickListener(this.imageClickListener);
            this.reservationCardImageUser.setOnClickListener(this.imageClickListener);
        }
    }

    /**
     * Field initializers run when create constructs the holder, so this listener exists before
     * setImageClickListeners can use it. A tap forwards to the bubble handler only when one was
     * supplied.
     */
    private View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (chatImageBubbleHandler != null) {
              chatImageBubbleHandler.onImageClicked();
          }
        }
    };

    // START  HELPER METHODS
    public void showMessageDialog(String title, String message, Activity activity) {
        // Shows a simple dialog with a title, a message and an OK button; the null listener makes
        // the button just dismiss the dialog.
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)

                .show();
    }


}
