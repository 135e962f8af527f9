/*
 * Hosts the walker dashboard: a tabbed pager whose pages come from WalkerDashboardPageAdapter,
 * with a tab strip bound to the pager. onCreate binds views, installs the adapter and starts the
 * location client. Once the tabs exist, it may jump to the second tab when the launching intent
 * asks for offers. The same adapter instance is reached later through getPageAdapter, so a
 * successful GPS-enable result can be handed to its walkings fragment.
 */
package br.com.quarira.astro.dog_walking.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.dog_walking.adapters.WalkerDashboardPageAdapter;
import br.com.quarira.astro.helpers.AnalyticsHelper;
import br.com.quarira.astro.helpers.LocationApiClient;
import br.com.quarira.astro.helpers.RequireGPSEnabled;

import butterknife.BindView;
import butterknife.ButterKnife;

public class WalkerDashboardActivity extends BaseActivity {

    public static final String EXTRA_SELECT_OFFERS_TAB = "extra_select_offers";

    @BindView(R.id.pager)
    ViewPager mViewPager;

    /**
     * Opens the dashboard on its default first tab.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    /**
     * The flag is always written, so checkSelectOffersExtra finds it in the extras. True makes the
     * dashboard start on the tab at index 1.
     */
    public static Intent newIntent(Context context, boolean openOffersTab) {
        Intent intent = new Intent(context, WalkerDashboardActivity.class);
        intent.putExtra(EXTRA_SELECT_OFFERS_TAB, openOffersTab);

        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walker_dashboard;
    }

    /**
     * Returns the adapter already attached to the pager, or a new unattached one when none is set
     * yet. onCreate attaches the first one, so later calls such as the one in onActivityResult
     * reach that same instance and its fragments.
     */
    private WalkerDashboardPageAdapter getPageAdapter() {
        WalkerDashboardPageAdapter adapter = (WalkerDashboardPageAdapter) mViewPager.getAdapter();
        if (adapter == null) {
            adapter = new WalkerDashboardPageAdapter(getSupportFragmentManager(), this);
        }
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
        mViewPager.setAdapter(getPageAdapter());
        AnalyticsHelper.trackViewWalkerDashboard();

        new LocationApiClient().instantiate(this);
        setLightStatusBarColor();

        // setupWithViewPager builds one tab per pager page, so it must run before
        // checkSelectOffersExtra looks up a tab by index.
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(mViewPager);

        checkSelectOffersExtra();
    }

    private void checkSelectOffersExtra() {
        boolean selectOffersTab = getIntent().getExtras().getBoolean(EXTRA_SELECT_OFFERS_TAB, false);
        if (selectOffersTab) {
            TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

            // getTabAt returns null when the index is out of range, for instance if the adapter
            // has fewer than two pages. In that case the default tab stays selected.
            TabLayout.Tab tab = tabLayout.getTabAt(1);
            if (tab != null) {
                tab.select();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_walker_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue;
        switch(item.getItemId()) {
            case R.id.help_menu_button:

                // The dialog's only button dismisses it with no further action.
                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(R.string.walker_dashboard_alert_help_title))
                        .setMessage(getResources().getString(R.string.walker_dashboard_alert_hel_info))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                returnValue = true;
                break;

            default:
                returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RequireGPSEnabled.REQUEST_GPS_ENABLED_CODE:
                // Only a successful result for request code REQUEST_GPS_ENABLED_CODE is passed on to the walkings
                // fragment.
                if (resultCode == RESULT_OK) {
                    getPageAdapter().getWalkingsFragment().successfullyEnabledGPS();
                }

                break;

            default:
                break;
        }

        // Every result, handled here or not, is still passed to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
