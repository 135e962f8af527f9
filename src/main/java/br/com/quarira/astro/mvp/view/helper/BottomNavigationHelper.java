/*
 * Forwards "fragment resumed" events from screen fragments to their hosting activity, but only
 * when a valid activity exists and it implements NavigationDrawerContainer. It also wires and
 * checks items on a BottomNavigationView. It runs a timed swap between two navigation views: the
 * new view and a loading view appear at once, and about a second later the old view and the
 * loading view are hidden. The hiding happens through a Handler on the calling thread.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.new_structure.feature.home.AppHomeFragment;
import br.com.quarira.astro.new_structure.feature.search.SearchFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationHelper {

    /**
     * Inicia a bottom navigation
     *
     * @param navigationView                          BottomNavigationView atual
     * @param onNavigationItemSelectedListenerBooking listener
     */
    public static void initBottomNavigation(BottomNavigationView navigationView, BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListenerBooking) {
        // The listener replaces any one set before, so only the last caller's selection handling
        // stays active.
        navigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListenerBooking);
    }

    /**
     * Synchronized static methods lock on the class object, so two synchronized notify calls never
     * run at the same time.
     */
    public synchronized static void notifySearch(SearchFragment searchFragment) {
        if (isNavigationDrawerContainer(searchFragment)) {
            ((NavigationDrawerContainer) searchFragment.getActivity()).onSearchFragmentResumed(searchFragment);
        }
    }

    private static boolean isNavigationDrawerContainer(Fragment searchFragment) {
        // When FragmentHelper reports no valid activity, every notify method becomes a no-op
        // instead of reaching getActivity.
        if (!FragmentHelper.INSTANCE.hasValidActivity(searchFragment))
            return false;

        return searchFragment.getActivity() instanceof NavigationDrawerContainer;
    }

    public synchronized static void notifyInbox(Fragment fragment) {
        if (isNavigationDrawerContainer(fragment)) {
            ((NavigationDrawerContainer) fragment.getActivity()).onInboxFragmentResumed();
        }
    }

    public static void notifyMyHeroes(Fragment fragment) {
        if (isNavigationDrawerContainer(fragment)) {
            ((NavigationDrawerContainer) fragment.getActivity()).onMyHeroesFragmentResumed();
        }
    }

    public synchronized static void notifyMenu(Fragment fragment) {
        if (isNavigationDrawerContainer(fragment)) {
            ((NavigationDrawerContainer) fragment.getActivity()).onMenuFragmentResumed();
        }
    }

    public synchronized static void notifyDashboard(Fragment fragment) {
        if (isNavigationDrawerContainer(fragment)) {
            ((NavigationDrawerContainer) fragment.getActivity()).onDashboardFragmentResumed();
        }
    }

    public synchronized static void notifyMyCalendar(Fragment fragment) {
        if (isNavigationDrawerContainer(fragment)) {
            ((NavigationDrawerContainer) fragment.getActivity()).onMyCalendarFragmentResumed();
        }
    }

    public static void notifySelectService(AppHomeFragment appHomeFragment) {
        if (isNavigationDrawerContainer(appHomeFragment)) {
            ((NavigationDrawerContainer) appHomeFragment.getActivity()).onAppHomeFragmentResumed(appHomeFragment);
        }
    }

    /**
     * @param navigationView BottomNavigationView atual
     * @param itemId         Id do item que se deseja colocar como checado
     */
    public static void setCheckedItem(BottomNavigationView navigationView, int itemId) {
        try {
            // findItem returns null for an id that is not in the menu; the resulting exception is
            // caught and printed, and the checked item stays as it was.
            navigationView.getMenu().findItem(itemId).setChecked(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void animateToHideAndShow(BottomNavigationView viewToHide, BottomNavigationView viewToShow, View loading) {
        // The loading and target views become visible before the delay, so both bars can be seen
        // together for about one second.
        ViewHelper.setVisibility(View.VISIBLE, loading, viewToShow);

        // The no-argument Handler binds to the Looper of the calling thread, so this method must
        // be called from a thread that has a Looper, normally the main thread; the views are then
        // hidden on that thread.
        startObserverToHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                ViewHelper.setVisibility(View.GONE, viewToHide, loading);
            }
        });
    }

    private static void startObserverToHandler(Handler handler) {
        new Thread(() -> {
            try {
                // If the sleep is interrupted, the stack trace is printed and the message is still
                // sent, so the views are hidden early rather than never.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The message's what value 1 is not read by the handler; any message sent to it
            // triggers the hide.
            handler.sendMessage(Message.obtain(handler, 1));
        }).start();
    }
}
