/*
 * Shows the user's heroes in a RecyclerView and routes taps on their cards to other screens.
 * onCreateView inflates the layout and binds the view fields. onActivityCreated then asks a lazily
 * created presenter to fetch the heroes. The presenter answers through the MyHeroesView callbacks:
 * they toggle the loading overlay, show an error or empty-result text in the shared empty
 * container, or hand the data to the adapter. Adapter listener callbacks open profile, messages,
 * reservation or pre-contact screens, or pass favorite toggles to that same presenter. Several
 * lifecycle methods cast the host activity to TopLevelActivity, so the fragment must be attached
 * to one.
 */
package br.com.quarira.astro;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.AnimationHelper;
import br.com.quarira.astro.helpers.FragmentHelper;
import br.com.quarira.astro.models.HostList;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.MyHeroes;
import br.com.quarira.astro.mvp.entity.search.HostListSearchResult;
import br.com.quarira.astro.mvp.presenter.host.MyHeroesPresenter;
import br.com.quarira.astro.mvp.view.helper.BottomNavigationHelper;
import br.com.quarira.astro.mvp.view.host.MyHeroesView;
import br.com.quarira.astro.mvp.view.host.adapter.MyHeroesRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;

import org.json.JSONObject;

public class MyHeroesFragment extends BaseFragment implements
                                                    AdapterView.OnItemClickListener,
                                                    HostList.OnItemClickHandler,
                                                    HostList.HostListDelegate,
                                                    MyHeroesView,
                                                    MyHeroesRecyclerViewAdapter.Listener {

    @Nullable
    @BindView(R.id.loading_first_logo_imageview)
    ImageView mLoadingFirstLogoView;
    @Nullable
    @BindView(R.id.loading_first_view)
    View mLoadingFirstView;

    @BindView(R.id.my_heroes_recycler_view)
    RecyclerView recyclerView;
    @BindView(android.R.id.empty)
    View emptyViewContainer;
    @BindView(R.id.error_txt_message)
    TextView errorTextView;

    /**
     * Stays null until getExistingPresenter first runs, so the fetch and the favorite calls all
     * share one instance.
     */
    private MyHeroesPresenter presenter = null;

    public MyHeroesFragment() {}

    /**
     * The params travel as the fragment's arguments bundle, which Android keeps when it recreates
     * the fragment.
     */
    public static MyHeroesFragment newInstance(Bundle params) {
        MyHeroesFragment fragment = new MyHeroesFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The title set here is set again in onActivityCreated from a different string resource.
        super.onCreate(savedInstanceState);

        ((TopLevelActivity) getActivity()).changeToolbarTitle(getString(R.string.title_activity_list_host));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View rootView = inflater.inflate(R.layout.fragment_my_heroes, container, false);

        // Fills the @BindView fields from rootView, so every view callback below depends on this
        // having run. The returned Unbinder is not kept.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    private MyHeroesPresenter getExistingPresenter() {
        // Creates the presenter on first use with this fragment as its view, then reuses it.
        if (this.presenter == null) {
            this.presenter = new MyHeroesPresenter(this);
        }
        return this.presenter;
    }

    private void showLoadingFirstView() {
        // When the fragment is not visible the call does nothing, so an early showLoading leaves
        // the overlay hidden.
        if(!isVisible()) return;
        mLoadingFirstView.setVisibility(View.VISIBLE);
        AnimationHelper.animateSRPLoadingView(mLoadingFirstLogoView, getActivity());
    }

    private void hideLoadingFirstView() {
        // Unlike the show path, this has no visibility check.
        mLoadingFirstView.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((TopLevelActivity) getActivity()).hideToolbarItems();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the bottom navigation is told about this screen each time it
        // returns to the front.
        BottomNavigationHelper.notifyMyHeroes(this);

        ((TopLevelActivity) getActivity()).hideToolbarItems();
    }

    @Override
    public void onFavoriteClick(HostList hostList) {
    }

    @Override
    public void onCardClick(HostList hostList, int position) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Besides the direct hideToolbarItems calls in onResume and onDetach, this goes through a
        // helper that takes 150 as an extra argument.
        ActivityHelper.hideToolbarItemsAfterATime((TopLevelActivity) getActivity(), 150);
        ((TopLevelActivity) getActivity()).changeToolbarTitle(getString(R.string.menu_action_my_heroes));

        // Starts loading once the activity exists and the views are bound; the results come back
        // through showLoading, showMyHeroes or one of the message methods.
        getExistingPresenter().fetchHeroes();
    }

    @Override
    public void hostListUpdated(HostList hostList) {}

    @Override
    public void hostListsSearchFailed() {}

    @Override
    public void reservationCreated(Reservation reservation) {}

    @Override
    public void hostListsSearchLoaded(JSONObject jsonObject) {
        // Both hostListsSearchLoaded overloads only drop the overlay and ignore their payload.
        hideLoadingFirstView();

    }

    @Override
    public void hostListsSearchLoaded(HostListSearchResult element) {
        hideLoadingFirstView();
    }

    @Override
    public void hostListParamsGot(HashMap<String, Object> bodyParams) {}

    @Override
    public void showLoading() {
        // Hides any earlier error text before the overlay appears, so the two never show together.
        emptyViewContainer.setVisibility(View.GONE);
        showLoadingFirstView();
    }

    @Override
    public void hideLoading() {
        hideLoadingFirstView();
    }

    @Override
    public void showNoInternetConnectionMessage() {
        // Presenter answers can arrive after the activity is gone; the view is only touched when
        // FragmentHelper reports a valid activity.
        if (FragmentHelper.hasValidActivity(this)) {
            emptyViewContainer.setVisibility(View.VISIBLE);
            errorTextView.setText(R.string.fail_message_check_connection_and_try_again);
        }
    }

    @Override
    public void showGenericErrorMessage() {
        if (FragmentHelper.hasValidActivity(this)) {
            final Resources resources = getActivity().getResources();
            emptyViewContainer.setVisibility(View.VISIBLE);
            // Joins two strings with a space. A title "Error" and "Try again" would give "Error
            // Try again".
            errorTextView.setText(resources.getString(R.string.dialog_reservation_error_title) +
                                          " " +
                                          resources.getString(R.string.try_again));
        }
    }

    @Override
    public void showEmptyResultMessage() {
        if (FragmentHelper.hasValidActivity(this)) {
            emptyViewContainer.setVisibility(View.VISIBLE);
            errorTextView.setText(R.string.my_heroes_error_empty_result);
        }
    }

    @Override
    public void showMyHeroes(MyHeroes myHeroes) {
        // The returned adapter is discarded. Data reaches the list only through
        // getExistingAdapter's first-time setup.
        this.getExistingAdapter(myHeroes);
    }

    private MyHeroesRecyclerViewAdapter getExistingAdapter(MyHeroes myHeroes) {
        // The cast holds because this method is the only place in this class that sets the
        // RecyclerView's adapter.
        MyHeroesRecyclerViewAdapter adapter =
                (MyHeroesRecyclerViewAdapter) this.recyclerView.getAdapter();
        // On the first call this sets a vertical LinearLayoutManager, attaches a new adapter and
        // gives it myHeroes. On later calls it returns the existing adapter without passing the
        // new data.
        if (adapter == null) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this.getActivity());
            this.recyclerView.setLayoutManager(layoutManager);
            adapter = new MyHeroesRecyclerViewAdapter(this.getActivity(), this);
            adapter.setMyHeroes(myHeroes);
            this.recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    @Override
    public void onCardClick(HostList host) {
        // host.id is unboxed with longValue, so a null id throws NullPointerException.
        this.startActivity(
                ProfileActivity.newIntent(this.getActivity(), host.id.longValue()));
    }

    /**
     * Opens messages for the host's userId, converted to a String. Unlike the other handlers, this
     * one needs the activity to be a BaseActivity.
     */
    @Override
    public void onRecentContactClicked(HostList host) {
        ((BaseActivity)this.getActivity()).goToMessages(String.valueOf(host.userId));
    }

    @Override
    public void onRecentReservationClicked(HostList host) {
        this.startActivity(
                ReservationActivity.newIntentWIthHostAndLastReservation(
                        this.getActivity(),
                        host));
    }

    @Override
    public void onFavoriteContactClicked(HostList host) {
        this.startActivity(PreContactActivity.newIntent(this.getActivity(), host));
    }

    @Override
    public void onFavoriteReservationClicked(HostList host) {
        this.startActivity(
                ReservationActivity.newIntentWithHostList(this.getActivity(), host.id.longValue()));
    }

    @Override
    public void onFavoriteEnabled(HostList host) {
        // onFavoriteEnabled and onFavoriteDisabled send both favorite toggles through the shared
        // presenter.
        this.getExistingPresenter().addFavorite(host);
    }

    @Override
    public void onFavoriteDisabled(HostList host) {
        this.getExistingPresenter().removeFavorite(host);
    }


}
