/*
 * Fragment that shows a MyHeroes result in a RecyclerView and turns taps on its cards into screen
 * launches or favorite changes. Once the activity is created it asks a lazily built
 * MyHostHeroesPresenter to fetch heroes, and the presenter answers through the MyHostHeroesView
 * callbacks here, which toggle the loading view, write an error text, show the empty state or
 * install the list adapter. The host activity must be a TopLevelActivity, because several
 * lifecycle steps cast to it to set the toolbar title and hide toolbar items. ButterKnife must
 * bind the views in onCreateView before any callback touches them.
 */
package br.com.quarira.astro;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.entity.search.ServiceType;
import br.com.quarira.astro.mvp.presenter.host.MyHostHeroesPresenter;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;
import br.com.quarira.astro.mvp.view.host.MyHostHeroesView;
import br.com.quarira.astro.mvp.view.host.adapter.MyHeroesRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.component.EmptyViewComponent;
import br.com.quarira.astro.new_structure.data.model.inbox.InboxProductType;
import br.com.quarira.astro.new_structure.feature.book.service.BookServiceType;
import br.com.quarira.astro.new_structure.feature.book.service.ui.BookServiceActivity;
import br.com.quarira.astro.new_structure.feature.profile.ProfileActivity;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

public class MyHostHeroesFragment extends BaseFragment implements AdapterView.OnItemClickListener, HostList.OnItemClickHandler, HostList.HostListDelegate, MyHostHeroesView, MyHeroesRecyclerViewAdapter.Listener, EmptyViewComponent.Listener {

    @BindView(R.id.my_heroes_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.loading_first_view)
    View mLoadingFirstView;

    @BindView(R.id.error_txt_message)
    TextView errorTextView;

    @BindView(R.id.empty_view)
    EmptyViewComponent emptyView;

    /**
     * Created on first use by getExistingPresenter, so every caller in this fragment shares the
     * same presenter.
     */
    private MyHostHeroesPresenter presenter = null;

    public static MyHostHeroesFragment newInstance(){
        return new MyHostHeroesFragment();
    }

    /**
     * Sets an initial toolbar title that onActivityCreated later replaces with the my-heroes
     * title, since onCreate runs first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((TopLevelActivity) getActivity()).changeToolbarTitle(getString(R.string.title_activity_list_host));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_host_heroes, container, false);
        // Binding has to happen here, before the presenter callbacks run, because those callbacks
        // write to the bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    private MyHostHeroesPresenter getExistingPresenter() {
        if(presenter == null) {
            presenter = new MyHostHeroesPresenter(this);
        }
        return presenter;
    }

    private void showLoadingFirstView(){
        // Skips showing when the fragment is not visible. hideLoadingFirstView has no such check,
        // so a hide always goes through.
        if (!isVisible()) return;
        mLoadingFirstView.setVisibility(View.VISIBLE);
    }

    private void hideLoadingFirstView() {
        mLoadingFirstView.setVisibility(View.GONE);
    }

    /**
     * The AdapterView and HostList callbacks are empty; card actions arrive instead through the
     * MyHeroesRecyclerViewAdapter.Listener methods further down.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void hostListUpdated(HostList hostList) {

    }

    @Override
    public void onCardClick(HostList hostList, int position) {

    }

    @Override
    public void onFavoriteClick(HostList hostList) {

    }

    /**
     * Toolbar items are hidden on detach as well as on every resume.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        ((TopLevelActivity) getActivity()).hideToolbarItems();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifies BottomNavigationHelper of this fragment on every resume, not only the first.
        BottomNavigationHelper.notifyMyHeroes(this);
        ((TopLevelActivity) getActivity()).hideToolbarItems();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hides the toolbar items through a helper given 150 as its timing argument, in addition
        // to the immediate hide in onResume.
        ActivityHelper.hideToolbarItemsAfterATime((TopLevelActivity) getActivity(), 150);
        ((TopLevelActivity) getActivity()).changeToolbarTitle(getString(R.string.menu_action_my_heroes));
        // Starts the load only once the activity exists. Results come back through showLoading,
        // showMyHeroes and the error and empty callbacks.
        getExistingPresenter().fetchHeroes();
    }

    /**
     * Implemented only to clear the loading view; nothing is written to the toolbar here.
     */
    @Override
    public void showAddressOnToolbar() {
        hideLoadingFirstView();
    }

    @Override
    public void showLoading() {
        showLoadingFirstView();
    }

    @Override
    public void hideLoading() {
        hideLoadingFirstView();
    }

    @Override
    public void showNoInternetConnectionMessage() {
        // Returns early when hasValidActivity is false, so a callback arriving then changes no
        // view.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;
        errorTextView.setText(R.string.fail_message_check_connection_and_try_again);
    }

    @Override
    public void showGenericErrorMessage() {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;
        Resources res = getActivity().getResources();
        // Joins two strings with a single space: a title "X" and a retry text "Y" become "X Y".
        errorTextView.setText(res.getString(R.string.dialog_reservation_error_title) + " " + res.getString(R.string.try_again));
    }

    @Override
    public void showEmptyResultMessage() {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) return;

        emptyView.setVisibility(View.VISIBLE);
        // Passes this fragment as the EmptyViewComponent listener. Its emptyViewDidSelectAction is
        // empty, so selecting the action does nothing here.
        emptyView.setupWithDTO(new EmptyViewComponent.EmptyViewDTO(
                R.drawable.img_illustration_cherry_sleeping,
                getString(R.string.my_heroes_error_empty_result),
                getString(R.string.my_heroes_error_empty_result_info),
                null,
                this
        ));
    }

    @Override
    public void showMyHeroes(MyHeroes myHeroes) {
        // The returned adapter is discarded; the call matters only for creating the adapter on
        // first use.
        getExistingAdapter(myHeroes);
    }


    /**
     * Builds the layout manager and adapter only when the RecyclerView has none. The heroes are
     * handed over only in that first call, so a later call returns the existing adapter without
     * passing it myHeroes.
     */
    private MyHeroesRecyclerViewAdapter getExistingAdapter(MyHeroes myHeroes) {
        MyHeroesRecyclerViewAdapter adapter = (MyHeroesRecyclerViewAdapter) recyclerView.getAdapter();

        if (adapter == null) {
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new MyHeroesRecyclerViewAdapter(getActivity(), this);
            adapter.setMyHeroes(myHeroes);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void onCardClick(HostList host) {
        // Opens the profile for host.id with the service type fixed to BOARDING, whatever card was
        // tapped.
        startActivity(ProfileActivity.Companion.newIntent(getActivity(), host.id, ServiceType.BOARDING));
    }

    /**
     * Casts the activity to BaseActivity and passes the user's id, as a string, to goToMessages.
     */
    @Override
    public void onRecentContactClicked(HostList host) {
        ((BaseActivity)getActivity()).goToMessages(String.valueOf(host.user.getId()));
    }

    @Override
    public void onRecentReservationClicked(HostList host) {
        // Recent and favorite reservation taps build the same intent: a RESERVATION booking of
        // InboxProductType.RESERVATION with null as the last argument.
        startActivity(BookServiceActivity.Companion.newIntent(
                requireContext(),
                host.id,
                BookServiceType.RESERVATION,
                InboxProductType.RESERVATION,
                null
        ));
    }

    @Override
    public void onFavoriteContactClicked(HostList host) {
        // Differs from the reservation taps only in using BookServiceType.PRE_CONTACT, and in
        // passing getActivity() instead of requireContext().
        startActivity(BookServiceActivity.Companion.newIntent(
                getActivity(),
                host.id,
                BookServiceType.PRE_CONTACT,
                InboxProductType.RESERVATION,
                null
        ));
    }

    @Override
    public void onFavoriteReservationClicked(HostList host) {
        startActivity(BookServiceActivity.Companion.newIntent(
                requireContext(),
                host.id,
                BookServiceType.RESERVATION,
                InboxProductType.RESERVATION,
                null
        ));
    }

    @Override
    public void onFavoriteEnabled(HostList host) {
        // Favorite toggles only forward the host to the presenter; the adapter is not refreshed
        // here.
        getExistingPresenter().addFavorite(host);
    }

    @Override
    public void onFavoriteDisabled(HostList host) {
        getExistingPresenter().removeFavorite(host);
    }

    @Override
    public void onSearchSimilarHostsClick() {
        // Tracks the click before navigating away to goToSRP.
        AnalyticsHelper.trackClickSimilarHostsMyHeroes();
        this.goToSRP();
    }

    @Override
    public void emptyViewDidSelectAction() {

    }

    private void goToSRP(){
        startActivity(TopLevelActivity.newIntentToSRP(getActivity()));
    }
}
