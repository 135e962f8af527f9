/*
 * Drives a ViewPager of chat cards in one of two modes fixed by the constructor: a single product
 * card chosen by the runtime type of the product's entity, or one reservation card per reservation
 * in a list. In both modes a default-buttons card can be appended after the cards, but only once
 * setDialogToIdentifyHostOnDefaultFragment has created it, and getCount and getItem must agree on
 * the page where it sits. As the pager's page-change listener it records the reservation id of the
 * selected page. getCurrentReservationId returns that id, and getReservationPosition maps an id
 * back to a page index. The processing-view methods forward to the product card when its type has
 * such a view.
 */
package br.com.quarira.astro.mvp.view.message.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.models.Dialog;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.view.message.ChatDefaultButtonsFragment;
import br.com.quarira.astro.mvp.view.message.ReservationCardFragment;
import br.com.quarira.astro.mvp.view.message.WalkingCardFragment;
import br.com.quarira.astro.new_structure.data.model.day_care.DayCare;
import br.com.quarira.astro.new_structure.data.model.day_care.DayCarePlan;
import br.com.quarira.astro.new_structure.feature.chat.ChatCardFragment;
import br.com.quarira.astro.new_structure.feature.chat.DayCareCardFragment;
import br.com.quarira.astro.new_structure.feature.chat.DayCarePlanCardFragment;
import br.com.quarira.astro.new_structure.feature.chat.ui.ChatCardNewFragment;

import java.util.List;

public class ProductExternalCardAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Card shown in product mode; stays null in reservations mode and when the constructor
     * receives a null product, which makes getProductCount return 0.
     */
    private ChatCardFragment productFragment = null;
    private ChatDefaultButtonsFragment chatDefaultButtonsFragment = null;
    /**
     * Reservation cards in list order, page i showing reservation i; null in product mode, and an
     * empty array when the list passed in is null.
     */
    private ReservationCardFragment[] bunchOfFragments = null;
    /**
     * Reservation id of the selected page, or 0 when that page is not a reservation card;
     * getReservationPosition treats 0 as no reservation.
     */
    private long currentReservationId = 0;
    private long otherUserId;
    /**
     * A non-null product selects the product branch of getCount and getItem; a null one, including
     * every use of the reservations constructor, selects the reservations branch.
     */
    private Product product;

    public ProductExternalCardAdapter(FragmentManager fm, Product product, long otherUserId) {
        super(fm);
        this.otherUserId = otherUserId;
        this.product = product;
        buildFragmentsOfProducts(product);
    }

    public ProductExternalCardAdapter(FragmentManager fm, List<Reservation> myUnavailableReservations, long otherUserId) {
        super(fm);
        this.otherUserId = otherUserId;
        buildFragmentsOfReservations(myUnavailableReservations);
    }

    private void buildFragmentsOfReservations(List<Reservation> myUnavailableReservations) {
        // An empty array rather than null makes the reservations branch count zero cards, so page
        // 0 falls to the default card when one exists.
        if (myUnavailableReservations == null) {
            bunchOfFragments = new ReservationCardFragment[0];
            return;
        }

        buildExistingFragments(myUnavailableReservations);
    }

    private void buildExistingFragments(List<Reservation> myUnavailableReservations) {
        final int length = myUnavailableReservations.size();
        bunchOfFragments = new ReservationCardFragment[length];

        for (int it = 0; it < length; it++) {
            Reservation reservation = myUnavailableReservations.get(it);
            bunchOfFragments[it] = ReservationCardFragment.newInstance(reservation, otherUserId);
        }
    }

    private void buildFragmentsOfProducts(Product product) {
        if (product == null) {
            return;
        }

        // instanceof is false for null, so a null entity or any unlisted type falls through to the
        // generic ChatCardNewFragment, which is built from the whole product.
        if (product.productEntity instanceof Reservation) {
            buildReservationFragment((Reservation) product.productEntity);
        } else if (product.productEntity instanceof DogWalking) {
            buildDogWalkingFragment((DogWalking) product.productEntity);
        } else if (product.productEntity instanceof DayCare) {
            buildDayCareFragment((DayCare) product.productEntity);
        } else if (product.productEntity instanceof DayCarePlan) {
            buildDayCarePlanFragment((DayCarePlan) product.productEntity);
        } else {
            buildChatCardNewFragment(product);
        }
    }

    private void buildReservationFragment(Reservation reservation) {
        if (reservation == null) {
            return;
        }
        productFragment = ReservationCardFragment.newInstance(reservation, otherUserId);
    }

    private void buildDogWalkingFragment(DogWalking dogWalking) {
        if (dogWalking == null) {
            return;
        }
        productFragment = WalkingCardFragment.newInstance(dogWalking, otherUserId);
    }

    private void buildDayCareFragment(DayCare dayCare) {
        if (dayCare == null) {
            return;
        }
        productFragment = DayCareCardFragment.Companion.newInstance(dayCare, otherUserId);
    }

    private void buildDayCarePlanFragment(DayCarePlan dayCarePlan) {
        if (dayCarePlan == null) {
            return;
        }
        productFragment = DayCarePlanCardFragment.Companion.newInstance(dayCarePlan, otherUserId);
    }

    private void buildChatCardNewFragment(Product product) {
        productFragment = ChatCardNewFragment.Companion.newInstance(product);
    }

    /**
     * Product mode gives the default card the last page only when there are at least two pages,
     * which getCount allows only for a reservation entity: with count 2, page 0 is the product
     * card and page 1 the default card. In reservations mode, the index equal to the array length
     * is the slot after the last reservation, where getCount places the default card.
     */
    @Override
    public Fragment getItem(int position) {
        if (product != null) {
            if (productFragment == null || (getCount() > 1 && position == getCount() - 1)) {
                return chatDefaultButtonsFragment;
            }
            return productFragment;

        } else {
            if (bunchOfFragments == null || position == bunchOfFragments.length) {
                return chatDefaultButtonsFragment;
            }
            return bunchOfFragments[position];
        }
    }

    @Override
    public int getCount() {
        // Only a reservation entity gets the default card appended; any other product card is
        // shown alone, so the count is 0 or 1.
        if (product != null) {

            int productCount = getProductCount();
            if (productCount > 0 && product.productEntity instanceof Reservation) {
                return productCount + getChatDefaultCardCount();
            } else {
                return productCount;
            }

        } else {
            // With 3 reservations and the dialog set the count is 4, and the default card is page
            // 3; without the dialog it is 3.
            return getReservationCount() + getChatDefaultCardCount();
        }
    }

    private int getProductCount() {
        return (productFragment == null) ? 0 : 1;
    }

    private int getReservationCount() {
        return bunchOfFragments == null ? 0 : bunchOfFragments.length;
    }

    private int getChatDefaultCardCount() {
        return (chatDefaultButtonsFragment == null) ? 0 : 1;
    }

    /**
     * getCount counts the default card only after this has been called; each call replaces the
     * previous default card with a new instance.
     */
    public void setDialogToIdentifyHostOnDefaultFragment(Dialog dhDialog) {
        chatDefaultButtonsFragment = ChatDefaultButtonsFragment.newInstance(dhDialog);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * The default-card page (position equal to the array length) resets the id to 0, and so does
     * every page in product mode, where the array is null.
     */
    @Override
    public void onPageSelected(int position) {
        if (bunchOfFragments == null || position >= bunchOfFragments.length) {
            currentReservationId = 0;
            return;
        }

        ReservationCardFragment currentFragment = bunchOfFragments[position];
        currentReservationId = currentFragment.getReservationId();
    }

    public long getCurrentReservationId() {
        return currentReservationId;
    }

    /**
     * Linear search over the reservation cards. Returns -1 for id 0, in product mode, or when no
     * card holds the id; when ids repeat, it returns the first match.
     */
    public int getReservationPosition(long id) {
        if (id == 0) {
            return -1;
        }

        if (bunchOfFragments == null) {
            return -1;
        }

        int length = bunchOfFragments.length;
        for (int it = 0; it < length; it++) {
            ReservationCardFragment fragment = bunchOfFragments[it];
            if (fragment.getReservationId() == id) {
                return it;
            }
        }
        return -1;
    }

    public void showReservationProcessingView() {

        // Only reservation, day care and day care plan cards have a processing view; walking and
        // generic chat cards, and reservations mode where productFragment stays null, are left
        // unchanged.
        if (productFragment != null && productFragment instanceof ReservationCardFragment) {
            ((ReservationCardFragment) productFragment).showProcessingView();
        } else if (productFragment != null && productFragment instanceof DayCareCardFragment) {
            ((DayCareCardFragment) productFragment).showProcessingView();
        } else if (productFragment != null && productFragment instanceof DayCarePlanCardFragment) {
            ((DayCarePlanCardFragment) productFragment).showProcessingView();
        }
    }

    /**
     * Mirrors showReservationProcessingView for the same three card types.
     */
    public void hideReservationProcessingView() {
        if (productFragment != null && productFragment instanceof ReservationCardFragment) {
            ((ReservationCardFragment) productFragment).hideProcessingView();
        } else if (productFragment != null && productFragment instanceof DayCareCardFragment) {
            ((DayCareCardFragment) productFragment).hideProcessingView();
        } else if (productFragment != null && productFragment instanceof DayCarePlanCardFragment) {
            ((DayCarePlanCardFragment) productFragment).hideProcessingView();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
