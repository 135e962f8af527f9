/*
 * Replays a dog walk on a Google map by loading the walk whose id arrives in the intent, then
 * moving a marker through queued UserLocation points while a polyline is drawn behind it. A
 * successful load through DogWalkingPresenter requests the map and builds the marker view. Points
 * must be queued in mNextMapPoints, and animation starts through goToNextPoint. Each point stays
 * at the head of the queue while the marker animates toward it. When that animation ends, the
 * listener adds the stretch to the travelled distance, removes the point, appends it to the path
 * and posts the next step to the main thread.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.LatLngInterpolator;
import br.com.quarira.astro.helpers.MarkerAnimation;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.entity.dog_walking.UserLocation;
import br.com.quarira.astro.mvp.helpers.dog_walking.BaseMapHelper;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.view.components.dog_walking.CustomMarkerView;
import br.com.quarira.astro.mvp.view.components.dog_walking.HomeMarkerView;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.ButterKnife;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

public abstract class BaseMapActivity extends BaseActivity
        implements DogWalkingView, OnMapReadyCallback {

    public static final String INTENT_EXTRA_WALK_ID = "walk_id";
    public static final float DEFAULT_ZOOM = 18;

    public LoadingView loadingView;
    public DogWalkingPresenter mWalkingPresenter;

    /**
     * Divisor applied to every stretch's duration, so 2 halves each animation. It must not be
     * zero, because the integer division in animateMarkerPosition would then throw
     * ArithmeticException.
     */
    public int viewSpeed = 1;

    // Map
    public GoogleMap mMap = null;
    /**
     * Null means no point has been drawn yet, and animateToNextPosition uses that to choose
     * first-location handling over animation.
     */
    public Marker mMarker = null;
    public CustomMarkerView mMarkerView = null;
    public Polyline mPath = null;
    /**
     * The point the marker is moving to or resting at, which is the start of the next stretch; the
     * next animation's time and distance are measured from it.
     */
    public LatLng mActualLocation = null;

    /**
     * Metres of finished stretches. stretchSize is the length of the stretch in progress and
     * stretchCompletion its animated fraction from 0 to 1, so progress is mTravelledDistance plus
     * stretchSize times stretchCompletion.
     */
    public double mTravelledDistance = 0;
    public double stretchSize = 0;
    public float stretchCompletion = 0;

    /**
     * Its head is the point the marker is heading to; it is only removed once the marker has
     * arrived there.
     */
    public Queue<UserLocation> mNextMapPoints = new LinkedList<>();

    public DogWalking mWalking = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Below API 26 the screen is locked to portrait; on newer versions the requested
        // orientation is left unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        this.initializeWalk();
    }

    private void initializeWalk() {
        // A missing bundle or a missing key both leave the id at 0, since Bundle.getInt defaults
        // to 0. In that case no walk is loaded and the map is never requested.
        Integer walkId = 0;
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            walkId = bundle.getInt(INTENT_EXTRA_WALK_ID);
        }

        if (walkId == 0) {
            return;
        }

        this.getExistingWalkingPresenter().get(walkId);
    }

    /**
     * Runs only after the walk has loaded. The map arrives later through onMapReady, so mMap stays
     * null until then.
     */
    private void initializeMap() {
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    private void setupMap() {
        UiSettings settings = mMap.getUiSettings();
        settings.setCompassEnabled(false);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(false);
        settings.setMyLocationButtonEnabled(false);
    }

    @Override
    protected int getLayoutResource() {
        return 0;
    }

    /**
     * Needs mWalking, which is why it runs from onWalkingLoadSuccess. The marker view built here
     * is the icon reused for the moving marker.
     */
    public void initViews() {
        ButterKnife.bind(this);

        this.mMarkerView = new CustomMarkerView(this);
        this.mMarkerView.setupWithWalking(this, mWalking);
    }

    /**
     * Shared by every marker animation. On end it banks the finished stretch into
     * mTravelledDistance, resets the fraction and chains to goToNextPoint, which keeps the marker
     * moving from point to point.
     */
    private AnimatorListenerAdapter markerAnimationListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            stretchCompletion = 0;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            mTravelledDistance += stretchSize;
            stretchCompletion = 0;

            goToNextPoint();
        }
    };

    private ValueAnimator.AnimatorUpdateListener markerUpdateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    stretchCompletion = animation.getAnimatedFraction();
                }
            };

    private DogWalkingPresenter getExistingWalkingPresenter() {
        if (this.mWalkingPresenter == null) {
            this.mWalkingPresenter = new DogWalkingPresenter(this);
        }
        return this.mWalkingPresenter;
    }

    // Map
    public void animateMarkerPosition(LatLng newLocation) {
        // The helper's result is cast to whole seconds before conversion. For example 12.7 becomes
        // 12 s or 12000 ms, and with viewSpeed 4 the animation lasts 3000 ms.
        long time = (long) BaseMapHelper.calculateTimeFromLocation(this.mActualLocation, newLocation);
        int milli = (int) TimeUnit.SECONDS.toMillis(time);
        MarkerAnimation.animateMarkerToICS(this.mMarker, newLocation,
                new LatLngInterpolator.Linear(), milli / this.viewSpeed,
                this.markerAnimationListener, this.markerUpdateListener);

        // stretchSize is stored for the end listener, which adds it to the total when the marker
        // arrives. mActualLocation then becomes the start of the following stretch.
        this.stretchSize = BaseMapHelper.distanceBetweenLocationsInMeters(this.mActualLocation,
                newLocation);
        this.mActualLocation = newLocation;
    }

    /**
     * Jumps without animating and fires the end listener directly, so the queue advances as if an
     * animation had finished. The distance added is whatever stretchSize holds, which is 0 before
     * any animation has run.
     */
    public void setMarkerPosition(LatLng point) {
        this.mMarker.setPosition(point);
        this.markerAnimationListener.onAnimationEnd(null);
    }

    /**
     * Removes the point just reached, which animateToNextPosition only peeked at, and extends the
     * path to it. With an empty queue this is skipped, and the posted step finds nothing and
     * stops.
     */
    public void goToNextPoint() {
        if (!this.mNextMapPoints.isEmpty()) {
            UserLocation location = this.mNextMapPoints.remove();
            this.updatePath(location);
        }

        this.runNextPositionInMainThread();
    }

    /**
     * The first point creates the polyline. Later points are appended to the list read from the
     * polyline, and that list is written back with setPoints.
     */
    private void updatePath(UserLocation newLocation) {
        if (this.mPath == null) {
            ArrayList<LatLng> pathArray = new ArrayList<LatLng>();
            pathArray.add(newLocation.toLatLng());
            this.createPath(pathArray);

        } else {
            List<LatLng> pathArray = this.mPath.getPoints();
            pathArray.add(newLocation.toLatLng());
            this.mPath.setPoints(pathArray);
        }
    }

    /**
     * Uses mMap, so it must not run before onMapReady.
     */
    public void createPath(List<LatLng> pathArray) {
        this.mPath = this.mMap.addPolyline(new PolylineOptions()
                .addAll(pathArray)
                .width(20)
                .color(ContextCompat.getColor(this, R.color.mar_500_60)));
    }

    /**
     * Posting defers animateToNextPosition until the current call chain returns. Code after
     * goToNextPoint, such as the rest of handleFirstLocation that sets mActualLocation, therefore
     * runs before the next animation reads it.
     */
    public void runNextPositionInMainThread() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                animateToNextPosition();
            }
        });
    }

    private void animateToNextPosition() {
        // Peeks rather than removes, so the point stays queued until its animation ends. A null
        // head ends the chain, including after onDestroy has cleared the queue.
        UserLocation location = this.mNextMapPoints.peek();
        if (location == null) return;

        boolean isFirstLocation = this.mMarker == null;

        if (isFirstLocation) {
            this.handleFirstLocation(location);
        } else {
            this.animateMarkerPosition(location.toLatLng());
        }
    }

    /**
     * A route string is decoded with PolyUtil: a home marker goes on its first point, the walker
     * marker on its last, and the whole route becomes the path. If the decode is empty, the walker
     * marker is placed on the location itself. With no route, home and walker markers share the
     * location.
     */
    public void handleFirstLocation(UserLocation firstLocation) {
        if (firstLocation.route != null) {
            List<LatLng> locations = PolyUtil.decode(firstLocation.route);

            if (locations.size() == 0) {
                this.mMarker = this.addMarkerToLocation(firstLocation.toLatLng(), this.mMarkerView);
                this.setMarkerPosition(firstLocation.toLatLng());
                this.mActualLocation = firstLocation.toLatLng();
                return;
            }

            HomeMarkerView view = new HomeMarkerView(this);

            LatLng startingLocation = locations.get(0);
            this.addMarkerToLocation(startingLocation, view);

            LatLng lastLocation = locations.get(locations.size() - 1);
            this.mMarker = this.addMarkerToLocation(lastLocation, this.mMarkerView);
            this.setMarkerPosition(lastLocation);

            this.createPath(locations);

        } else {
            HomeMarkerView view = new HomeMarkerView(this);
            this.addMarkerToLocation(firstLocation.toLatLng(), view);
            this.mMarker = this.addMarkerToLocation(firstLocation.toLatLng(), this.mMarkerView);
            this.setMarkerPosition(firstLocation.toLatLng());
        }

        // Set to the location's own coordinates even when the marker sits on the route's last
        // point, so the next stretch is timed from here.
        this.mActualLocation = firstLocation.toLatLng();
    }

    /**
     * BaseMapHelper.createDrawableFromView renders the view to a bitmap, which becomes the marker
     * icon.
     */
    public Marker addMarkerToLocation(LatLng location, RelativeLayout view) {
        return this.mMap.addMarker(new MarkerOptions()
                .position(location)
                .icon(BitmapDescriptorFactory.fromBitmap(BaseMapHelper.createDrawableFromView(this, view))));
    }

    // DogWalkingView events
    @Override
    public void onCreateWalkingSuccess(DogWalking walking) { }

    @Override
    public void onCreateWalkingFailure() { }

    @Override
    public void onUpdateWalkSuccess(DogWalking walking) { }

    @Override
    public void onUpdateWalkFailure() { }

    @Override
    public void onCancelWalkingSuccess(DogWalking walking) { }

    @Override
    public void onCancelWalkingFailure() { }

    @Override
    public void onWalkingLoadSuccess(DogWalking walking) {
        this.mWalking = walking;
        this.initializeMap();
        this.initViews();
    }

    @Override
    public void onWalkingLoadFailure() {
        this.finish();
    }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> walkings) { }

    @Override
    public void onWalkingsLoadFailure() { }

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult settings) { }

    @Override
    public void onRequestSettingLoadFailure() { }

    // OnMapReadyCallback
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        this.setupMap();
    }

    // DIALOG LOADING
    public LoadingView getDialog() {
        if (this.loadingView == null) {
            this.loadingView = new LoadingView(this);
        }
        return this.loadingView;
    }

    @Override
    public void showLoading() {
        this.getDialog().show();
    }

    @Override
    public void hideLoading() {
        if (this.loadingView == null) {
            return;
        }
        try {
            this.loadingView.dismiss();
            this.loadingView = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        this.mNextMapPoints.clear();
        super.onDestroy();
    }
}
