/*
 * Runs the walker's dashboard: a tabbed pager of walk lists, a card for the single active
 * on-demand offer, and the link to the location tracking service. onCreate binds views, registers
 * the offers broadcast receiver and opens the walker socket; only after didConnectToSocket does
 * the shared location client start feeding locations to the socket presenter. Each resume, each
 * offers broadcast and each expired countdown calls fetchOnDemandOffer, and updateOnDemandOffer
 * then fills or hides the card. Accepting or refusing goes through a confirmation dialog to
 * answerOffer, and didRequestWalkingOffer clears the offer, stops the countdown and fetches again.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.LocationApiClient;
import br.com.quarira.astro.helpers.RequireGPSEnabled;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingOffer;
import br.com.quarira.astro.mvp.entity.dog_walking.WalkingOffersPayload;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingHelper;
import br.com.quarira.astro.mvp.helpers.dog_walking.DogWalkingOfferHelper;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingSocketPresenter;
import br.com.quarira.astro.mvp.presenter.dog_walking.WalkingOffersPresenter;
import br.com.quarira.astro.mvp.ui.fragments.dog_walking.WalkerWalkingsFragment;
import br.com.quarira.astro.mvp.view.dog_walking.LocationUpdatesService;
import br.com.quarira.astro.mvp.view.dog_walking.WalkerSocketView;
import br.com.quarira.astro.mvp.view.dog_walking.WalkingOffersView;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerDashboardPageAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.services.SilentPushHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class WalkerDashboardActivity extends BaseActivity implements WalkerSocketView, LocationApiClient.Listener, WalkingOffersView {

    /**
     * Created with this screen as its view; onCreate opens the walker room through it and
     * onDestroy disconnects it.
     */
    final DogWalkingSocketPresenter mPresenter = new DogWalkingSocketPresenter(this);
    /**
     * Set only by didConnectToSocket and read by didReceiveLocation, so no location is sent before
     * the socket is up.
     */
    private boolean didConnectToSocket = false;
    /**
     * Lifetime of an on-demand offer in minutes; setProgressBar scales the card's countdown bar
     * between 0 and MAX_PROGRESS over this span.
     */
    private int MAX_MINUTES_OFFER = 45;
    private int UPDATE_PROGRESS_BAR_INTERVAL = 60000; // 1 min
    private int MAX_PROGRESS = 100;
    /**
     * Posts mUpdateProgressBarTask; its callbacks are removed in didRequestWalkingOffer and
     * onDestroy.
     */
    private Handler mHandler = new Handler();

    /**
     * Boolean extra read by checkSelectOffersExtra; newIntent always writes it.
     */
    public static final String EXTRA_SELECT_OFFERS_TAB = "extra_select_offers";
    /**
     * Positions passed to selectTabAt; TabLayout builds its tabs from the pager pages in onCreate.
     */
    public static final int TAB_INDEX_CONFIRMED_WALKS = 0;
    public static final int TAB_INDEX_CHANGED_WALKS = 1;
    public static final int TAB_INDEX_NEW_WALKS = 2;

    @BindView(R.id.pager) ViewPager mViewPager;

    @BindView(R.id.on_demand_pet_name) TextView mOnDemandPetName;
    @BindView(R.id.on_demand_walking_minutes) TextView mOnDemandWalkingMinutes;
    @BindView(R.id.on_demand_distance_to_walker) TextView mOnDemandDistanceToWalker;
    @BindView(R.id.on_demand_card_loading) RelativeLayout mOnDemandCardLoading;
    @BindView(R.id.on_demand_card_container) RelativeLayout mOnDemandCard;
    @BindView(R.id.on_demand_card_progress_bar) ProgressBar mOnDemandProgressBar;

    /**
     * Offer shown on the card, or null when the card is hidden; updateOnDemandOffer compares its
     * id to skip refilling the same offer.
     */
    private DogWalkingOffer activeOnDemandOffer;
    private WalkingOffersPresenter mOffersPresenter;

    /**
     * Passes false, so the dashboard opens on the pager's default page.
     */
    public static Intent newIntent(Context context) {
        return newIntent(context, false);
    }

    public static Intent newIntent(Context context, boolean shouldSelectOffersTab)
    {
        Intent i = new Intent(context, WalkerDashboardActivity.class);
        i.putExtra(EXTRA_SELECT_OFFERS_TAB, shouldSelectOffersTab);
        return i;
    }

    /**
     * Returns the adapter already set on the pager. If none is set, it returns a new adapter
     * without storing it, so only the call in onCreate attaches one.
     */
    private WalkerDashboardPageAdapter getPageAdapter() {
        WalkerDashboardPageAdapter adapter = (WalkerDashboardPageAdapter) mViewPager.getAdapter();
        if (adapter == null) {
            adapter = new WalkerDashboardPageAdapter(this.getSupportFragmentManager(), this);
        }
        return adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before getPageAdapter, which reads mViewPager.
        ButterKnife.bind(this);
        mViewPager.setAdapter(getPageAdapter());

        AnalyticsHelper.trackViewWalkerDashboard();

        // The listener is attached later, in didConnectToSocket, so locations are not forwarded
        // before the socket connects.
        LocationApiClient.sharedInstance().instantiate(this);

        // Registered here and unregistered in onDestroy, so offer pushes reach the screen for its
        // whole lifetime, even while stopped.
        LocalBroadcastManager.getInstance(this).registerReceiver(mShouldUpdateOnDemandOffers, new IntentFilter(SilentPushHandler.UPDATE_OFFERS_ACTION));

        setLightStatusBarColor();

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // Creates the tabs from the adapter's pages; it must run before checkSelectOffersExtra,
        // because selectTabAt looks tabs up by index.
        tabLayout.setupWithViewPager(mViewPager);

        checkSelectOffersExtra();

        // Success is reported back through didConnectToSocket.
        connectToSocket();
    }

    @Override
    protected void onResume() {
        super.onResume();

        fetchOnDemandOffer(); // takes care of setting the active offer and all lifecycle callbacks
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walker_dashboard;
    }

    /**
     * Created lazily and then reused, so fetching and answering offers share one presenter.
     */
    private WalkingOffersPresenter getExistingOffersPresenter() {
        if (mOffersPresenter == null) {
            mOffersPresenter = new WalkingOffersPresenter(this);
        }
        return mOffersPresenter;
    }

    /**
     * Left empty: this screen only reacts to the single on-demand offer, not to the offers list.
     */
    @Override
    public void populateOffers(WalkingOffersPayload payload) {}

    @Override
    public void didFetchOffersError() {}

    private void fetchOnDemandOffer() {
        this.getExistingOffersPresenter().fetchOnDemandOffer();
    }

    private void connectToSocket() {
        mPresenter.connectWalkerRoom();
    }

    // check if tab selection extra is present, then select the "New opportunities" tab
    private void checkSelectOffersExtra() {
        // getExtras is null when the intent has no extras; a missing key reads as false.
        if ((getIntent().getExtras() != null) && (getIntent().getExtras().getBoolean(EXTRA_SELECT_OFFERS_TAB, false))) {
            selectTabAt(TAB_INDEX_NEW_WALKS);
        }
    }

    public void selectTabAt(int index) {
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        // getTabAt returns null for an index outside the tab range, so the call then does nothing.
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    protected void onStop() {
        // mBound becomes true only in onServiceConnected; unbinding a connection that is not bound
        // would throw IllegalArgumentException.
        if (mBound) {
            unbindService(mServiceConnection);
            mBound = false;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mPresenter.disconnect();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mShouldUpdateOnDemandOffers);
        LocationApiClient.sharedInstance().removeListener();
        // Stops the repeating countdown so it no longer touches the card's views after destroy.
        mHandler.removeCallbacks(mUpdateProgressBarTask);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_walker_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.profile_menu_button:
                startActivity(WalkerProfileActivity.newInstanceForCurrent(this));
                break;

            case R.id.help_menu_button:
                new AlertDialog.Builder(this)
                    .setTitle(getResources().getString(R.string.walker_dashboard_alert_help_title))
                    .setMessage(getResources().getString(R.string.walker_dashboard_alert_hel_info))
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
                break;

            default:
                // Unhandled items go to the superclass; the two handled cases return true to
                // consume the tap.
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        switch (requestCode) {
            // If we are asking the user to enable GPS
            case RequireGPSEnabled.REQUEST_GPS_ENABLED_CODE:
                if (resultCode == RESULT_OK) {
                    // Starts GPS
                    this.getPageAdapter().getWalkingsFragment().successfullyEnabledGPS();
                }
                break;

            case WalkerWalkingsFragment.REPORT_ACTIVITY_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A report screen returned OK, so the walk lists are reloaded.
                    getPageAdapter().refreshWalksList();
                }
                break;

        }

        // Called for every request code, including ones this switch ignores.
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
    }

    @Override
    public void didConnectToSocket() {
        didConnectToSocket = true;
        // From now on the shared location client delivers to didReceiveLocation.
        LocationApiClient.sharedInstance().setListener(this);
    }

    @Override
    public void didReceiveLocation(Location location) {
        if (!didConnectToSocket) { return; }
        mPresenter.sendLocation(location);
    }

    @Override
    public void updateOnDemandOffer(DogWalkingOffer offer) {
        // A null offer, or an offer with no walking, means no active offer.
        if (offer == null || offer.dogWalking == null) {
            // removes card and active offer
            mOnDemandCard.setVisibility(View.GONE);
            activeOnDemandOffer = null;
            return;
        }

        // For the same id the card is not refilled, which also avoids running
        // mUpdateProgressBarTask a second time.
        if (activeOnDemandOffer != null && activeOnDemandOffer.id == offer.id) {
            // no need to reassign active offer since this callback is used for other lifecycle purposes
            return;
        }

        activeOnDemandOffer = offer;
        populateOnDemandCard(offer);
    }

    private void populateOnDemandCard(DogWalkingOffer offer) {
        mOnDemandPetName.setText(offer.dogWalking.petsName(this));
        mOnDemandWalkingMinutes.setText(offer.dogWalking.parsedWalkingMinutes(this));
        mOnDemandDistanceToWalker.setText(DogWalkingHelper.parsedOnDemandDistanceToWalker(offer.distanceToWalker, this));

        mOnDemandCard.setVisibility(View.VISIBLE);
        // Runs the countdown once right away to draw the bar; the task then reposts itself every
        // UPDATE_PROGRESS_BAR_INTERVAL.
        mUpdateProgressBarTask.run();
    }

    /**
     * Redraws the countdown bar from activeOnDemandOffer once per interval.
     */
    Runnable mUpdateProgressBarTask = new Runnable() {
        @Override
        public void run() {
            setProgressBar(activeOnDemandOffer);
            // Keeps repeating even while no offer is active; setProgressBar then does nothing.
            // Only didRequestWalkingOffer and onDestroy remove it.
            mHandler.postDelayed(mUpdateProgressBarTask, UPDATE_PROGRESS_BAR_INTERVAL);
        }
    };

    private void setProgressBar(DogWalkingOffer offer) {
        if (offer == null) { return; }

        Date currentDate = new Date();
        // Age of the offer in milliseconds; createdAt must be set.
        long diff = currentDate.getTime() - offer.createdAt.getTime();

        // toMinutes truncates, so 119999 ms counts as 1 minute.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);

        // minutes*MAX_PROGRESS/MAX_MINUTES_OFFER is integer division before it becomes a float.
        // With 10 minutes it gives 1000/45 = 22, so the bar shows 78; at 45 minutes it reaches
        // 100.
        float currentProgress = minutes*MAX_PROGRESS/MAX_MINUTES_OFFER;
        if (currentProgress >= MAX_PROGRESS) {
            // The offer has expired, so a fresh fetch is requested. While the offer stays active,
            // this repeats on every tick.
            this.fetchOnDemandOffer();
            currentProgress = MAX_PROGRESS;
        }

        // The bar shows the time left: 100 minus elapsed progress. An expired offer shows 0.
        mOnDemandProgressBar.setProgress(Math.round(MAX_PROGRESS - currentProgress));
    }

    // #onDemand - actions

    @OnClick(R.id.on_demand_card_container)
    public void openOnDemandDetails() {
        startActivity(DogWalkingDetailsActivity.newInstance(this, activeOnDemandOffer.dogWalking, true));
    }

    @OnClick(R.id.on_demand_not_now_button)
    public void refuseOnDemandOffer() {
        openDialog(false);
    }

    @OnClick(R.id.on_demand_accept_button)
    public void acceptOnDemandOffer() {
        openDialog(true);
    }

    /**
     * accepted is captured by the Yes listener, so the choice reaches answerOffer only once the
     * user confirms; No just cancels the dialog.
     */
    private void openDialog(final boolean accepted) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle(R.string.walking_type_on_demand);

        // set dialog message
        alertDialogBuilder
            .setMessage(getDialogMessage(accepted))
            .setPositiveButton(R.string.common_yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                    answerOffer(accepted);
                }
            })
            .setNegativeButton(R.string.common_no, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog,int id) {
                    dialog.cancel();
                }
            });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    private void answerOffer(boolean accept) {
        // Answers the offer on the card. This screen handles the outcome in the WalkingOffersView
        // callbacks below.
        this.getExistingOffersPresenter().answerOffer(activeOnDemandOffer, accept);
    }

    /*
        # walking offer lifecycle
     */

    @Override
    public void showLoading() {
        mOnDemandCardLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void didRequestWalkingOffer(DogWalkingOffer offer, boolean accepted) {
        // Cleared first, so no countdown tick or repeated id check uses the answered offer.
        activeOnDemandOffer = null;
        if(accepted) {
            getPageAdapter().refreshWalksList();
        }

        // Ends the current countdown chain; the next populateOnDemandCard starts a new one.
        mHandler.removeCallbacks(mUpdateProgressBarTask);
        fetchOnDemandOffer();

        DogWalkingOfferHelper helper = new DogWalkingOfferHelper(offer, this);
        // Opens the conversation with the helper's user and welcome message; this also runs when
        // the offer was refused.
        this.goToMessagesWithMessage(String.valueOf(helper.getUserId()), helper.offerAcceptedWelcomeMessage());
    }

    @Override
    public void didRequestWalkingOfferError(DogWalkingOffer offer) {
        // Every error is shown with the same fixed title and message.
        new AlertDialog.Builder(this)
            .setTitle(getResources().getString(R.string.walker_dashboard_alert_error_title))
            .setMessage(getResources().getString(R.string.walker_dashboard_alert_error_already_taken))
            .setPositiveButton(android.R.string.ok, null)
            .show();
    }

    @Override
    public void hideLoading() {
        mOnDemandCardLoading.setVisibility(View.GONE);
    }

    // integration with location service

    public void startLocationService(DogWalking dogWalking) {
        // Stored because binding completes asynchronously; onServiceConnected hands this walking
        // to the service.
        mOnGoingWalking = dogWalking;
        bindService(new Intent(this, LocationUpdatesService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    public void stopLocationService() {
        // mService is null when the service never connected or was already stopped; then only
        // stopService runs.
        if (mService != null) {
            mService.setDogWalking(null);
            mService.stopForeground(true);
        }
        stopService(new Intent(this, LocationUpdatesService.class));
        mService = null;
    }

    /*
        # broadcast receivers
     */

    private BroadcastReceiver mShouldUpdateOnDemandOffers = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            fetchOnDemandOffer();
        }
    };

    /*
        # location service
        used to abstract all communication between this activity and onDemand service
    */

    private boolean mBound = false;
    private DogWalking mOnGoingWalking = null;
    private LocationUpdatesService mService = null;
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            LocationUpdatesService.LocalBinder binder = (LocationUpdatesService.LocalBinder) service;
            // The cast works because the service hands back a LocalBinder to this process.
            mService = binder.getService();

            // Gives the service the walking saved by startLocationService before it starts
            // requesting updates.
            mService.setDogWalking(mOnGoingWalking);
            mService.requestLocationUpdates();

            mBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Clears the reference and flag so onStop does not unbind a lost connection.
            mService = null;
            mBound = false;
        }
    };

    // utils

    private int getDialogMessage(boolean accepted) {
        // Picks the confirmation or refusal text for openDialog.
        if (accepted) {
            return R.string.on_demand_confirmation_dialog_title;
        }

        return R.string.on_demand_refuse_dialog_title;
    }
}
