/*
 * Shows the user's chat dialogs in a list filtered by the toolbar spinner, with local search,
 * swipe refresh and an archive action. Every reload goes through getDHDialogs, which maps
 * mCurrentFilterOption to one DialogsPresenter fetch. The presenter answers through the
 * DialogsView methods: showLoading, hideLoading, showDialogs and the two fetch-result messages.
 * Reloads are triggered by filter changes, every resume after the first, a successful session
 * recreation, a delayed swipe refresh and a failed archive update. The host activity must be both
 * a BaseActivity and a TopLevelActivity, because it is cast to each without a check.
 */
package br.com.quarira.astro.messaging.fragments;

import android.app.AlertDialog;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.component.SpinnerFilterHandler;
import br.com.quarira.astro.dao.CachedDialogDAO;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.EndlessScrollListener;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.messaging.core.ApplicationSessionStateCallback;
import br.com.quarira.astro.models.CachedDialog;
import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.mvp.presenter.message.DialogsPresenter;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;
import br.com.quarira.astro.mvp.view.message.DialogsView;
import br.com.quarira.astro.mvp.view.message.adapter.ChatDialogsAdapter;
import br.com.quarira.astro.toolbar.SpinnerableToolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;
import butterknife.OnItemLongClick;

import com.crashlytics.android.Crashlytics;

import java.util.ArrayList;
import java.util.List;

public class DialogsMasterFragment extends Fragment implements SpinnerFilterHandler,
        CachedDialogDAO.OnDialogSavedToCacheHandler, ApplicationSessionStateCallback,
        Dialog.UpdateDialogsDelegate, SwipeRefreshLayout.OnRefreshListener, DialogsView {

    /**
     * Static, so it is shared by every instance and outlives this fragment. When it is set, the
     * next onResume switches back to filter 0, which reloads, and then clears the flag so this
     * happens only once.
     */
    public static boolean mShouldRefreshAfterUnarchive = false;

    /**
     * Title of the empty view; setEmptyViewTitle fills it to match the current filter.
     */
    @BindView(R.id.empty_view_title)
    TextView mEmptyViewTitle;

    @BindView(R.id.dialogs_txt_empty_message_description)
    TextView emptyDescriptionTextView;

    @BindView(R.id.dialogs_listview)
    ListView dialogsListView;

    @BindView(R.id.dialogs_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * This is the same view that onCreateView registers as the list's empty view, so ListView also
     * shows it by itself whenever the adapter has no rows.
     */
    @BindView(R.id.empty_view)
    View errorContainerView;

    @BindView(R.id.loading_dialogs_layout)
    View loadingView;


    /**
     * The arguments bundle is empty; no state is passed in.
     */
    public static DialogsMasterFragment newInstance() {
        DialogsMasterFragment fragment = new DialogsMasterFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);

        return fragment;
    }

    private List<CachedDialog> mDialogs;

    private static final int REFRESH_TIME = 3000;
    private static final int DIALOGS_PER_PAGE = 100;
    /**
     * Index of the selected spinner filter: 0 recent, 1 unread, 2 read, 3 archived. It drives
     * getDHDialogs, the empty-view title and the search hint.
     */
    private int mCurrentFilterOption = 0;
    private boolean mShouldFilterAfterRetrieveQBDialogs = false;

    private int mTotalPages = 0;
    private int mCurrentPage = 1;

    private SearchView mSearchView;

    /**
     * Only ever reached through getExistingPresenter, which creates it on first use.
     */
    private DialogsPresenter presenter = null;

    /**
     * False until the first onResume, which therefore fetches nothing from here; every later
     * resume reloads.
     */
    private boolean hasResumedOnce = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Registers as the host's session handler so onFinishSessionRecreation is called back; the
        // cast throws if the host is not a BaseActivity.
        final BaseActivity mActivity = (BaseActivity) getActivity();
        mActivity.setSessionHandler(this);
    }

    private void initSpinner() {
        // Runs only when the host offers a spinner. The items are loaded first, and then this
        // fragment is installed as the filter handler, so selections reach onFiltered.
        if(getActivity() instanceof SpinnerableToolbar) {
            SpinnerableToolbar spinnerableToolbar = (SpinnerableToolbar) getActivity();
            initializeSpinnerItems(spinnerableToolbar);
            spinnerableToolbar.setFilterHandlerAndShowToolbarSpinner(this);
        }
    }

    private void initializeSpinnerItems(SpinnerableToolbar spinnerableToolbar) {
        List<String> bunchOfFilterNames = DialogHelper.buildFiltersList(getActivity());
        spinnerableToolbar.initializeSpinnerItems(bunchOfFilterNames);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_dialogs, container, false);

        // Fills the @BindView fields and hooks up the item click handlers; those fields are null
        // before this call.
        ButterKnife.bind(this, rootView);

        dialogsListView.setOnScrollListener(getNewScrollListener());
        dialogsListView.setEmptyView(rootView.findViewById(R.id.empty_view));

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.dh_primary, R.color.grey_500);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((TopLevelActivity) getActivity()).setToolbarSpinnerOnClickListener();
        initSpinner();
    }

    /**
     * Creates one presenter bound to this view and reuses it, so every fetch and every local
     * update goes through the same object.
     */
    private DialogsPresenter getExistingPresenter(){
        if(null == presenter){
            presenter = new DialogsPresenter(this);
        }
        return presenter;
    }

    @Override
    public void onResume() {
        super.onResume();

        BottomNavigationHelper.notifyMessage(this);

        ((TopLevelActivity) getActivity()).changeToolbarTitleBackButton(getString(R.string.title_activity_messages));

        // When the static flag is set, onFiltered(0) reloads the recent dialogs and the flag is
        // cleared.
        if(mShouldRefreshAfterUnarchive){
            resetFilter();
        }

        Crashlytics.log(getString(R.string.crashlytics_log_app_refresh_dialogs));

        if (getActivity() instanceof SpinnerableToolbar) {
            ((SpinnerableToolbar) getActivity()).showAndSetupToolbarSpinner();
        }

        onResumeLoadDialogs();
    }

    private void onResumeLoadDialogs(){
        if(hasResumedOnce) {
            getDHDialogs();
        }else{
            hasResumedOnce = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (getActivity() instanceof SpinnerableToolbar) {
            ((SpinnerableToolbar) getActivity()).showToolbarSpinner(false);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // Menu changes are skipped while the fragment is not visible, so a hidden instance leaves
        // the activity's toolbar alone.
        if (isVisible()) {
            ((TopLevelActivity) getActivity()).hideToolbarItems();

            MenuItem mSearchViewMenuItem = menu.findItem(R.id.action_search_dialogs);
            if (mSearchViewMenuItem != null) {
                mSearchViewMenuItem.setVisible(true);
            }

            ((TopLevelActivity) getActivity()).setToolbarSpinnerOnClickListener();
        }

    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if (isVisible()) {
            MenuItem searchViewMenuItem = menu.findItem(R.id.action_search_dialogs);

            // The item may already exist from an earlier inflation; inflating only when it is
            // missing avoids duplicate menu entries.
            if (searchViewMenuItem == null) {
                inflater.inflate(R.menu.menu_dialogs, menu);

                searchViewMenuItem = menu.findItem(R.id.action_search_dialogs);
            }

            final SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            mSearchView = (SearchView) searchViewMenuItem.getActionView();

            // The searchable configuration is looked up for the host activity's component.
            SearchableInfo info = searchManager.getSearchableInfo(getActivity().getComponentName());
            mSearchView.setSearchableInfo(info);

            setSearchViewHintText();
            mSearchView.setIconifiedByDefault(true);
            mSearchView.setQueryRefinementEnabled(true);

            mSearchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsHelper.trackClickSearchDialog();
                }
            });

            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Both listeners filter the current adapter locally, with no fetch, and return
                    // false so the SearchView still runs its default handling. Each keystroke
                    // refilters the list.
                    searchDialogs(query);
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    searchDialogs(newText);
                    return false;
                }
            });
        }
    }

    private void setSearchViewHintText() {
        if (mSearchView != null) {
            String hintText = getString(R.string.message_action_search_recent);

            // Any index outside 0 to 3 keeps the recent hint set above.
            switch(mCurrentFilterOption) {
                case 0:
                    hintText = getString(R.string.message_action_search_recent);
                    break;
                case 1:
                    hintText = getString(R.string.message_action_search_unread);
                    break;
                case 2:
                    hintText = getString(R.string.message_action_search_read);
                    break;
                case 3:
                    hintText = getString(R.string.message_action_search_archived);
                    break;
            }

            mSearchView.setQueryHint(hintText);
        }
    }

    private void searchDialogs(String filter){
        // Before the first showDialogs there is no adapter, so the search does nothing.
        ChatDialogsAdapter adapter = (ChatDialogsAdapter) dialogsListView.getAdapter();
        if(adapter!=null)
            adapter.filter(filter);
    }

    @Override
    public void onStartSessionRecreation() { }

    @Override
    public void onFinishSessionRecreation(final boolean success) {
        // The reload is posted to the UI thread and happens only while the activity is still
        // attached. A failed recreation leaves the list as it is.
        if (FragmentHelper.hasValidActivity(this)) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if(success){
                        getDHDialogs();
                    }
                }
            });
        }
    }

    private EndlessScrollListener getNewScrollListener() {
        EndlessScrollListener scrollListener = new EndlessScrollListener(9990, 1) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {

            }
        };
        return scrollListener;
    }

    @OnItemClick(R.id.dialogs_listview)
    public void onItemSelected(int position){
        AnalyticsHelper.trackClickOpenDialog();
        openDialog(getDialogFromList(position));
    }

    @OnItemLongClick(R.id.dialogs_listview)
    public boolean onItemLongSelected(int position){
        AnalyticsHelper.trackClickEditDialog();
        showOptionsDialog(getDialogFromList(position));
        return true;
    }

    private Dialog getDialogFromList(int position){
        // Assumes the adapter is set; positions map straight to adapter items.
        ChatDialogsAdapter adapter = (ChatDialogsAdapter) dialogsListView.getAdapter();
        return adapter.getItem(position);
    }

    private void showOptionsDialog(final Dialog dhDialog){
        if(dhDialog!=null) {
            // Option order matters: index 0 opens the dialog and index 1 archives it, matching the
            // which checks below. The second label comes from DialogHelper, based on this dialog.
            String[] options = {getString(R.string.message_dialog_action_open_dialog), DialogHelper.getArchiveAction(getActivity(), dhDialog)};

            final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(R.string.message_options_dialog)
                    .setItems(options, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(which == 0) {
                                openDialog(dhDialog);
                            }else if(which == 1){
                                AnalyticsHelper.trackClickArchiveDialog();
                                archiveDialog(dhDialog);
                            }
                        }
                    });
            builder.create().show();
        }
    }

    private void openDialog(Dialog dialog) {
        if(dialog != null) {
            ((TopLevelActivity) getActivity()).goToMessages(dialog);
        }
    }

    public void archiveDialog(Dialog dialog) {
        ChatDialogsAdapter adapter = (ChatDialogsAdapter) dialogsListView.getAdapter();

        // Ignored until a list has been shown and the adapter exists.
        if(adapter != null) {
            updateArchivedStatusOfDialog(adapter, dialog);
        }
    }

    private void updateArchivedStatusOfDialog(ChatDialogsAdapter adapter, Dialog dialog) {
        if(dialog != null) {
            // updateDialogArchived receives the toggled value and this fragment as its delegate.
            // The local flag and the row change at once, without waiting for onDialogUpdated or
            // onDialogUpdateError. For example, archived false sends true, the flag becomes true
            // and the row leaves the current list.
            dialog.updateDialogArchived(!dialog.archived, dialog.interlocutor_archived, this, getActivity());
            dialog.archived = !dialog.archived;

            adapter.remove(dialog);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDialogUpdated(Dialog dialog) {
        // Null results are dropped; other dialogs are handed to the presenter's updateLocally.
        if(dialog!=null)
            getExistingPresenter().updateLocally(dialog);
    }

    @Override
    public void onDialogUpdateError() {
        // Activity validity is checked both before posting and inside the runnable, because the
        // activity can detach in between. The reload replaces the row already removed by the
        // archive action with the fetched state.
        if (FragmentHelper.hasValidActivity(this)) {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    if (FragmentHelper.hasValidActivity(DialogsMasterFragment.this)) {
                        FragmentHelper.showToast(DialogsMasterFragment.this, R.string.error_found);
                        getDHDialogs();
                    }
                }
            });
        }
    }

    @Override
    public void onRefresh() {
        // Waits REFRESH_TIME, 3000 ms, before reloading. If the fragment is no longer visible by
        // then, nothing reloads and the refresh indicator is not stopped here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isVisible()) {
                    mCurrentPage = 1;

                    Crashlytics.log(getString(R.string.crashlytics_log_app_force_refresh_dialogs));

                    getDHDialogs();

                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, REFRESH_TIME);
    }

    private void resetFilter() {
        onFiltered(0);
        mShouldRefreshAfterUnarchive = false;
    }

    @Override
    public void onFiltered(int index) {
        // A selection that arrives while the fragment is not attached is ignored and leaves the
        // filter unchanged.
        if(isAdded()){
            mCurrentFilterOption = index;

            trackFilters();

            getDHDialogs();
        }
    }

    // The read (2) and unread (1) filters are not tracked
    private void trackFilters() {
        // Index 3 is tracked as archived; 0 and any other value outside 1 to 3 are tracked as
        // recent.
        if(mCurrentFilterOption != 2 && mCurrentFilterOption != 1) {
            if(mCurrentFilterOption == 3) {
                AnalyticsHelper.trackFilterArchivedDialogs();
            }else {
                AnalyticsHelper.trackFilterRecentDialogs();
            }
        }
    }

    public void getDHDialogs(){
        // Any index other than 1 to 3, including 0, fetches the unarchived dialogs; for example,
        // index 2 calls fetchReadDialogs.
        switch(mCurrentFilterOption) {
            case 1:
                getExistingPresenter().fetchUnreadDialogs();
                break;
            case 2:
                getExistingPresenter().fetchReadDialogs();
                break;
            case 3:
                getExistingPresenter().fetchArchivedDialogs();
                break;
            default:
                getExistingPresenter().fetchUnarchivedDialogs();
                break;
        }
    }

    @Override
    public void onDialogSavedToCache() {
    }

    @Override
    public void showLoading() {
        ViewHelper.setVisibility(View.VISIBLE, loadingView);
    }

    @Override
    public void hideLoading() {
        // Hides the list along with the loading view. showDialogs and
        // showErrorMessageOnFetchDialogs make the list visible again, while the empty-result path
        // leaves it hidden and shows the empty view.
        ViewHelper.setVisibility(View.GONE, loadingView, dialogsListView);
    }

    @Override
    public void showDialogs(List<Dialog> bunchOfDialogs) {
        // The raw ArrayList casts require the presenter to pass an ArrayList. The first result
        // creates the adapter; later results replace its data and notify, so the list keeps the
        // same adapter that searchDialogs and archiveDialog read.
        if(FragmentHelper.hasValidActivity(this)) {
            ViewHelper.setVisibility(View.GONE, errorContainerView);
            ViewHelper.setVisibility(View.VISIBLE, dialogsListView);

            ChatDialogsAdapter adapter = (ChatDialogsAdapter) dialogsListView.getAdapter();

            if(adapter == null) {
                adapter = new ChatDialogsAdapter(getActivity(), (ArrayList) bunchOfDialogs);
                dialogsListView.setAdapter(adapter);
            } else {
                adapter.setBunchOfDialogs((ArrayList) bunchOfDialogs);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showErrorMessageOnFetchDialogs() {
        // Keeps whatever rows were last shown visible and adds an error toast.
        if(FragmentHelper.hasValidActivity(this)) {
            ViewHelper.setVisibility(View.VISIBLE, dialogsListView);
            FragmentHelper.showToast(this, R.string.error_found);
        }
    }

    @Override
    public void showEmptyResultMessageOnFetchDialogs() {
        if(FragmentHelper.hasValidActivity(this)){
            setEmptyViewTitle(mCurrentFilterOption);
            emptyDescriptionTextView.setText(R.string.message_empty_subtitle);
            ViewHelper.setVisibility(View.VISIBLE, errorContainerView);
        }
    }

    /**
     * Uses the same index mapping as getDHDialogs; any value outside 1 to 3 gets the
     * current-dialogs title.
     */
    private void setEmptyViewTitle(int option) {
        String emptyTitle;
        switch(option) {
            case 1:
                emptyTitle = getString(R.string.message_empty_title_unread);
                break;
            case 2:
                emptyTitle = getString(R.string.message_empty_title_read);
                break;
            case 3:
                emptyTitle = getString(R.string.message_empty_title_archived);
                break;
            default:
                emptyTitle = getString(R.string.message_empty_title_current);
        }

        mEmptyViewTitle.setText(emptyTitle);
    }
}
