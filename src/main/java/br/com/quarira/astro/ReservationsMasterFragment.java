/*
 * Loads reservations, splits them into upcoming and past lists by checkout date, and shows them as
 * two tabs in a ViewPager, each tab a ReservationsListFragment. Loading starts in
 * onActivityCreated and again in every onResume. The result arrives through
 * loadReservationsFinished or retrieveReservations, which copy it into allReservations, rebuild
 * and sort the next and old lists in place, and push them to whichever tab handlers are
 * registered. Tabs register when their views are created. A tab that appears after a load reads
 * the lists through the getters. Filters picked on the host activity's toolbar spinner reach both
 * tabs through onFiltered.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.component.SlidingTabLayout;
import br.com.quarira.astro.component.SpinnerFilterHandler;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.DateTimeHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.toolbar.SpinnerableToolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ReservationsMasterFragment extends BaseFragment implements AdapterView.OnItemClickListener,
                                                                       Reservation.ReservationDetailsDelegate,
                                                                       SpinnerFilterHandler{

    /**
     * A ViewPager to get the list of reservations
     */
    private ViewPager mPager;

    /**
     * The PagerAdapter that will be providing the two tabs
     */
    private PagerAdapter mPagerAdapter;
    private SlidingTabLayout mTabs;

    private List<Reservation> allReservations;
    /**
     * Cleared and refilled in place, never replaced after construction, so a tab holding this list
     * object sees the content of each later load.
     */
    private List<Reservation> oldReservations = new ArrayList<>();
    private List<Reservation> nextReservations = new ArrayList<>();

    /**
     * Null until the upcoming tab's view is created; it then holds the last tab that registered.
     */
    private ReservationsListHandler nextReservationsHandler;
    private ReservationsListHandler oldReservationsHandler;

    public void setNextReservationsHandler(ReservationsListHandler nextReservationsHandler) {
        this.nextReservationsHandler = nextReservationsHandler;
    }

    public void setOldReservationsHandler(ReservationsListHandler oldReservationsHandler) {
        this.oldReservationsHandler = oldReservationsHandler;
    }

    /**
     * Implemented by each tab. reservationsGot hands over a list, and reservationsFiltered tells
     * the tab to read the spinner and filter again.
     */
    public interface ReservationsListHandler {
        void reservationsGot(List<Reservation> reservations);
        void reservationsFiltered();
    }

    /**
     * The lists are created here. A system-recreated instance keeps the empty next and old lists
     * from their declarations.
     */
    public static ReservationsMasterFragment newInstance() {
        ReservationsMasterFragment fragment = new ReservationsMasterFragment();

        fragment.allReservations = new ArrayList<>();
        fragment.nextReservations = new ArrayList<>();
        fragment.oldReservations = new ArrayList<>();

        return fragment;
    }

    public List<Reservation> getNextReservations() {
        return nextReservations;
    }

    public List<Reservation> getOldReservations() {
        return oldReservations;
    }

    /** Whether a load has finished: a tab that registers later takes the lists from here. */
    public boolean hasLoadedReservations() {
        return reservationsLoaded;
    }

    /**
     * Set by assignReservations and never reset, so it stays true after the first load finishes.
     */
    private boolean reservationsLoaded;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ReservationsMasterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_reservations_master, container, false);

        initializeTabs(view);
        initSpinner();

        ((TopLevelActivity) getActivity()).setToolbarSpinnerOnClickListener();

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);



        // Seeds allReservations before any load; later loads clear and refill this same list
        // object.
        allReservations = Reservation.getTempReservationsList(getActivity());
    }

    private void initSpinner(){

        initializeSpinnerItems();
        if (getActivity() instanceof SpinnerableToolbar) {
            SpinnerableToolbar parentActivity = (SpinnerableToolbar) getActivity();
            parentActivity.setFilterHandlerAndShowToolbarSpinner(this);
            parentActivity.showToolbarSecondaryAction(false);
        }
    }

    private void initializeSpinnerItems(){
        // The same reservation_status options that the tabs map back to state values with
        // getValueFromDisplay.
        String[] options = FormActivity.getOptions("reservation_status", getActivity());
        ArrayList<String> spinnerList = new ArrayList<>(Arrays.asList(options));

        ((TopLevelActivity) getActivity()).initializeSpinnerItems(spinnerList);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ActivityHelper.hideToolbarItemsAfterATime((TopLevelActivity) getActivity(), 200L);
        // The first load request. onResume also calls loadReservations, so a normal start asks for
        // two loads.
        loadReservations();
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    private void loadReservations() {

        // Passing this as the delegate routes the result to loadReservationsFinished or
        // retrieveReservations.
        Reservation.loadReservations(getActivity(), this, false);
    }

    @Override
    public void reservationRetrieved(Reservation reservation) {

    }

    @Override
    public void onResume() {
        super.onResume();
        ((TopLevelActivity) getActivity()).hideToolbarItems();

        ((TopLevelActivity) getActivity()).changeToolbarTitleBackButton(getString(R.string.title_activity_reservation));
        ((SpinnerableToolbar) getActivity()).showToolbarSpinner(true);
        ((SpinnerableToolbar) getActivity()).showToolbarSecondaryAction(false);
        ((TopLevelActivity) getActivity()).setToolbarSpinnerOnClickListener();

        // Reloads every time the fragment resumes, and each result is pushed to the registered
        // tabs again.
        loadReservations();
    }

    @Override
    public void onPause() {
        super.onPause();
        ((TopLevelActivity) getActivity()).showToolbarSpinner(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The tab strip belongs to the host activity and outlives this view, so it is hidden here.
        if (mTabs != null) {
            mTabs.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadReservationsFinished(List<Reservation> allReservations) {
        // Both result callbacks take the same path: store the result, split it, then notify the
        // tabs.
        assignReservations(allReservations);
        returnReservationsToHandlers();
    }

    @Override
    public void retrieveReservations(List<Reservation> tempReservations) {
        assignReservations(tempReservations);
        returnReservationsToHandlers();
    }

    /**
     * A tab that registers after a load takes the lists itself (hasLoadedReservations). A null
     * handler is skipped.
     */
    private void returnReservationsToHandlers() {
        if (nextReservationsHandler != null) {
            nextReservationsHandler.reservationsGot(this.nextReservations);
        }

        if (oldReservationsHandler != null) {
            oldReservationsHandler.reservationsGot(this.oldReservations);
        }
    }

    private void returnFiltersToHandlers(int filterId) {
        if (nextReservationsHandler != null) {
            nextReservationsHandler.reservationsFiltered();
        }

        if (oldReservationsHandler != null) {
            oldReservationsHandler.reservationsFiltered();
        }
    }

    /**
     * A null input keeps the previous content, but the lists are still rebuilt and the load is
     * still marked as finished.
     */
    private void assignReservations(List<Reservation> reservations) {

        if (this.allReservations == null) {
            this.allReservations = new ArrayList<>();
        }

        if (this.allReservations != null && reservations != null) {

            this.allReservations.clear();
            this.allReservations.addAll(reservations);
        }

        assignNextAndOldReservations();
        reservationsLoaded = true;
    }

    /**
     * DateTimeHelper.isFromNowOn on the checkout date decides the split. A reservation it accepts
     * goes to the next list and every other one goes to the old list; check-in plays no part here.
     */
    private void assignNextAndOldReservations() {

        if (this.allReservations != null &&
            this.nextReservations != null &&
            this.oldReservations != null) {

            this.nextReservations.clear();
            this.oldReservations.clear();

            for (Reservation reservation : this.allReservations) {
                if (DateTimeHelper.isFromNowOn(reservation.getCheckoutCalendar())) {
                    // Inserting at the front has no lasting effect, because sortReservations
                    // reorders the list right after.
                    this.nextReservations.add(0, reservation);
                }
                else {
                    this.oldReservations.add(reservation);
                }
            }

            sortReservations();
        }
    }

    private void sortReservations() {

        // The next list is sorted by check-in ascending and the old list descending. Check-ins on
        // days 3, 1, 2 give the order 1, 2, 3 for next and 3, 2, 1 for old.
        Collections.sort(this.nextReservations, new ReservationComparator(true));
        Collections.sort(this.oldReservations, new ReservationComparator(false));
    }

    private class ReservationComparator implements Comparator<Reservation> {

        private boolean ascending;

        public ReservationComparator(boolean ascending) {
            this.ascending = ascending;
        }

        @Override
        public int compare(Reservation left, Reservation right) {

            int comparison = left.getCheckinCalendar().compareTo(right.getCheckinCalendar());

            if (!ascending) {
                // Calendar.compareTo returns only -1, 0 or 1, so negating it cannot overflow.
                comparison *= -1;
            }

            return comparison;
        }
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the upcoming tab and 1 the past tab. Any other position would give
            // null, which getCount of 2 rules out.
            Fragment fragment = null;

            if (position == 0) {
                fragment = ReservationsListFragment.newInstance(ReservationsMasterFragment.this, true);
            } else if (position == 1) {
                fragment = ReservationsListFragment.newInstance(ReservationsMasterFragment.this, false);
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle (int position){
            String title;

            // Any position other than 0 gets the past-tab title.
            if (position == 0) {
                title = getString(R.string.reservation_tabs_next);
            } else {
                title = getString(R.string.reservation_tabs_old);
            }

            SpannableStringBuilder spannable = new SpannableStringBuilder(title);
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor(android.R.color.white)), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannable.setSpan(new AbsoluteSizeSpan(30), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new LeadingMarginSpan.Standard( 30, 0), 0, spannable.length(), 0);
            return title;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount() {
            // Must match the positions that getItem handles.
            return 2;
        }

    }

    private void initializeTabs(View view) {

        // Instantiate a ViewPager and a PagerAdapter.
        mPagerAdapter = new PagerAdapter(getChildFragmentManager());
        mPager = (ViewPager) view.findViewById(R.id.pager);
        mPager.setAdapter(mPagerAdapter);
        mPagerAdapter.notifyDataSetChanged();

        // The tab strip comes from the activity and may be null, in which case the pager works
        // without it.
        mTabs = ((TopLevelActivity) getActivity()).getTabs();

        if (mTabs != null) {
            mTabs.setVisibility(View.VISIBLE);
            mTabs.setViewPager(mPager);
        }
    }

    @Override
    public void onFiltered(int filterId) {
        // Does nothing while the fragment is not attached to an activity.
        if (isAdded()){
            returnFiltersToHandlers(filterId);
        }
    }
}
