/*
 * Shows one reservation so its guest can rate the host and the site and write a review. Once the
 * view is bound, onActivityCreated starts two independent loads keyed by reservationId. The first
 * fetches any existing review, which arrives through the ReservationReviewHandler callbacks and
 * pre-fills the form. The second fetches the reservation details, which fill the host, date,
 * nights and pet views. Pressing send reads both checked radio buttons and both texts into a
 * ReservationReview and posts it through selectedReservation, the object the details load fills
 * in. On success, that same review object is passed to the activity's success screen.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.models.ReservationReview;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.List;

import org.apache.commons.lang.WordUtils;
import org.json.JSONObject;

public class ReservationReviewFragment extends BaseFragment implements ReservationReview.ReservationReviewHandler {

    /**
     * Log tag used when a review callback reports an error.
     */
    private static String TAG = "ReservationReviewFragment";
    /**
     * Root of the inflated layout; sendReservationReview looks up the checked radio buttons in it
     * by id.
     */
    private View fragmentView;

    /**
     * Filled from the details response in getReservationDetails; populateReservationData and
     * sendReservationReview read it.
     */
    private Reservation selectedReservation;

    @BindView(R.id.rating_host_radiogroup)
    RadioGroup mRadioGroupHostRating;

    @BindView(R.id.rating_quarira_radiogroup)
    RadioGroup mRadioGroupQuariRaRating;

    @BindView(R.id.reservation_review_text_edittext)
    EditText mTxtReviewText;

    @BindView(R.id.reservation_review_feedback_edittext)
    EditText mTxtReviewFeedback;

    @BindView(R.id.host_avatar)
    ImageView mHostAvatar;

    @BindView(R.id.host_name)
    TextView mHostName;

    @BindView(R.id.host_address)
    TextView mHostAddress;

    @BindView(R.id.reservation_checkin_day)
    TextView mCheckinDay;

    @BindView(R.id.reservation_checkin_month)
    TextView mCheckinMonth;

    @BindView(R.id.reservation_checkout_day)
    TextView mCheckoutDay;

    @BindView(R.id.reservation_checkout_month)
    TextView mCheckoutMonth;

    @BindView(R.id.reservation_period)
    TextView mReservationPeriod;

    @BindView(R.id.reservation_pets_details_from_3)
    View mReservationPetsFrom3;

    @BindView(R.id.reservation_pets_details_from_3_avatar1)
    ImageView mReservationPetsFrom3Avatar1;

    @BindView(R.id.reservation_pets_details_from_3_avatar2)
    ImageView mReservationPetsFrom3Avatar2;

    @BindView(R.id.reservation_pets_details_from_3_avatar3)
    ImageView mReservationPetsFrom3Avatar3;

    @BindView(R.id.reservation_pets_details_from_3_avatar4)
    ImageView mReservationPetsFrom3Avatar4;

    @BindView(R.id.reservation_pets_details_from_3_plus4)
    TextView mReservationPetsFrom3Plus4;

    @BindView(R.id.reservation_pets_details_upto_2)
    View mReservationPetsDetailsUpto2;

    @BindView(R.id.reservation_pets_details1)
    View mReservationPetsDetails1;

    @BindView(R.id.reservation_pets_details_avatar1)
    ImageView mReservationPetsDetailsAvatar1;

    @BindView(R.id.reservation_pets_details_name1)
    TextView mReservationPetsDetailsName1;

    @BindView(R.id.reservation_pets_details2)
    View mReservationPetsDetails2;

    @BindView(R.id.reservation_pets_details_avatar2)
    ImageView mReservationPetsDetailsAvatar2;

    @BindView(R.id.reservation_pets_details_name2)
    TextView mReservationPetsDetailsName2;

    /**
     * The review built by the last send. reservationReviewSuccess forwards it only when it is set,
     * so a success callback with no send behind it does nothing.
     */
    private ReservationReview mReservationReview;

    /**
     * Set by newInstance and restored from the arguments in onActivityCreated. Both loads started
     * in onActivityCreated read it.
     */
    private long reservationId;

    /**
     * Bundle key under which newInstance stores the id, so onActivityCreated can read it back from
     * the arguments.
     */
    private static final String ARG_RESERVATION_ID = "reservationId";

    /**
     * Sets the id both on the field and in the arguments. The field alone would be lost when the
     * fragment is recreated through its no-argument constructor, and the bundle is what
     * onActivityCreated restores it from.
     */
    public static ReservationReviewFragment newInstance(long reservationId) {
        ReservationReviewFragment reservationReviewFragment = new ReservationReviewFragment();
        reservationReviewFragment.reservationId = reservationId;
        Bundle args = new Bundle();
        args.putLong(ARG_RESERVATION_ID, reservationId);
        reservationReviewFragment.setArguments(args);
        return reservationReviewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container, and bound before it is returned so every
        // annotated field is set before the activity-created step.
        fragmentView = inflater.inflate(R.layout.fragment_reservation_review, container, false);
        ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The current field value is the fallback when the key is absent. With no arguments at
        // all, the field keeps what newInstance set, or 0.
        if (getArguments() != null)
            reservationId = getArguments().getLong(ARG_RESERVATION_ID, reservationId);

        // Both requests start only after the view is bound, because their callbacks write into the
        // bound views.
        getReservationReview();
        getReservationDetails();
    }

    @Override
    public void onResume() {
        // The title is set on every resume, so it comes back when the user returns to this
        // fragment; the cast requires the host to be a BaseActivity.
        super.onResume();

        ((BaseActivity) getActivity()).changeToolbarTitle(getString(R.string.title_fragment_reservation_review));
    }

    @OnClick(R.id.send_button)
    public void sendReview() {
        sendReservationReview();
    }

    private void getReservationReview() {
        // A bare Reservation carrying only the id is all getReview is given. The result comes back
        // to this fragment in reservationReviewGot or reservationReviewError.
        Reservation reservation = new Reservation();
        reservation.id = reservationId;

        reservation.getReview(this, getActivity());
    }

    private void getReservationDetails() {
        // One dialog instance is shown before the request and dismissed in both the success and
        // the error path.
        final LoadingView dialog = new LoadingView(getActivity());

        Reservation.fetch(reservationId, new NetworkHelperInterface() {
            @Override
            public void beforeRequest() {
                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject result) {
                dialog.dismiss();
                Gson gson = new Gson();
                // Only the object under the reservation key of the response is mapped into a
                // Reservation with Gson.
                selectedReservation = gson.fromJson(result.optJSONObject("reservation").toString(), Reservation.class);

                // Fills the views from the selectedReservation just stored.
                populateReservationData();
            }

            @Override
            public void onError(Exception e, String errorMessage) {
                dialog.dismiss();

                FragmentHelper.INSTANCE.showToast(ReservationReviewFragment.this, R.string.reservation_details_message_error_on_loading);
                // A failed load closes the screen after the toast instead of leaving empty fields.
                finish();
            }
        }, getActivity());
    }

    public void populateReservationData() {
        // Any exception while filling the views, such as a missing host or listing in the parsed
        // reservation, lands in the catch below. That catch shows the same toast as a failed
        // request and closes the screen.
        try {
            // With no image URL, the avatar view keeps what the layout gives it. Otherwise the
            // image is loaded with avatar_placeholder_100 as its placeholder.
            if (selectedReservation.other_user.getImageUrl() != null)
                ImageLoaderHelper.loadImageToImageView(getActivity(), selectedReservation.other_user.getImageUrl(), mHostAvatar, R.drawable.avatar_placeholder_100);

            // capitalizeFully lowercases the whole name and then capitalizes the first letter of
            // each word, so an all-caps two-word name shows as two capitalized words.
            mHostName.setText(WordUtils.capitalizeFully(selectedReservation.other_user.getName()));
            mHostAddress.setText(selectedReservation.list.regionAddress);

            setPetsDetails(selectedReservation.pets);

            // Each date is split across two views, one formatted with the pattern dd and one with
            // MMMM.
            mCheckinDay.setText(selectedReservation.getCheckinWithPattern("dd", true));
            mCheckinMonth.setText(selectedReservation.getCheckinWithPattern("MMMM", true));
            mCheckoutDay.setText(selectedReservation.getCheckoutWithPattern("dd", true));
            mCheckoutMonth.setText(selectedReservation.getCheckoutWithPattern("MMMM", true));

            // The number comes first, then the nights plural chosen for that count, which also
            // receives the count as its format argument. For a period of 3, the text is "3", a
            // space, and the plural string for 3.
            String period = String.format("%d", selectedReservation.period);
            period += " " + getResources().getQuantityString(R.plurals.nights, selectedReservation.period, selectedReservation.period);
            mReservationPeriod.setText(period);
        } catch (Exception e) {
            FragmentHelper.INSTANCE.showToast(ReservationReviewFragment.this, R.string.reservation_details_message_error_on_loading);
            finish();
        }
    }

    /**
     * Uses one of two layouts. More than two pets get a row of up to four avatars plus a "+n"
     * label. One or two pets get an avatar and a name each. A null list returns before touching
     * any view, while an empty list leaves both containers invisible.
     */
    private void setPetsDetails(List<Pet> pets) {
        if (pets == null) {
            return;
        }
        // Everything is reset first, so views shown by an earlier call do not stay visible. The
        // containers use INVISIBLE and keep their space, while the items inside use GONE.
        mReservationPetsFrom3.setVisibility(View.INVISIBLE);
        mReservationPetsDetailsUpto2.setVisibility(View.INVISIBLE);

        mReservationPetsFrom3Avatar1.setVisibility(View.GONE);
        mReservationPetsFrom3Avatar2.setVisibility(View.GONE);
        mReservationPetsFrom3Avatar3.setVisibility(View.GONE);
        mReservationPetsFrom3Avatar4.setVisibility(View.GONE);
        mReservationPetsFrom3Plus4.setVisibility(View.GONE);

        mReservationPetsDetails1.setVisibility(View.GONE);
        mReservationPetsDetails2.setVisibility(View.GONE);

        if (pets.size() > 2) {
            mReservationPetsFrom3.setVisibility(View.VISIBLE);

            loadImageIntoDog(pets.get(0).getImageUrl(), mReservationPetsFrom3Avatar1);
            loadImageIntoDog(pets.get(1).getImageUrl(), mReservationPetsFrom3Avatar2);
            loadImageIntoDog(pets.get(2).getImageUrl(), mReservationPetsFrom3Avatar3);

            mReservationPetsFrom3Avatar1.setVisibility(View.VISIBLE);
            mReservationPetsFrom3Avatar2.setVisibility(View.VISIBLE);
            mReservationPetsFrom3Avatar3.setVisibility(View.VISIBLE);

            // The fourth avatar appears only when there are at least four pets.
            if (pets.size() > 3) {
                loadImageIntoDog(pets.get(3).getImageUrl(), mReservationPetsFrom3Avatar4);
                mReservationPetsFrom3Avatar4.setVisibility(View.VISIBLE);
            }

            // Pets beyond the fourth are counted rather than drawn: with 7 pets the label reads
            // +3.
            if (pets.size() > 4) {
                String text = "+" + (pets.size() - 4);
                mReservationPetsFrom3Plus4.setText(text);
                mReservationPetsFrom3Plus4.setVisibility(View.VISIBLE);
            }

        } else if (pets.size() > 0) {
            // Here the list holds one or two pets; the second name and avatar row is shown only
            // when there are two.
            mReservationPetsDetailsUpto2.setVisibility(View.VISIBLE);

            Pet pet1 = pets.get(0);
            mReservationPetsDetailsName1.setText(pet1.getName());
            loadImageIntoDog(pet1.getImageUrl(), mReservationPetsDetailsAvatar1);
            mReservationPetsDetails1.setVisibility(View.VISIBLE);

            if (pets.size() > 1) {
                Pet pet2 = pets.get(1);
                loadImageIntoDog(pet2.getImageUrl(), mReservationPetsDetailsAvatar2);
                mReservationPetsDetailsName2.setText(pet2.getName());
                mReservationPetsDetails2.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A null or empty URL returns without loading, leaving the view's image as it was. Any other
     * URL is loaded with the dog placeholder.
     */
    private void loadImageIntoDog(String image_url, ImageView iView) {
        if (image_url == null) {
            return;
        }

        if (image_url.isEmpty()) {
            return;
        }

        ImageLoaderHelper.loadImageToImageView(getActivity(), image_url, iView, R.drawable.avatardog_placeholder_100);
    }

    private void sendReservationReview() {
        RadioButton hostRatingButton;
        RadioButton quariRaRatingButton;
        int hostRatingValue;
        int quariRaRatingValue;
        String reviewText;
        String feedbackText;

        // getCheckedRadioButtonId returns -1 when nothing in the group is checked. findViewById
        // then yields null, and the check below stops the send.
        hostRatingButton = fragmentView.findViewById(mRadioGroupHostRating.getCheckedRadioButtonId());
        quariRaRatingButton = fragmentView.findViewById(mRadioGroupQuariRaRating.getCheckedRadioButtonId());

        if ((hostRatingButton == null) || (quariRaRatingButton == null))
            return;

        // Each button's label is the rating itself, so a checked label of 8 becomes rating 8. A
        // label that is not a number makes parseInt throw NumberFormatException.
        hostRatingValue = Integer.parseInt(hostRatingButton.getText().toString());
        quariRaRatingValue = Integer.parseInt(quariRaRatingButton.getText().toString());

        reviewText = mTxtReviewText.getText().toString();
        feedbackText = mTxtReviewFeedback.getText().toString();

        // Stored in the field so reservationReviewSuccess passes this exact review on.
        mReservationReview = new ReservationReview(hostRatingValue, quariRaRatingValue, reviewText, feedbackText);

        // The outcome returns through reservationReviewSuccess or reservationReviewError.
        selectedReservation.createReview(mReservationReview, this, getActivity());
    }

    /**
     * In each group, checks the first radio button whose label equals the stored rating as text. A
     * rating with no matching label leaves that group unchanged. Every child of both groups is
     * cast to RadioButton.
     */
    private void populateReviewIfAlreadyHas(ReservationReview reservationReview) {
        int childCount = mRadioGroupHostRating.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton radioButton = (RadioButton) mRadioGroupHostRating.getChildAt(i);
            if (radioButton.getText().toString().equals(String.valueOf(reservationReview.host_rating))) {
                radioButton.setChecked(true);
                break;
            }
        }

        childCount = mRadioGroupQuariRaRating.getChildCount();
        for (int i = 0; i < childCount; i++) {
            RadioButton radioButton = (RadioButton) mRadioGroupQuariRaRating.getChildAt(i);
            if (radioButton.getText().toString().equals(String.valueOf(reservationReview.site_rating))) {
                radioButton.setChecked(true);
                break;
            }
        }

        mTxtReviewText.setText(reservationReview.review_text);
        mTxtReviewFeedback.setText(reservationReview.feedback_text);
    }


    @Override
    public void reservationReviewSuccess() {
        // Without a review from this fragment's own send there is nothing to show, so the callback
        // is ignored.
        if (mReservationReview != null)
            ((ReservationActivity) getActivity()).goToReservationReviewSuccessFragment(mReservationReview);
    }

    @Override
    public void reservationReviewGot(ReservationReview reservationReview) {
        // With no review, the form is left as it is.
        if (reservationReview == null)
            return;

        populateReviewIfAlreadyHas(reservationReview);
    }

    @Override
    public void reservationReviewError() {
        // A review error is only logged; nothing is shown to the user.
        Log.e(TAG, "Reservation Review Error");
    }

}
