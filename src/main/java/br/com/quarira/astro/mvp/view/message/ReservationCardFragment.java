/*
 * Shows one reservation as a card in a chat: it reads a serialized Reservation and the other
 * participant's id from the fragment arguments, then fills in the pet picture, reservation number,
 * status title, price, dates and up to three action buttons. Views are bound in onCreateView and
 * the data is read and drawn in onActivityCreated, so the bound fields exist before
 * setReservationDetails runs, and onDestroyView releases them. Button and card taps are passed to
 * the ChatCardListener from getChatCardListener. The current user is taken to be whichever of host
 * or client is not otherUserId.
 */
package br.com.quarira.astro.mvp.view.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ListHelper;
import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.StateAction;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.view.helper.StateActionsHelper;
import br.com.quarira.astro.mvp.view.helper.StateHelper;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.feature.chat.ChatCardFragment;
import br.com.quarira.astro.new_structure.helper.ProductHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

public class ReservationCardFragment extends ChatCardFragment {

    /**
     * Bundle keys that newInstance writes and onActivityCreated reads back.
     */
    public static final String ARGUMENT_KEY_RESERVATION = "reservation_key";
    public static final String ARGUMENT_KEY_OTHER_USER_ID = "other_user_id_key";

    @BindView(R.id.reservation_card_txt_number) TextView numberOfReservationsTextView;
    @BindView(R.id.reservation_card_txt_value) TextView reservationCardTotalValue;
    @BindView(R.id.reservation_action_btn_1) Button reservationCardButton1;
    @BindView(R.id.reservation_action_btn_2) Button reservationCardButton2;
    @BindView(R.id.reservation_action_btn_3) Button reservationCardButton3;
    @BindView(R.id.reservation_card_img_pet) CircleImageView petImageView;
    @BindView(R.id.reservation_card_txt_number_of_pets) TextView numberOfPetsTextView;
    @BindView(R.id.reservation_card_txt_dates) public TextView datesTextView;
    @BindView(R.id.reservation_card_txt_title) public TextView titleTextView;
    @BindView(R.id.reservation_card_simple_reservation_container) public RelativeLayout cardContainer;
    @BindView(R.id.reservation_processing_view) public View processingView;

    /**
     * Stays null until onActivityCreated, so every method that reads it must run after that point.
     */
    private Reservation reservation;
    /**
     * Id of the chat partner; getCurrentUserId compares it with the host id to work out which role
     * the viewer has.
     */
    private long otherUserId;
    /**
     * Set in onCreateView and cleared in onDestroyView; null means the view fields are not bound.
     */
    private Unbinder unbinder;

    public static ReservationCardFragment newInstance(Reservation reservation, long otherUserId) {
        Bundle bundle = new Bundle();
        // putSerializable requires the Reservation to be Serializable, and onActivityCreated casts
        // it back.
        bundle.putSerializable(ReservationCardFragment.ARGUMENT_KEY_RESERVATION, reservation);
        bundle.putLong(ReservationCardFragment.ARGUMENT_KEY_OTHER_USER_ID, otherUserId);

        ReservationCardFragment fragment = new ReservationCardFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservation_card, container, false);

        // Binding here fills the @BindView fields before onActivityCreated draws into them.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onDestroyView() {
        super.onDestroyView();

        // Calling unbind twice throws IllegalStateException, so the reference is nulled once it
        // has been used.
        if(unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // getArguments returns null for an instance built without newInstance, and this line would
        // then throw.
        reservation = (Reservation) getArguments().getSerializable(ReservationCardFragment.ARGUMENT_KEY_RESERVATION);
        // getLong returns 0 when the key is missing.
        otherUserId = getArguments().getLong(ReservationCardFragment.ARGUMENT_KEY_OTHER_USER_ID);

        setReservationDetails();
    }

    private void setReservationDetails() {
        showPetImage();
        showReservationData();
        setupCard();
        showButtonsActions();
    }

    private void setupCard() {
        cardContainer.setBackgroundResource(StateHelper.getBackgroundResourceId(reservation));
        cardContainer.setOnClickListener(view -> onMoreDetails());
    }

    private void showButtonsActions() {
        // Hiding all three buttons first means a null or empty action list leaves the card with no
        // buttons.
        hideActions();

        if(reservation.stateActions == null) return;
        if(reservation.stateActions.length == 0) return;

        addActionOnPosition(1, reservationCardButton1);
        addActionOnPosition(2, reservationCardButton2);
        addActionOnPosition(3, reservationCardButton3);
    }

    /**
     * Position is 1-based into stateActions. With two actions, buttons 1 and 2 are filled, button
     * 2 loses its right margin and button 3 stays hidden from hideActions.
     */
    private void addActionOnPosition(int position, Button button) {
        int numberOfActions = reservation.stateActions.length;

        if(numberOfActions < position) return;

        StateAction stateAction = reservation.stateActions[position - 1];
        int textId = StateActionsHelper.getTextResourceIdForAction(stateAction);

        // A zero text id marks an action with no label, and its button stays hidden.
        if(textId == 0) return;

        // Only the button matching the last action in the array has its right margin removed.
        if(numberOfActions == position) {
            ViewHelper.removeMarginRightOnLinearLayout(button);
        }

        button.setVisibility(View.VISIBLE);
        button.setText(textId);
        button.setBackgroundResource(
                stateAction.isPrimary ? R.drawable.button_rounded_corner_red : R.drawable.button_white_transparent_rounded);
        button.setOnClickListener(view -> goToStateAction(stateAction));
    }

    private void showPetImage() {
        // Hides both the picture and the count when the view is unbound, the reservation is
        // missing or there are no pets.
        if(petImageView == null || reservation == null || ListHelper.isEmpty(reservation.pets)) {
            hidePetImage();

            return;
        }

        loadPetImage();
        showNumberOfPets();
    }

    private void hidePetImage() {
        ViewHelper.setVisibility(View.GONE, petImageView, numberOfPetsTextView);
    }

    private void loadPetImage() {
        ViewHelper.setVisibility(View.VISIBLE, petImageView);

        // Only the first pet's picture is shown. A null first pet leaves the view visible but
        // loads nothing into it.
        Pet pet = reservation.pets.get(0);

        if(pet == null) return;

        ImageLoaderHelper.loadImageToImageView(getActivity(), pet.getImageUrl(), petImageView, null, R.drawable.avatardog_placeholder_100);
    }

    private void showNumberOfPets() {
        int numberOfPets = reservation.pets.size();

        // The count badge appears only for two or more pets; for example, three pets show "3".
        if(numberOfPets <= 1) {
            ViewHelper.setVisibility(View.GONE, numberOfPetsTextView);

            return;
        }

        ViewHelper.setVisibility(View.VISIBLE, numberOfPetsTextView);

        numberOfPetsTextView.setText(String.valueOf(numberOfPets));
    }

    private void showReservationData() {
        // The template string is formatted with the reservation id as its argument.
        String numberOfReservations = getActivity().getResources().getString(R.string.common_action_reservation_template);
        numberOfReservationsTextView.setText(String.format(numberOfReservations, String.valueOf(reservation.id)));

        // Hosts and clients see different status wording for the same reservation state.
        if(isCurrentUserHost()) {
            titleTextView.setText(StateHelper.getTextForHostStatus(getActivity(), reservation));
        } else {
            titleTextView.setText(StateHelper.getTextForClientStatus(getActivity(), reservation));
        }

        showReservationValue();

        datesTextView.setText(DateTimeHelper.formatDates(reservation.getCheckinCalendar(), reservation.getCheckoutCalendar()));
    }

    private void showReservationValue() {
        // The financial price and currency are the default. When priceItemsObject is present, its
        // subtotal and currency replace them.
        double value = reservation.financial.price;
        String currency = reservation.financial.currency;

        if(reservation.priceItemsObject != null) {
            value = reservation.priceItemsObject.getSubTotal();
            currency = reservation.priceItemsObject.getCurrency();
        }

        // %.2f rounds to two decimals using the default locale. Then every '.' in the result,
        // including any in the currency prefix, becomes ','. For example, 120.5 gives a prefix
        // followed by 120.50, which becomes 120,50.
        String valueWithoutComma = String.format(LocaleHelper.getCurrencyWithSpace(currency) + "%.2f", value);
        String valueWithComma = valueWithoutComma.replace(".", ",");
        reservationCardTotalValue.setText(valueWithComma);
    }

    private long getCurrentUserId() {
        // With host 10 and client 20: otherUserId 20 gives 10 (the viewer is the host), and
        // otherUserId 10 gives 20 (the viewer is the client).
        return reservation.host.getId() != otherUserId ? reservation.host.getId() : reservation.client.getId();
    }

    private void hideActions() {
        ViewHelper.setVisibility(View.GONE, reservationCardButton1, reservationCardButton2, reservationCardButton3);
    }

    private boolean isCurrentUserHost() {
        // True exactly when otherUserId differs from the host id.
        return getCurrentUserId() == reservation.host.getId();
    }

    private void goToStateAction(StateAction stateAction) {
        ChatCardListener listener = getChatCardListener();
        Product product = ProductHelper.INSTANCE.createProductFromReservation(reservation);

        // Matching upper-cases the action string, so case does not matter. An action with no
        // matching case does nothing.
        switch (stateAction.action.toUpperCase()) {
            case "VIEW_INVOICE":
                AnalyticsHelper.trackClickOnChatViewInvoice();

                listener.onViewInvoice(reservation);

                break;
            case "MORE_DETAILS":
                AnalyticsHelper.trackClickOnChatMoreDetails();

                listener.onMoreDetails(product);

                break;
            // Both quote actions open the same quote editor.
            case "EDIT_QUOTE":
            case "QUOTE":
                listener.onEditQuote(reservation);

                break;
            case "NEW_QUOTE":
                AnalyticsHelper.trackClickOnChatCustomQuote();

                listener.onNewQuote(reservation.client.getId());

                break;
            case "REFUSE":
                AnalyticsHelper.trackClickOnChatRefuse();

                listener.onRefuseOffer(product);

                break;
            case "ACCEPT":
                listener.onAcceptOffer(product);

                break;
            case "ACCEPT_QUOTE":
                AnalyticsHelper.trackClickOnChatAcceptQuote();

                listener.onAcceptQuote(reservation);

                break;
            case "NEW_REQUEST":
                AnalyticsHelper.trackClickOnChatRequestNewReservation();

                listener.onNewRequest(reservation.list_id);

                break;
            case "REQUEST":
                AnalyticsHelper.trackClickOnChatReservation();

                listener.onRequest(product);

                break;
            case "CLIENT_REFUSE":
                listener.onClientRefuse(product);

                break;
            case "HOST_APPROVE":
                listener.onHostApprove(product);

                break;
            case "ACCEPT_HOST_APPROVE":
                listener.onAcceptHostApprove(reservation);

                break;
            case "SEARCH_HOST":
                AnalyticsHelper.trackClickOnChatSearchAnotherHost();

                listener.onSearchHost();

                break;
            case "NEW_PAYMENT":
                AnalyticsHelper.trackClickOnChatPay();

                listener.onNewPayment(reservation);

                break;
            case "CLIENT_ACCEPT":
                listener.onClientAccept(product);

                break;
            case "ROUTE_TO_HOST":
                AnalyticsHelper.trackClickOnChatDoRoute();

                listener.onRouteToHost(reservation);

                break;
            // Check-in and check-out both open the reservation checklist and differ only in the
            // analytics event they send.
            case "MAKE_CHECKIN":
                AnalyticsHelper.trackChatCheckin();

                listener.onReservationChecklist(reservation);

                break;
            case "MAKE_PET_CHECKIN":
                listener.onPetCheckin(reservation);

                break;
            case "MAKE_CHECKOUT":
                AnalyticsHelper.trackChatCheckout();

                listener.onReservationChecklist(reservation);

                break;
            case "CALL_CLIENT":
                listener.onCallClient(reservation);

                break;
            // Cancel and interrupt pass the viewer's role so the listener can act for host or
            // client.
            case "CANCEL":
                listener.onCancel(reservation, isCurrentUserHost());

                break;
            case "INTERRUPT":
                listener.onInterrupt(reservation, isCurrentUserHost());

                break;
            case "REVIEW_PENDING":
                listener.onReviewPending(product);

                break;
            case "CLIENT_REVIEW":
                listener.onClientReview(reservation);

                break;
            case "NEW_SERVICE":
                listener.onRequestNewService(product);
                break;
        }
    }

    /**
     * A tap on the card body does the same as a MORE_DETAILS action.
     */
    private void onMoreDetails(){
        AnalyticsHelper.trackClickOnChatMoreDetails();

        Product product = ProductHelper.INSTANCE.createProductFromReservation(reservation);

        getChatCardListener().onMoreDetails(product);
    }

    /**
     * Returns 0 when called before onActivityCreated has set the reservation, because the
     * resulting exception is caught.
     */
    public long getReservationId(){
        try{
            return reservation.id;
        }catch (Throwable t){
            return 0;
        }

    }

    /**
     * Shows an overlay on the card; it relies on processingView still being bound.
     */
    public void showProcessingView() {
        ViewHelper.setVisibility(View.VISIBLE, processingView);
    }

    public void hideProcessingView() {
        ViewHelper.setVisibility(View.GONE, processingView);
    }

}
