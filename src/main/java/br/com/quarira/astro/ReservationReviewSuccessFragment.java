/*
 * Confirms a posted review by showing its host rating, site rating and text, and offers sharing an
 * invite link or leaving through the menu. The review arrives only through newInstance and is held
 * in a field, not in arguments. A recreated instance therefore has none and closes itself in
 * onActivityCreated. A site rating above the threshold also calls the app-rating dialog helper.
 */
package br.com.quarira.astro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.quarira.astro.component.RatingDialog;
import br.com.quarira.astro.helpers.ShareHelper;
import br.com.quarira.astro.models.ReservationReview;
import br.com.quarira.astro.models.Session;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class ReservationReviewSuccessFragment extends BaseFragment {

    /**
     * Site ratings strictly above this value call the rating dialog helper: 8 does, 7 does not.
     */
    private static final int THRESHOLD_SITE_RATING = 7;

    @BindView(R.id.reservation_review_host_review_textview)
    TextView mTxtReviewHost;

    @BindView(R.id.reservation_review_quarira_review_textview)
    TextView mTxtReviewQuarira;

    @BindView(R.id.reservation_review_text_layout)
    View mViewReviewText;

    @BindView(R.id.reservation_review_text_review_textview)
    TextView mTxtReviewText;

    private ReservationReview mReservationReview;

    public static ReservationReviewSuccessFragment newInstance(ReservationReview reservationReview) {
        ReservationReviewSuccessFragment reservationReviewSuccessFragment = new ReservationReviewSuccessFragment();
        reservationReviewSuccessFragment.mReservationReview = reservationReview;
        return reservationReviewSuccessFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the close item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_reservation_review_success, container, false);
        ButterKnife.bind(this, v);

        // With no review handed in, the views keep their layout defaults, and onActivityCreated
        // then closes the screen.
        if (mReservationReview != null) {
            if (mReservationReview.site_rating > THRESHOLD_SITE_RATING) {
                RatingDialog.showRatingAppDialogAfterReservationIfNeeded(getActivity());
            }

            mTxtReviewHost.setText(String.valueOf(mReservationReview.host_rating));
            mTxtReviewQuarira.setText(String.valueOf(mReservationReview.site_rating));
            mTxtReviewText.setText(mReservationReview.review_text);

            // An empty review text hides the whole text section, not only the text view.
            if (mReservationReview.review_text.isEmpty()) {
                mViewReviewText.setVisibility(View.GONE);
            }
        }

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (mReservationReview == null) {
            finish();
        }
    }

    @Override
    public void onResume() {
        // On each resume, registers itself as the activity's current fragment and sets the title.
        // Both casts require the host to be a ReservationActivity, which extends or is a
        // BaseActivity.
        super.onResume();

        ((ReservationActivity) getActivity()).setCurrentFragment(this);
        ((BaseActivity) getActivity()).changeToolbarTitle(getString(R.string.title_fragment_reservation_review_success));
    }

    @OnClick(R.id.share_invite_button)
    public void shareInvite() {
        // Shares the invite URL of the user held by Session.
        ShareHelper.shareInviteUrl(Session.getUserInstance().getInviteUrl(), getActivity());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_reservation_review_success, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the close item and the home button finish the host activity; the event is then
        // still passed on to the superclass.
        switch (item.getItemId()) {
            case R.id.close_button:
                getActivity().finish();
                getActivity().finish();
                break;
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
