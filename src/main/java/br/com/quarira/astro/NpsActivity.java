/*
 * Collects a 0 to 10 rating and optional notes and submits them as an NpsSurvey through
 * NpsSurveyPresenter. The inner adapter fills the grid with one toggle button per rating and keeps
 * the single selected value. It reports each change through NpsAdapterListener, and the activity
 * responds by showing or hiding the send button and the notes field. Sending shows a loading
 * dialog, which each presenter callback dismisses before showing a toast. The callback that
 * receives a survey also closes the screen.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.models.NpsSurvey;
import br.com.quarira.astro.mvp.presenter.user.NpsSurveyPresenter;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class NpsActivity extends BaseActivity implements NpsAdapterListener,
                                                          NpsSurveyPresenter.NpsSurveyCreationHandler {

    @BindView(R.id.nps_notes_container) LinearLayout mNpsNotesContainer;
    @BindView(R.id.nps_notes_txt) EditText mNpsNotesTxt;
    @BindView(R.id.nps_rating_gridview) GridView mNpsRatingGridView;
    @BindView(R.id.send_nps_button_container) RelativeLayout mSendNpsButtonContainer;

    private LoadingView mDialogLoading = null;

    /**
     * Sentinel meaning no rating is chosen; when it is reported, onRatingChange hides the send
     * controls.
     */
    private static int NONE_SELECTED = -1;
    /**
     * Highest rating, so the grid holds MAX_RATING + 1 cells, numbered 0 through 10.
     */
    public static int MAX_RATING = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setStatusBarColor(this, R.color.grey_010);

        ButterKnife.bind(this);

        setUpNpsRatingGridView();
    }

    private void setUpNpsRatingGridView() {
        mNpsRatingGridView.setAdapter(getNpsRatingAdapter());
    }

    /**
     * Returns the grid's adapter, or a new unattached one when none is set; setUpNpsRatingGridView
     * relies on this to create the first instance.
     */
    private NpsRatingAdapter getNpsRatingAdapter() {
        NpsRatingAdapter adapter = (NpsRatingAdapter) mNpsRatingGridView.getAdapter();
        return adapter == null ? new NpsRatingAdapter(this, this) : adapter;
    }

    @OnClick(R.id.send_nps_button)
    public void sendNps() {
        // Reads the rating from the adapter attached to the grid; the send button is hidden while
        // that value is NONE_SELECTED.
        NpsSurvey npsSurvey = new NpsSurvey(getNpsRatingAdapter().getRating(),
                                            mNpsNotesTxt.getText().toString());

        showLoading();
        NpsSurveyPresenter.createNpsSurvey(npsSurvey, this);
    }

    @Override
    public void onRatingChange(int rating) {
        // Example: selecting 7 shows both containers; unchecking 7 reports -1 and hides them
        // again.
        int visibility = rating == NONE_SELECTED ? View.GONE : View.VISIBLE;
        ViewHelper.setVisibility(visibility,
                                 mSendNpsButtonContainer, mNpsNotesContainer);
    }

    @Override
    public void onNpsSurveyCreationSuccess(NpsSurvey npsSurvey) {
        hideLoading();

        Toast.makeText(this, R.string.hero_review_hero_review_creation_success,
                       Toast.LENGTH_LONG).show();

        finish();
    }

    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }

    public void showLoading() {
        LoadingView loadingDialog = getDialog();
        loadingDialog.show();
    }

    /**
     * With no dialog held this does nothing; the reference is cleared only after dismiss succeeds.
     */
    public void hideLoading() {
        if (mDialogLoading == null) {
            return;
        }

        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;

        } catch (Throwable error) {
            error.printStackTrace();
        }
    }

    @Override
    public void onNpsSurveyCreationSuccess() {
        hideLoading();

        Toast.makeText(this, R.string.hero_review_hero_review_creation_fail, Toast.LENGTH_LONG).show();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_nps;
    }

    /**
     * A grid position doubles as its rating value; items carry no data object, so getItem returns
     * null.
     */
    public class NpsRatingAdapter extends BaseAdapter {

        private Context mContext;
        private int mSelectedRating = NONE_SELECTED;
        private NpsAdapterListener mListener;

        private NpsRatingAdapter(Context context, NpsAdapterListener listener) {
            mContext = context;
            mListener = listener;
        }

        @Override
        public int getCount() {
            return MAX_RATING + 1;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            LayoutInflater layoutInflater =
                (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            boolean reused;

            if (view == null) {
                view = layoutInflater.inflate(getLayout(i), null);

                reused = false;
            } else {
                reused = true;
            }

            setUpView(view, i, reused);

            return view;
        }

        private void setUpView(View view, int rating, boolean reused) {
            setUpButton((ToggleButton) view.findViewById(R.id.rating_toggle_button), rating,
                        reused);
        }

        /**
         * panelResourceId receives the grid position, which is also the rating shown on the
         * button.
         */
        private void setUpButton(ToggleButton button, final int panelResourceId, boolean reused) {
            boolean activated = mSelectedRating == panelResourceId;

            // The checked state is refreshed on every bind, reused or not, so a redraw after a
            // selection updates every button.
            button.setChecked(activated);

            // Reused views keep the text and listener set when they were first inflated.
            if (reused) {
                return;
            }

            button.setText(String.valueOf(panelResourceId));
            button.setTextOn(String.valueOf(panelResourceId));
            button.setTextOff(String.valueOf(panelResourceId));

            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    setRating(panelResourceId, isChecked);
                }
            });
        }

        private int getLayout(int associatedResourceId) {

            // Position 0 gets the left-edge layout, MAX_RATING (10) gets the right-edge one, and 1
            // through 9 get the middle layout.
            return associatedResourceId == 0 ?
                R.layout.nps_left_rating_view : associatedResourceId == MAX_RATING ?
                R.layout.nps_right_rating_view :
                R.layout.nps_rating_view;
        }

        private void setRating(int rating, boolean activated) {
            if (activated) {
                mSelectedRating = rating;
            } else if (mSelectedRating == rating) {
                mSelectedRating = NONE_SELECTED;
            }

            // Redraws so the previously selected button shows as unchecked, then reports the
            // result, which may be NONE_SELECTED.
            notifyDataSetChanged();

            mListener.onRatingChange(mSelectedRating);
        }

        public int getRating() {
            return mSelectedRating;
        }
    }
}
