/*
 * Shows one filtered list of dog walkings, loaded page by page through DogWalkingPresenter, and
 * reacts to taps on its rows. onCreateView binds the views, installs the adapter and an
 * endless-scroll listener, then requests page 0 behind a blocking progress dialog. Each page that
 * arrives is appended to the adapter, and later pages are requested when the scroll listener calls
 * onLoadMore. The filter goes to the adapter, the presenter and the empty-state text, so it must
 * be set before the view is created. showLoading and hideLoading share one progress dialog, which
 * is made again after hideLoading clears it.
 */
package br.com.quarira.astro.dog_walking.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.RecyclerViewEndlessScrollListener;
import br.com.quarira.astro.component.RecyclerViewScrollCallback;
import br.com.quarira.astro.dog_walking.activities.WalkingDetailsActivity;
import br.com.quarira.astro.dog_walking.adapters.WalkingsRecyclerViewAdapter;
import br.com.quarira.astro.dog_walking.contracts.create.screens.BaseFragment;
import br.com.quarira.astro.mvp.helpers.dog_walking.AlertDialogHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.dog_walking.presenter.DogWalkingPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class WalkingsListFragment extends BaseFragment
        implements RecyclerViewScrollCallback, WalkingsRecyclerViewAdapter.Listener, DogWalkingPresenter.IndexRequestHandler {

    @BindView(R.id.walkings_empty_state) TextView mEmptyStateTxtView;
    @BindView(R.id.walkings_recycler_view) RecyclerView mWalkingsRecyclerView;

    private static final String ARG_WALKING_FILTER = "walking_filter";
    private int mWalkingFilter = 0;
    private ProgressDialog mDialogLoading = null;

    public static WalkingsListFragment newInstance(int walkingFilter) {
        WalkingsListFragment mFragment = new WalkingsListFragment();
        mFragment.setWalkingFilter(walkingFilter);
        Bundle args = new Bundle();
        // The filter is kept in the arguments as well as the field, so a fragment the system
        // rebuilds with the no-argument constructor still gets it back in onCreateView.
        args.putInt(ARG_WALKING_FILTER, walkingFilter);
        mFragment.setArguments(args);

        return mFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_walkings_list, container, false);
        if (getArguments() != null) {
            // The argument wins over a value set through setWalkingFilter; the field is only the
            // default when the key is absent.
            mWalkingFilter = getArguments().getInt(ARG_WALKING_FILTER, mWalkingFilter);
        }
        // Binding must come before the adapter and scroll listener are attached, since both need
        // mWalkingsRecyclerView.
        ButterKnife.bind(this, rootView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mWalkingsRecyclerView.setLayoutManager(layoutManager);
        // getAdapter creates the adapter here because the recycler view has none yet; later calls
        // return this same instance.
        WalkingsRecyclerViewAdapter adapter = getAdapter();
        mWalkingsRecyclerView.setAdapter(adapter);
        mWalkingsRecyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(this));

        setInitialItems();

        return rootView;
    }

    /**
     * Returns the installed adapter, or a new one for the current filter when none is installed;
     * this method does not attach the new one, so only onCreateView's call installs it.
     */
    public WalkingsRecyclerViewAdapter getAdapter() {
        WalkingsRecyclerViewAdapter adapter = (WalkingsRecyclerViewAdapter) mWalkingsRecyclerView.getAdapter();
        adapter = (adapter == null) ? new WalkingsRecyclerViewAdapter(mWalkingFilter, this) : adapter;

        return adapter;
    }

    public void setWalkingFilter(int walkingFilter) {
        mWalkingFilter = walkingFilter;
    }

    @Override
    public void goToChat(DogWalking walking) {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        // Assumes the hosting activity is a BaseActivity; the walker's id is passed as text.
        baseActivity.goToMessages(String.valueOf(walking.getWalkerID()));
    }

    @Override
    public void goToWalkingDetails(DogWalking walking) {
        startActivity(WalkingDetailsActivity.newInstance(getContext(), walking.id));
    }

    @Override
    public void changeWalking(DogWalking walking) {
        // The walking itself is not used: only a fixed alert is shown.
        showAlertWithTitleResourceId(R.string.dog_walking_change_title);
    }

    private void showAlertWithTitleResourceId(int stringResourceId) {
        String title = this.getResources().getString(stringResourceId);
        String message = this.getResources().getString(R.string.dog_walking_default_message);
        AlertDialogHelper.showOKAlertForActivity(getActivity(), title, message);
    }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> walkings) {
        hideLoading();
        // Walkings are appended to earlier pages, so the count below covers every page loaded so
        // far.
        getAdapter().addWalkings(walkings);

        // The empty state shows only when nothing at all has loaded, e.g. page 0 returns an empty
        // list; an empty later page leaves the list as it is.
        if (getAdapter().numberOfWalkings() == 0) {
            setEmptyState();
        }

        getAdapter().notifyDataSetChanged();
    }

    private void setEmptyState() {
        mWalkingsRecyclerView.setVisibility(View.GONE);

        String emptyMessage = getResources().getString(getEmptyStateMessage());
        mEmptyStateTxtView.setText(emptyMessage);
    }

    private int getEmptyStateMessage() {
        // Filter 1 gives the "no previous walkings" text; 0 or any other value gives "no next
        // walkings".
        return mWalkingFilter == 1 ? R.string.no_previous_walkings : R.string.no_next_walkings;
    }

    public void setInitialItems() {
        showLoading();
        fetchWalkings(0);
    }

    @Override
    public void onWalkingsLoadFailure() {
        // The dialog is dismissed before the activity check, so it closes even after detaching;
        // the toast needs the activity, hence the early return.
        hideLoading();
        if (getActivity() == null) {
            return;
        }
        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.common_message_error), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadMore(int page) {
        // Fetches the page after the one reported, e.g. page 0 shown leads to fetching page 1.
        int nextPage = page+1;

        fetchWalkings(nextPage);
    }

    private void fetchWalkings(int page) {
        DogWalkingPresenter.index(mWalkingFilter, page, this);
    }

    private ProgressDialog getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new ProgressDialog(getActivity());
        }

        return mDialogLoading;
    }

    public void showLoading() {
        ProgressDialog dialog = getDialog();
        dialog.setMessage(getResources().getString(R.string.loading));
        // Not cancelable, so only hideLoading closes it.
        dialog.setCancelable(false);
        dialog.show();
    }

    public void hideLoading() {
        // A second call finds no dialog and does nothing; if dismiss throws, the error is printed
        // and the field stays set.
        if (mDialogLoading != null) {
            try {
                mDialogLoading.dismiss();
                mDialogLoading = null;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

}
