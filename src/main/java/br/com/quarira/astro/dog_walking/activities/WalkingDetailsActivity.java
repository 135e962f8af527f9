/*
 * Shows the details of one dog walking whose integer id arrives as an intent extra. onCreate binds
 * the views, attaches a linear RecyclerView with the details adapter, then shows a non-cancelable
 * loading dialog and asks DogWalkingPresenter for the walking. The presenter answers through
 * onWalkingLoadSuccess or onWalkingLoadFailure. Both hide the dialog; success stores the walking
 * and hands it to the adapter, failure shows an error toast. Taps inside the adapter come back
 * through its Listener methods, which read the stored walking to open chat or the walker profile,
 * or open pet details.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Toast;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.adapters.WalkingDetailsRecyclerViewAdapter;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.presenter.DogWalkingPresenter;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.core.data.model.base.Pet;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkingDetailsActivity extends BaseActivity implements
        DogWalkingPresenter.GetRequestHandler,
        WalkingDetailsRecyclerViewAdapter.Listener {

    /**
     * Extra key that newInstance writes and onCreate reads back with getInt.
     */
    private final static String EXTRA_WALKING_ID = "dog_walking_id";

    /**
     * Set only in onWalkingLoadSuccess, and goToChat and goToWalkerProfile dereference it, so they
     * rely on a successful load having happened first.
     */
    private DogWalking mWalking;

    @BindView(R.id.walking_details_recycler_view)
    RecyclerView mWalkingDetailsRecyclerView;
    private WalkingDetailsRecyclerViewAdapter mWalkingDetailsRecyclerViewAdapter;

    /**
     * Created lazily by getDialog and reset to null by hideLoading, so each showLoading after a
     * hide builds a new dialog.
     */
    private ProgressDialog mDialogLoading = null;

    public static Intent newInstance(Context context, int id) {
        Intent instance = new Intent(context, WalkingDetailsActivity.class);
        instance.putExtra(EXTRA_WALKING_ID, id);

        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityHelper.setStatusBarColor(this, R.color.status_color_gray);

        // Fills mWalkingDetailsRecyclerView, which the setup below needs.
        ButterKnife.bind(this);

        Bundle extras = getIntent().getExtras();

        // Without extras nothing is set up: no layout manager, no adapter and no request.
        if(extras != null) {
            // A missing key yields 0, and that 0 is still sent to the presenter.
            Integer walkingId = extras.getInt(EXTRA_WALKING_ID, 0);

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mWalkingDetailsRecyclerView.setLayoutManager(layoutManager);

            // getAdapter returns the adapter already attached, or a new one, which the next line
            // attaches.
            mWalkingDetailsRecyclerViewAdapter = getAdapter();
            mWalkingDetailsRecyclerView.setAdapter(mWalkingDetailsRecyclerViewAdapter);

            fetchWalking(walkingId);
        }
    }

    /**
     * The dialog is shown before the request so it is up while waiting; each presenter callback
     * hides it.
     */
    private void fetchWalking(int id) {
        showLoading();
        DogWalkingPresenter.get(id, this);
    }

    /**
     * Only onCreate attaches the result to the RecyclerView; this method itself never attaches the
     * adapter it creates.
     */
    public WalkingDetailsRecyclerViewAdapter getAdapter() {
        WalkingDetailsRecyclerViewAdapter mAdapter = (WalkingDetailsRecyclerViewAdapter) mWalkingDetailsRecyclerView.getAdapter();

        if (mAdapter == null) {
            mAdapter = new WalkingDetailsRecyclerViewAdapter(this);
        }

        return mAdapter;
    }

    @Override
    protected void onDestroy() {
        // Dismisses the dialog while the activity window still exists, before the superclass tears
        // the activity down.
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walking_details;
    }

    // DogWalking.
    @Override
    public void onWalkingLoadSuccess(DogWalking walking) {
        hideLoading();

        mWalking = walking;

        // The adapter gets the walking and then a full refresh of every row.
        getAdapter().setWalking(walking);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onWalkingLoadFailure() {
        hideLoading();

        // On failure the list keeps whatever it showed before; only a short toast is shown.
        Toast.makeText(this, getResources().getString(R.string.common_message_error), Toast.LENGTH_SHORT).show();
    }

    // Walking Details Recycler View Adapter.
    @Override
    public void goToChat() {
        // goToMessages takes the walker id as a String, so the id is converted here.
        goToMessages(String.valueOf(mWalking.getWalkerID()));
    }

    @Override
    public void goToWalkerProfile() {
        startActivity(WalkerProfileActivity.newInstance(this, mWalking.walker, mWalking.walkerId));
    }

    @Override
    public void goToPet(Pet pet) {
        goToPetDetails(pet, false);
    }

    @Override
    public void viewOnMapSelected() {
    }

    // Loading.
    private ProgressDialog getDialog() {
        if (mDialogLoading == null)
            mDialogLoading = new ProgressDialog(this);

        return mDialogLoading;
    }

    public void showLoading() {
        ProgressDialog dialog = getDialog();

        dialog.setMessage(getResources().getString(R.string.loading));
        // With cancel disabled the back key cannot close the dialog; only hideLoading does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hideLoading() {
        if (mDialogLoading != null) {
            // If dismiss throws, the trace is printed and mDialogLoading keeps its old value,
            // because the reset comes after dismiss.
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
