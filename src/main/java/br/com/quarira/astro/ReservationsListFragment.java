/*
 * Shows one tab of reservations, either upcoming or past, in a list whose rows open a details
 * screen. The master fragment that owns both tabs is set through newInstance, and onCreateView
 * registers this tab with it as its next or old handler. The master then pushes lists through
 * reservationsGot and filter changes through reservationsFiltered. Each incoming list goes to the
 * adapter and to a working copy that row clicks index into. Filtering reads the selected toolbar
 * spinner item, narrows the list by reservation state and rewrites the empty-list message, while a
 * loading view stays up from creation until a list arrives.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.helpers.CustomListAdapter;
import br.com.quarira.astro.models.Reservation;

import java.util.ArrayList;
import java.util.List;

public class ReservationsListFragment extends BaseFragment
                                      implements AdapterView.OnItemClickListener, ReservationsMasterFragment.ReservationsListHandler {

    /**
     * Set only through newInstance, so an instance built by the empty constructor has it null and
     * neither registers nor takes lists.
     */
    private ReservationsMasterFragment masterFragment;

    /**
     * True for the upcoming tab and false for the past tab. It picks both the master's handler
     * slot and the master list this tab reads.
     */
    private boolean isNextReservations;

    /**
     * The fragment's ListView/GridView.
     */
    private AbsListView mListView;
    private Button mBtnFindHero;

    /**
     * The Adapter which will be used to populate the ListView/GridView with
     * Views.
     */
    private CustomListAdapter mAdapter;

    /**
     * The last list handed over by the master. It is null until the first delivery, and
     * filterReservationsList does nothing while it is null.
     */
    private List<Reservation> reservations;
    /**
     * onItemClick indexes this list by row position, so it has to hold the rows in the order they
     * are shown.
     */
    private List<Reservation> filteredReservations;
    private TextView txtEmptyList;
    private View mLoadingView;

    /**
     * The fields are set directly on the new instance and are not kept in the arguments bundle, so
     * they are lost if the system recreates the fragment.
     */
    public static ReservationsListFragment newInstance(ReservationsMasterFragment reservationsMasterFragment, boolean isNextReservations) {

        ReservationsListFragment fragment = new ReservationsListFragment();

        fragment.masterFragment = reservationsMasterFragment;
        fragment.isNextReservations = isNextReservations;

        return fragment;
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ReservationsListFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reservations_list, container, false);

        mListView = (AbsListView) view.findViewById(R.id.reservations_list);
        txtEmptyList = (TextView) view.findViewById(R.id.reservations_list_empty_textview);
        RelativeLayout emptyView = (RelativeLayout) view.findViewById(android.R.id.empty);

        mLoadingView = view.findViewById(R.id.reservations_list_progress_view);

        mBtnFindHero = (Button) view.findViewById(R.id.find_hero_button);

        // The cast requires the host activity to be a TopLevelActivity.
        mBtnFindHero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((TopLevelActivity)getActivity()).findQuariRaSelected();
            }
        });

        // onCreate runs before onCreateView and builds mAdapter, so the adapter is non-null here.
        mListView.setAdapter(mAdapter);

        mListView.setEmptyView(emptyView);
        mListView.setOnItemClickListener(this);

        // Reset on every view creation; updateReservationsList replaces it with a copy once a list
        // arrives.
        filteredReservations = new ArrayList<>();

        // Register with the master so it can hand the fetched reservations back later
        if (masterFragment != null){
            if (isNextReservations) {
                masterFragment.setNextReservationsHandler(this);
            } else {
                masterFragment.setOldReservationsHandler(this);
            }
        }

        // The loading view stays visible until updateReservationsList hides it.
        showLoadingView();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If the master already holds data, reservationsGot below hides this loading view again
        // straight away.
        showLoadingView();
        // The pager creates this tab at its first layout, which may come after the master's loads
        // finished: those reservations are taken now rather than at the next load.
        if (masterFragment != null && masterFragment.hasLoadedReservations()) {
            reservationsGot(isNextReservations ? masterFragment.getNextReservations() : masterFragment.getOldReservations());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // reservations is still null here; the adapter gets its rows later through setArrayList.
        mAdapter = new CustomListAdapter<> (
                reservations, R.layout.list_reservation_item, getActivity(), true);
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        Intent it = new Intent(getActivity(), ReservationDetailsActivity.class);
        // Position indexes filteredReservations, so with a filter that keeps 2 of 5 reservations,
        // position 1 opens the second kept one.
        it.putExtra("reservation_id",  filteredReservations.get(position).id);
        startActivity(it);
    }

    /**
     * Hides the loading view and replaces both lists. The adapter then gets the full list, so a
     * filter chosen earlier only applies again at the next reservationsFiltered.
     */
    private void updateReservationsList(List<Reservation> tempReservations) {

        hideLoadingView();

        reservations = tempReservations;

        // A copy is needed because filtering clears and refills filteredReservations, and
        // reservations may be the master's own list object.
        filteredReservations = new ArrayList<>(reservations);

        if (reservations != null && mAdapter != null) {
            if (tempReservations != null) {
                mAdapter.setArrayList(reservations);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * "all" keeps every reservation. Any other value keeps only those whose state equals it
     * exactly: value S on states [S, T, S] keeps the first and third.
     */
    private void filterReservationsList(String reservationsState){

        if (reservations != null) {

            // Clearing in place changes only this fragment's copy and never the list that
            // reservations points to.
            filteredReservations.clear();
            if (!reservationsState.equals("all")) {
                for (Reservation reservation : reservations) {
                    if (reservation.state.equals(reservationsState)) {
                        filteredReservations.add(reservation);
                    }
                }
                mAdapter.setArrayList(filteredReservations);
            }
            else {
                // For "all", the list is read again from the master so the adapter shows the
                // master's current upcoming or past list.
                filteredReservations = new ArrayList<>(reservations);

                if (masterFragment != null) {
                    if (isNextReservations) {
                        reservations = masterFragment.getNextReservations();
                    } else {
                        reservations = masterFragment.getOldReservations();
                    }

                    mAdapter.setArrayList(reservations);
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    private void showLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    private void hideLoadingView() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
    }

    /**
     * A specific filter gets a message naming the state in lower case and hides the find button.
     * "all" gets the generic message and shows the button.
     */
    private void updateEmptyView (String filterName, String filterValue){

        String listStr;
        if (!filterValue.equals("all"))
        {
            listStr = String.format(getString(R.string.no_results_reservations_state), filterName.toLowerCase());
            mBtnFindHero.setVisibility(View.GONE);
        }
        else {
            listStr = getString(R.string.no_results_reservations);
            mBtnFindHero.setVisibility(View.VISIBLE);
        }

        txtEmptyList.setText(listStr);
    }

    @Override
    public void reservationsGot(List<Reservation> reservationsGot) {
        updateReservationsList(reservationsGot);
    }

    @Override
    public void reservationsFiltered() {
        // Does nothing while the fragment is not attached, because the calls below go through
        // getActivity.
        if (isAdded()){
            // filterName is the spinner's display text. getValueFromDisplay maps it to the value
            // that is compared with reservation.state.
            String filterName= ((TopLevelActivity) getActivity()).getToolbarSpinner().getSelectedItem().toString();
            String filterValue = ((TopLevelActivity) getActivity()).getValueFromDisplay("reservation_status", filterName);
            filterReservationsList(filterValue);
            updateEmptyView(filterName, filterValue);
        }
    }
}
