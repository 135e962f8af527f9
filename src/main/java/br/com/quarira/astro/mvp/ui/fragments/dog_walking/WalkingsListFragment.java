package br.com.quarira.astro.mvp.ui.fragments.dog_walking;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.RecyclerViewEndlessScrollListener;
import br.com.quarira.astro.component.RecyclerViewScrollCallback;
import br.com.quarira.astro.mvp.entity.dog_walking.ChangeWalkOptions;
import br.com.quarira.astro.mvp.entity.dog_walking.ClientStatus;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.helpers.dog_walking.AlertDialogHelper;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.CancelWalkingActivity;
import br.com.quarira.astro.mvp.ui.activities.dog_walking.DogWalkingDetailsActivity;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.create.DWBaseFragment;
import br.com.quarira.astro.mvp.view.components.dog_walking.EditWalkDialog;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkingsRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * A paged list of walks. Which walks it holds is decided by mWalkingFilter; every fetch from this
 * instance passes that filter.
 */
public class WalkingsListFragment extends DWBaseFragment
        implements RecyclerViewScrollCallback,
        WalkingsRecyclerViewAdapter.Listener,
        DogWalkingView,
        EditWalkDialog.EditWalkListener
{

    @BindView(R.id.walkings_empty_state) TextView mEmptyStateTxtView;
    @BindView(R.id.walkings_recycler_view) RecyclerView mWalkingsRecyclerView;

    private DogWalkingPresenter mPresenter;
    private EditWalkDialog editWalkDialog;

    /**
     * Used when no filter is set. getEmptyStateMessage treats every filter except
     * CLIENT_PREVIOUS_WALKINGS as "next".
     */
    private ClientStatus mWalkingFilter = ClientStatus.CLIENT_NEXT_WALKINGS;

    private LoadingView mLoadingView = null;

    private static final String ARG_WALKING_FILTER = "walking_filter";

    public static WalkingsListFragment newInstance(ClientStatus walkingFilter) {
        WalkingsListFragment fragment = new WalkingsListFragment();
        fragment.setArguments(new Bundle());
        fragment.setWalkingFilter(walkingFilter);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_walkings_list, container, false);

        if (getArguments() != null && getArguments().containsKey(ARG_WALKING_FILTER)) {
            mWalkingFilter = (ClientStatus) getArguments().getSerializable(ARG_WALKING_FILTER);
        }

        ButterKnife.bind(this, view);

        // The adapter must be attached here. Before that, getAdapter returns a new, unattached
        // adapter on every call; after it, all later calls share this one.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mWalkingsRecyclerView.setLayoutManager(manager);
        WalkingsRecyclerViewAdapter adapter = getAdapter();
        mWalkingsRecyclerView.setAdapter(adapter);

        // Scrolling near the end calls onLoadMore, which requests the next page.
        mWalkingsRecyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(this));

        mLoadingView = new LoadingView(getActivity());

        // The first page starts at offset 0.
        setInitialItems();

        return view;
    }

    private DogWalkingPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DogWalkingPresenter(this);
        }
        return mPresenter;
    }

    public WalkingsRecyclerViewAdapter getAdapter() {
        WalkingsRecyclerViewAdapter adapter = (WalkingsRecyclerViewAdapter) mWalkingsRecyclerView.getAdapter();
        return (adapter == null ? new WalkingsRecyclerViewAdapter(this) : adapter);
    }

    public void setWalkingFilter(ClientStatus walkingFilter) {
        mWalkingFilter = walkingFilter;
        if (getArguments() != null) {
            getArguments().putSerializable(ARG_WALKING_FILTER, walkingFilter);
        }
    }

    @Override
    public void goToChat(DogWalking walking) {
        ((BaseActivity) getActivity()).goToMessages(String.valueOf(walking.getWalkerID()));
    }

    @Override
    public void goToWalkingDetails(DogWalking walking) {
        startActivity(DogWalkingDetailsActivity.newInstance(getContext(), walking.id));
    }

    @Override
    public void changeWalking(DogWalking walking) {
        showChangeWalkOptions(walking);
    }

    private void showAlertWithTitleResourceId(int resourceId){
        String title = getResources().getString(resourceId);
        String message = getResources().getString(R.string.dog_walking_default_message);
        AlertDialogHelper.showOKAlertForActivity(getActivity(), title, message);
    }

    private void showChangeWalkOptions(final DogWalking walking) {
        // The labels come from this overload and the enum list from the other one. The click
        // handler assumes both have the same order and length, so that `which` indexes both.
        CharSequence[] changeWalkOptions = DogWalkingHelper.getChangeWalkOptions(walking, getActivity());

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(true);
        builder.setTitle(getResources().getString(R.string.dog_walking_cancel_options_title));
        builder.setItems(changeWalkOptions, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                List<ChangeWalkOptions> options = DogWalkingHelper.getChangeWalkOptions(walking);

                // Recurrence cancellation only shows an informational alert. Every option other
                // than the two cancels goes to editing.
                switch (options.get(which)) {
                    case CANCEL_WALK:
                        goToCancelWalking(walking.id);
                    break;
                    case CANCEL_RECURRENCE:
                        showAlertWithTitleResourceId(R.string.dog_walking_change_title);
                    break;
                    default:
                        handleEditWalking(walking);
                    break;
                }
            }
        });

        builder.setNegativeButton(getString(R.string.back), null);
        builder.show();
    }

    /**
     * On-demand walks cannot be edited through the dialog. They get the same informational alert
     * as recurrence cancellation.
     */
    private void handleEditWalking(DogWalking walking){
        boolean onDemand = walking.isOnDemand();
        if(onDemand){
            showAlertWithTitleResourceId(R.string.dog_walking_change_title);
        } else {
            getEditWalkDialog().openEditWalkDialog(walking);
        }
    }

    /**
     * Started from the activity with request code 12. The result is therefore delivered to the
     * activity, not to this fragment.
     */
    private void goToCancelWalking(int id){
        if(FragmentHelper.INSTANCE.hasValidActivity(this)){
            getActivity().startActivityForResult(CancelWalkingActivity.newIntent(getActivity(), id), 12);
        }
    }

    @Override
    public void onWalkingLoadSuccess(DogWalking walking) { }

    @Override
    public void onWalkingLoadFailure() { }

    /**
     * Each page is appended to what is already loaded. The empty state appears only when the total
     * is still zero after appending, for example after the first page returns nothing.
     */
    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> walkings) {
        getAdapter().addWalkings(walkings);

        if(getAdapter().numberOfWalkings() == 0){
            setEmptyState();
        }

        getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onWalkingsLoadFailure() {
        if(getActivity() == null){
            return;
        }

        Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.common_message_error), Toast.LENGTH_SHORT).show();
    }

    private void setEmptyState(){
        if(!FragmentHelper.INSTANCE.hasValidActivity(this)){
            return;
        }

        mWalkingsRecyclerView.setVisibility(View.GONE);

        mEmptyStateTxtView.setText(getResources().getString(getEmptyStateMessage()));
    }

    private int getEmptyStateMessage(){
        if(mWalkingFilter == ClientStatus.CLIENT_PREVIOUS_WALKINGS){
            return R.string.no_previous_walkings;
        } else {
            return R.string.no_next_walkings;
        }
    }

    @Override
    public void onCreateWalkingSuccess(DogWalking walking) { }
    @Override
    public void onCreateWalkingFailure() { }

    @Override
    public void onCancelWalkingSuccess(DogWalking walking) { }
    @Override
    public void onCancelWalkingFailure() { }

    public void setInitialItems() {
        fetchWalkings(0);
    }

    /**
     * The scroll listener's page number is passed on plus one as the start offset. Page 1 requests
     * offset 2.
     */
    @Override
    public void onLoadMore(int current_page) {
        fetchWalkings(current_page + 1);
    }

    private void fetchWalkings(int startOffset) {
        getExistingPresenter().index(mWalkingFilter, startOffset);
    }

    @Override
    public void onWalkEditSuccess() {
        refreshWalks();
    }

    @Override
    public void onUpdateWalkSuccess(DogWalking walking) {}
    @Override
    public void onUpdateWalkFailure() {}

    /**
     * The old scroll listener is replaced by a fresh one so paging restarts from its initial
     * state. The adapter is reset before fetching, so the first page is not appended to stale
     * walks.
     */
    private void refreshWalks(){
        mWalkingsRecyclerView.clearOnScrollListeners();
        mWalkingsRecyclerView.addOnScrollListener(new RecyclerViewEndlessScrollListener(this));

        getAdapter().resetWalks();

        setInitialItems();
    }

    @Override
    public void showLoading() {
        mLoadingView.show();
    }

    @Override
    public void hideLoading() {
        mLoadingView.hide();
    }

    /**
     * One dialog per fragment, created on first edit and reused afterwards. Its listener is this
     * fragment.
     */
    private EditWalkDialog getEditWalkDialog(){
        if(editWalkDialog == null){
            editWalkDialog = new EditWalkDialog(getActivity(), this);
        }
        return editWalkDialog;
    }

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult requestSettings) {}
    @Override
    public void onRequestSettingLoadFailure() {}
}
