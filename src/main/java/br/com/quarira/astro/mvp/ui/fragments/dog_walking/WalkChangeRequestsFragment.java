/*
 * Shows a walker the change requests still waiting for their answer and lets them approve or
 * reject each one. On every resume, a logged-in user's presenter, set to walker mode, fetches
 * pending requests where this user is the answerer. onChangeRequestIndexLoad then switches between
 * the empty view and the list and hands the list to the adapter. An approve or reject from a row
 * goes to the presenter's answer call; success reloads the list and failure shows a toast. The
 * empty view's action button switches a WalkerDashboardActivity host to its confirmed-walks tab.
 */
package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseFragment;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingChangeRequest.Companion.Status;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingChangeRequestPresenter;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingChangeRequestPresenter.Companion.MODE;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingChangeRequestPresenter.Companion.ROLE;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.WalkerDashboardActivity;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingChangeRequestView;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkChangeRequestRecyclerViewAdapter;
import br.com.quarira.astro.mvp.view_holders.dog_walking.walker.WalkChangeRequestViewHolder;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

public class WalkChangeRequestsFragment extends BaseFragment implements WalkChangeRequestViewHolder.Listener, DogWalkingChangeRequestView, EmptyViewComponent.Listener {
    @BindView(R.id.requests_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.empty_view)
    EmptyViewComponent mEmptyView;

    private LoadingView mDialogLoading = null;

    private DogWalkingChangeRequestPresenter mPresenter;

    // Constructor

    public static WalkChangeRequestsFragment newInstance() {
        // Takes no arguments; every value the fragment needs is fetched after it resumes.
        return new WalkChangeRequestsFragment();
    }

    // Presenter

    private DogWalkingChangeRequestPresenter getExistingPresenter() {
        // The mode is set once, at creation, before any request goes through this presenter.
        if (null == mPresenter) {
            mPresenter = new DogWalkingChangeRequestPresenter(this);
            mPresenter.setMode(MODE.WALKER);
        }

        return mPresenter;
    }

    // Recycler view

    private WalkChangeRequestRecyclerViewAdapter getRequestsAdapter() {
        // The layout manager and adapter are made on the first call and then kept by the
        // RecyclerView, so a later load replaces the adapter's data instead of building a new
        // adapter.
        WalkChangeRequestRecyclerViewAdapter adapter = (WalkChangeRequestRecyclerViewAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            mRecyclerView.setLayoutManager(layoutManager);

            adapter = new WalkChangeRequestRecyclerViewAdapter(getActivity(), this);

            mRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    // Fragment

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walker_walk_changes, container, false);
        ButterKnife.bind(this, view);

        // The empty view is filled in once, before any data arrives; setViewIsEmpty only changes
        // whether it is visible.
        setupEmptyView();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, so the list shows the current pending requests each time the
        // screen comes back.
        getChangeRequests();
    }

    // Helper

    private void setViewIsEmpty(boolean isEmpty) {
        // Exactly one of the two views is visible after each call.
        mEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    // Data

    private void getChangeRequests() {
        // For a guest no request is sent and the views keep their layout state.
        if (!Session.getInstance().isUserLogged()) {
            return;
        }

        // Only PENDING requests are fetched. Once a request is answered it drops out on the next
        // load.
        getExistingPresenter().getAll(new Status[]{Status.PENDING}, ROLE.ANSWERER);
    }

    // Empty view

    private void setupEmptyView() {
        final Context applicationContext = getContext();

        @DrawableRes int imageResId = R.drawable.img_illustration_cherry_happy;
        String title = applicationContext.getString(R.string.walker_dashboard_empty_view_changes_title);
        String subtitle = applicationContext.getString(R.string.walker_dashboard_empty_view_changes_subtitle);
        String actionText = applicationContext.getString(R.string.walker_dashboard_empty_view_changes_action);
        // Passing this sends the action button's tap to emptyViewDidSelectAction.
        EmptyViewComponent.EmptyViewDTO emptyViewDTO = new EmptyViewComponent.EmptyViewDTO(imageResId, title, subtitle, actionText, this);
        mEmptyView.setupWithDTO(emptyViewDTO);
    }

    private LoadingView getDialog() {
        FragmentActivity activitySafe = getActivity();
        // A dialog is created only while the activity is valid. If the activity is gone and none
        // exists yet, this returns null.
        if (ActivityHelper.isValid(activitySafe) && mDialogLoading == null) {
            mDialogLoading = new LoadingView(activitySafe);
        }

        return mDialogLoading;
    }

    @Override
    public void showLoadingNew() {
        final LoadingView dialog = getDialog();
        // Skips showing when no dialog could be created because the fragment is detached.
        if (null == dialog) return;
        dialog.show();
    }

    @Override
    public void hideLoadingNew() {
        // Only dismisses an existing dialog; getDialog is not called, so hiding never creates one.
        if (null == mDialogLoading) {
            return;
        }

        // A failed dismiss is printed and the field stays set, so the next hide tries again.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    // WalkChangeRequestViewHolder.Listener

    @Override
    public void answerChangeRequest(DogWalkingChangeRequest changeRequest, boolean approve) {
        // Only the request's id and the decision are sent; the outcome comes back through
        // onChangeRequestAnswer or onChangeRequestAnswerError.
        getExistingPresenter().answer(changeRequest.getId(), approve);
    }

    @Override
    public void viewChangeRequestDetails(DogWalkingChangeRequest changeRequest) {
        // Recurring requests open nothing. Others open the details screen for the request's
        // product id.
        if (!changeRequest.isRecurring()) {
            Intent intent = DogWalkingDetailsActivity.newInstance(getActivity(), changeRequest.getProductId(), true);
            startActivity(intent);
        }
    }

    // DogWalkingChangeRequestView

    @Override
    public void onChangeRequestShowLoad(DogWalkingChangeRequest changeRequest) {
    }

    @Override
    public void onChangeRequestShowLoadError() {
    }

    /**
     * An empty list shows the empty view and hides the list; the adapter is given the list either
     * way.
     */
    @Override
    public void onChangeRequestIndexLoad(ArrayList<DogWalkingChangeRequest> changeRequestList) {
        // Empty view
        setViewIsEmpty(changeRequestList.size() == 0);

        // List view
        getRequestsAdapter().setRequestsList(changeRequestList);
    }

    @Override
    public void onChangeRequestIndexLoadError() {
        // On a load error the list is hidden behind the empty view, and the adapter keeps any
        // earlier rows out of sight.
        setViewIsEmpty(true);
    }

    @Override
    public void onChangeRequestAnswer() {
        // Fetches the whole pending list again, which removes the request just answered.
        getChangeRequests();
    }

    @Override
    public void onChangeRequestAnswerError() {
        // On an error the list is not reloaded, so the request stays in place for another attempt.
        Toast.makeText(getActivity(), R.string.walker_dashboard_change_request_answer_error, Toast.LENGTH_LONG).show();
    }

    // EmptyViewComponent.Listener

    @Override
    public void emptyViewDidSelectAction() {
        FragmentActivity activitySafe = getActivity();
        // Does nothing when the fragment is detached or the host is not a WalkerDashboardActivity.
        if (!ActivityHelper.isValid(activitySafe)) return;
        if (!(activitySafe instanceof WalkerDashboardActivity)) return;

        final WalkerDashboardActivity walkerDashboardActivity = (WalkerDashboardActivity)activitySafe;
        walkerDashboardActivity.selectTabAt(WalkerDashboardActivity.TAB_INDEX_CONFIRMED_WALKS);
    }
}
