/*
 * Screen that follows a dog walk live: it shows the walk summary view and a stopwatch, and once
 * the map is ready it joins socket rooms through DogWalkingSocketPresenter so each new location is
 * queued and drawn on the map. mWalking, mMap, mMarker and mNextMapPoints are inherited fields,
 * not declared here. A local broadcast of SilentPushHandler.CLOSE_REAL_TIME closes the screen; the
 * receiver is registered in onCreate and removed in onDestroy, which also stops the timer and
 * disconnects the presenter.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.UserLocation;
import br.com.quarira.astro.mvp.model.business.dog_walking.WalkingSocketBO;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingSocketPresenter;
import br.com.quarira.astro.mvp.view.components.dog_walking.DogWalkingStopwatchView;
import br.com.quarira.astro.mvp.view.components.dog_walking.OnGoingWalkView;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.mvp.view.dog_walking.WalkerSocketView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.services.SilentPushHandler;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

public class AuVivoActivity extends BaseMapActivity implements OnMapReadyCallback,
        OnGoingWalkView.Listener, WalkerSocketView, WalkingSocketBO.Listener, DogWalkingView {

    /**
     * Builds the launch Intent, storing the walk id under the "walk_id" extra.
     */
    public static Intent newInstance(Context context, int walkingID) {
        Intent intent = new Intent(context, AuVivoActivity.class);
        intent.putExtra("walk_id", walkingID);
        return intent;
    }

    @BindView(R.id.on_going_walk_view) OnGoingWalkView mOnGoingWalkView;
    @BindView(R.id.stopWatch) DogWalkingStopwatchView mStopWatchView;

    /**
     * Built at field initialisation with this activity as its view, before onCreate runs.
     */
    private DogWalkingSocketPresenter mPresenter = new DogWalkingSocketPresenter(this);

    /**
     * Closes the screen when the close broadcast arrives, whatever the Intent carries.
     */
    private BroadcastReceiver mCloseActivity = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent data) {
            finish();
        }
    };

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_au_vivo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleActionBarVisible(false);

        AnalyticsHelper.trackViewDwRealTime();

        // Paired with unregisterReceiver in onDestroy so the receiver does not outlive the
        // activity.
        LocalBroadcastManager.getInstance(this).registerReceiver(mCloseActivity, new IntentFilter(SilentPushHandler.CLOSE_REAL_TIME));
    }

    @Override
    public void initViews() {
        super.initViews();

        mOnGoingWalkView.setContext(OnGoingWalkView.ViewContext.REAL_TIME);
        mOnGoingWalkView.setListener(this);
        mOnGoingWalkView.setupWithWalking(this, mWalking);

        // With no start date the stopwatch is started without one and keeps whatever default it
        // holds.
        if(mWalking.startedAt != null) {
            mStopWatchView.setStartDate(mWalking.startedAt);
        }
        mStopWatchView.startTimer();
    }

    @OnClick(R.id.closeButton)
    public void onCloseButtonTapped(View view) {
        finish();
    }

    @OnClick(R.id.infoButton)
    public void onInfoButtonTapped(View view) {
        // Guards against a walk that is not loaded yet, since the details screen needs its id.
        if(mWalking == null) { return; }

        startActivity(DogWalkingDetailsActivity.newInstance(this, mWalking.id));
    }

    @OnClick(R.id.petLocationButton)
    public void onPetButtonTapped(View view) {
        // No marker means no known pet position yet, so the tap is ignored.
        if(mMarker == null) { return; }

        // Reuses the current zoom so the tap only recenters the camera on the marker.
        float zoom = mMap.getCameraPosition().zoom;
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(mMarker.getPosition(), zoom));
    }


    // ================================================
    // MAPS
    // ================================================

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);

        // Sockets are joined only once the map exists, so incoming locations can be drawn on mMap.
        mPresenter.connectWalkingRoom(mWalking, this);
        mPresenter.connectWalkerRoom();
    }

    @Override
    public void didTapContainer() {
        if(mWalking == null) { return; }
        // Opening messages needs the walker's id, passed on as a string.
        if(mWalking.walkerId == null) { return; }

        goToMessages(String.valueOf(mWalking.walkerId));
    }

    @Override
    protected void onDestroy() {
        mStopWatchView.cancelTimer();
        mPresenter.disconnect();
        // The presenter is disconnected first and then released.
        mPresenter = null;

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mCloseActivity);
        // The superclass teardown runs last, after this screen's own cleanup.
        super.onDestroy();
    }

    @Override
    public void didConnectToSocket() {

    }

    @Override
    public Marker addMarkerToLocation(LatLng location, RelativeLayout markerView) {
        // Every marker added here also moves the camera to its location at zoom level 18 before
        // the superclass adds it.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 18));
        return super.addMarkerToLocation(location, markerView);
    }

    @Override
    public void didReceiveNewLocation(UserLocation location) {
        // Processing is started only when the queue was empty before this point; otherwise the
        // location is simply appended behind the points already waiting.
        if(!mNextMapPoints.isEmpty()) {
            mNextMapPoints.add(location);
        } else {
            mNextMapPoints.add(location);
            runNextPositionInMainThread();
        }
    }
}
