/*
 * Pages through one ReservationCardFragment per reservation, optionally followed by a final
 * ChatDefaultButtonsFragment page, and tracks the reservation on screen as a ViewPager page-change
 * listener. The reservation fragments are built once in the constructor. The default page exists
 * only after setDialogToIdentifyHostOnDefaultFragment has run. onPageSelected stores the selected
 * page's reservation id, or 0 on the default page, and getReservationPosition maps an id back to
 * its page index.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.view.message.ChatDefaultButtonsFragment;
import br.com.quarira.astro.mvp.view.message.ReservationCardFragment;

import java.util.List;

public class ReservationExternalCardAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Returned by getReservationPosition when no page holds the requested reservation.
     */
    public final static int UNDEFINED = -1;

    private ReservationCardFragment[] bunchOfFragments = null;
    private ChatDefaultButtonsFragment chatDefaultButtonsFragment = null;
    private long otherUserId = 0L;
    /**
     * 0 means no reservation page is selected, either before any selection or while the default
     * page is showing.
     */
    private long currentReservationId = 0L;

    public ReservationExternalCardAdapter(FragmentManager fragmentManager, List<Reservation> bunchOfReservations, long otherUserId) {
        super(fragmentManager);
        // otherUserId must be set before the fragments are built, because each fragment receives
        // it.
        this.otherUserId = otherUserId;
        buildFragmentsOfReservations(bunchOfReservations);
    }

    private void buildFragmentsOfReservations(List<Reservation> bunchOfReservations) {

        // A null list produces an empty array, so the adapter then shows only the default page, if
        // one is set.
        if (bunchOfReservations == null) {
            bunchOfFragments = new ReservationCardFragment[0];
        } else {
            buildExistingFragments(bunchOfReservations);
        }
    }

    private void buildExistingFragments(List<Reservation> bunchOfReservations) {

        int size = bunchOfReservations.size();

        bunchOfFragments = new ReservationCardFragment[size];

        for (int counter = 0; counter < size; counter++) {
            Reservation reservation = bunchOfReservations.get(counter);
            bunchOfFragments[counter] = ReservationCardFragment.newInstance(reservation, otherUserId);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The page right after the last reservation is the default page. With 3 reservations,
        // positions 0 to 2 are reservation cards and position 3 is the default.
        return (bunchOfFragments == null || position == bunchOfFragments.length ? chatDefaultButtonsFragment : bunchOfFragments[position]);
    }

    @Override
    public int getCount() {
        // Reservation pages plus zero or one default page; 3 reservations and a set default give
        // 4.
        return getReservationCount() + getChatDefaultCardCount();
    }

    private int getReservationCount() {
        return (bunchOfFragments == null ? 0 : bunchOfFragments.length);
    }

    private int getChatDefaultCardCount() {
        return (chatDefaultButtonsFragment == null ? 0 : 1);
    }

    /**
     * Replaces any previous default page. The first call adds one to getCount.
     */
    public void setDialogToIdentifyHostOnDefaultFragment(Dialog dhDialog) {

        chatDefaultButtonsFragment = ChatDefaultButtonsFragment.newInstance(dhDialog);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Any position past the reservation pages is the default page, which has no reservation
        // id.
        if (bunchOfFragments == null || position >= bunchOfFragments.length) {
            currentReservationId = 0L;
        } else {
            currentReservationId = bunchOfFragments[position].getReservationId();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public long getCurrentReservationId() {
        return currentReservationId;
    }

    public int getReservationPosition(long reservationId) {

        int position = UNDEFINED;

        // Id 0 is never searched, since 0 stands for no reservation. When ids repeat, the first
        // matching page wins.
        if (reservationId != 0L && bunchOfFragments != null) {
            int size = bunchOfFragments.length;
            for (int counter = 0; counter < size; counter++) {
                if (bunchOfFragments[counter].getReservationId() == reservationId) {
                    position = counter;
                    break;
                }
            }
        }

        return position;
    }
}
