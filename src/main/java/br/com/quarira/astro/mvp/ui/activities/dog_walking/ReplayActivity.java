/*
 * Replays a recorded walk on a map from an encoded polyline passed in the launching intent. When
 * the map is ready, the path is decoded, its total length and bounding camera are computed, and
 * the screen shows the full distance as a finished replay. The replay button moves from finished
 * to playing, from playing to paused and from paused back to playing. Starting a replay clears the
 * map, refills the point queue and starts a timer. Every 10 ms the timer posts an update to the
 * main thread that advances the shown distance, clamps it to the marker's actual progress and to
 * the total, and refreshes the text and the progress bar.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.MarkerAnimation;
import br.com.quarira.astro.mvp.entity.dog_walking.UserLocation;
import br.com.quarira.astro.mvp.helpers.dog_walking.BaseMapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.PolyUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class ReplayActivity extends BaseMapActivity {

    // -------------- FIELDS -------------- //

    public static final int MAX_PROGRESS = 10000;

    /**
     * These values are compared with equals in replayButtonPressed, goToNextPoint and the timer
     * tick, so mReplayStatus must hold one of these three.
     */
    public static String PLAYING_STATUS = "playing";
    public static String PAUSED_STATUS = "paused";
    public static String FINISHED_STATUS = "finished";

    public static final String INTENT_ENCODED_POLYLINE = "encoded_polyline";

    /**
     * Milliseconds between timer ticks; increaseCounterTravelledDistance also uses it as the time
     * step.
     */
    private final int REFRESH_RATE = 10; // Refresh rate milliseconds
    private ScheduledFuture<?> mScheduler;
    private ScheduledExecutorService mService;

    @BindView(R.id.distance_text)
    TextView mDistanceText;
    @BindView(R.id.replay_progress)
    ProgressBar mReplayProgress;
    @BindView(R.id.replay_button)
    Button mReplayButton;

    private CameraUpdate mAllPointsCamera;

    /**
     * onMapReady overwrites this with FINISHED_STATUS, so the first button press starts a replay
     * rather than pausing one.
     */
    public String mReplayStatus = PLAYING_STATUS;
    /**
     * Distance shown on screen during playback, in meters; after clamping it never exceeds the
     * marker's actual distance or mTotalDistance.
     */
    public double mCounterTravelledDistance = 0;
    public double mTotalDistance = 0;
    public double mTotalTime = 0;
    public String mPolyline;
    /**
     * Holds the whole decoded path unchanged; each replay works on a copy in mNextMapPoints, so
     * the replay can be repeated.
     */
    public Queue<UserLocation> mAllMapPoints = new LinkedList<>();

    /**
     * Playback multiplier: with REFRESH_RATE 10, each tick adds 10 * 60 * 1.4 / 1000 = 0.84 m,
     * which is 60 times the assumed walking speed.
     */
    public static int REPLAY_VIEW_SPEED = 60;




    // -------------- LIFECYCLE -------------- //

    public static Intent newInstance(Context context, int walkId, String polyline) {
        // This class reads back only the polyline extra; walk_id is stored in the intent but not
        // used here.
        Intent intent = new Intent(context, ReplayActivity.class);
        intent.putExtra("walk_id", walkId);
        intent.putExtra(INTENT_ENCODED_POLYLINE, polyline);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPolylineExtra();
    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }


    // -------------- BINDERS AND SETUP -------------- //

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_replay;
    }

    private void getPolylineExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mPolyline = extras.getString(INTENT_ENCODED_POLYLINE);
        }
    }

    private void resetPointsAndCamera() {
        // Copies the queue, so consuming points during playback leaves mAllMapPoints whole for the
        // next replay.
        mNextMapPoints = new LinkedList<>(mAllMapPoints);
        if (mAllPointsCamera != null)
            mMap.moveCamera(mAllPointsCamera);
    }


    // -------------- MAP LIFECYCLE -------------- //

    @Override
    public void onMapReady(GoogleMap googleMap) {
        super.onMapReady(googleMap);
        // Set before the early returns, so a missing or empty polyline still leaves the button in
        // the finished state.
        mReplayStatus = FINISHED_STATUS;

        if (mPolyline == null) return;
        List<LatLng> path = PolyUtil.decode(mPolyline);
        if (path.size() == 0) return;
        initializeValues(path);
        placeHomeMarker(path);
        createPath(path);

        // Shows the full distance before any playback; together with initViews setting the bar to
        // MAX_PROGRESS, the screen starts out as a completed replay.
        setViewCounterTravelledDistance(mTotalDistance);
        mMap.moveCamera(mAllPointsCamera);
    }

    private void initializeValues(List<LatLng> path) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        mTotalDistance = 0;

        // Starting from the first point means the first loop step adds zero distance, so the sum
        // covers only consecutive pairs.
        LatLng previous = path.get(0);
        for (LatLng point: path) {
            mTotalDistance += BaseMapHelper.distanceBetweenLocationsInMeters(previous, point);
            mAllMapPoints.add(new UserLocation(point.latitude, point.longitude));
            builder.include(point);
            previous = point;
        }
        // Assumes a walking speed of 1.4 m/s
        mTotalTime = mTotalDistance / 1.40;
        // Adds 256 pixels of padding around the bounds of every point.
        mAllPointsCamera = CameraUpdateFactory.newLatLngBounds(builder.build(), 256);
    }

    private void placeHomeMarker(List<LatLng> path) {
        LatLng firstPoint = path.get(0);
        handleFirstLocation(new UserLocation(firstPoint.latitude, firstPoint.longitude));
    }


    // --- VIEWS LIFECYCLE --- //

    @Override
    public void initViews() {
        super.initViews();
        // Sets the inherited viewSpeed to the same multiplier that the distance counter uses.
        viewSpeed = REPLAY_VIEW_SPEED;
        mReplayProgress.setProgress(MAX_PROGRESS);
    }

    @OnClick(R.id.closeButton)
    public void onCloseButtonTapped(View view) {
        finish();
    }


    // --- REPLAY LOGIC --- //

    @OnClick(R.id.replay_button)
    public void replayButtonPressed() {
        // From finished, a fresh replay starts. From playing or paused, only the shared
        // MarkerAnimation.mCurrentAnimation is paused or resumed; the timer keeps running and its
        // ticks are ignored while paused.
        if (mReplayStatus.equals(FINISHED_STATUS)) {
            onReplayPressed();
            playReplay();
        } else if (mReplayStatus.equals(PLAYING_STATUS)) {
            onPausePressed();
        } else if (mReplayStatus.equals(PAUSED_STATUS)) {
            onPlayPressed();
        }
    }

    public void onReplayPressed() {
        mReplayStatus = PLAYING_STATUS;
        mReplayButton.setBackgroundResource(br.com.quarira.astro.R.drawable.ic_replay_pause);
    }

    public void onReplayFinish() {
        mReplayStatus = FINISHED_STATUS;
        // Snaps the counter to the full length, so the final reading is exact even if the ticks
        // lagged behind.
        mCounterTravelledDistance = mTotalDistance;
        mReplayButton.setBackgroundResource(br.com.quarira.astro.R.drawable.ic_replay_reset);
        cancelTimer();
    }

    public void onPlayPressed() {
        mReplayStatus = PLAYING_STATUS;
        MarkerAnimation.mCurrentAnimation.resume();
        mReplayButton.setBackgroundResource(br.com.quarira.astro.R.drawable.ic_replay_pause);
    }

    public void onPausePressed() {
        mReplayStatus = PAUSED_STATUS;
        MarkerAnimation.mCurrentAnimation.pause();
        mReplayButton.setBackgroundResource(br.com.quarira.astro.R.drawable.ic_replay_play);
    }

    public void playReplay() {
        // The map is cleared before the point queue and camera are reset, and
        // runNextPositionInMainThread runs before the timer starts counting.
        resetMap();
        resetPointsAndCamera();
        runNextPositionInMainThread();
        startTimer();
    }

    public void resetMap() {
        if (mPath != null) {
            mPath.remove();
            mPath = null;
        }

        mCounterTravelledDistance = 0;
        mTravelledDistance = 0;

        // Clearing the map removes all markers and shapes, so mMarker is nulled because the marker
        // it referenced is no longer on the map.
        mMap.clear();
        mMarker = null;
    }


    // -------------- TIMER LOGIC -------------- //

    public void cancelTimer() {
        if (mScheduler != null) {
            // cancel(false) lets a tick that is already running finish, and shutdown then stops
            // the executor's thread. Before the first replay nothing happens, because mScheduler
            // is still null.
            mScheduler.cancel(false);
            mService.shutdown();
        }
    }

    public void startTimer() {
        // Each replay makes a new single-thread executor. The previous future is cancelled and its
        // executor shut down in onReplayFinish and onDestroy.
        mService = Executors.newScheduledThreadPool(1);
        mScheduler = mService.scheduleAtFixedRate(loopTask, 0, REFRESH_RATE, TimeUnit.MILLISECONDS);
    }

    private Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            // Ticks run on the executor thread, so view updates are posted to the main looper;
            // each tick creates a new Handler.
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Paused ticks leave the counter untouched, so the shown distance resumes from
                    // where it stopped.
                    if (mReplayStatus.equals(PAUSED_STATUS))
                        return;
                    increaseCounterTravelledDistance();
                    limitCounterTravelledDistance();
                    setViewCounterTravelledDistance(mCounterTravelledDistance);
                }
            });
        }
    };

    private void increaseCounterTravelledDistance() {
        // Each tick adds the distance covered in REFRESH_RATE ms at REPLAY_VIEW_SPEED times the
        // average speed. Because mTotalTime is mTotalDistance / 1.4, this works out to 0.84 m per
        // tick for any path.
        mCounterTravelledDistance += (REFRESH_RATE * mTotalDistance * REPLAY_VIEW_SPEED) / (mTotalTime * 1000);
    }

    private void limitCounterTravelledDistance() {
        // Keeps the number from running ahead of the marker. For example, with mTravelledDistance
        // 300, stretchCompletion 0.5 and stretchSize 40, the counter is capped at 320.
        double actualTravelledDistance = getActualTravelledDistance();
        if (mCounterTravelledDistance > actualTravelledDistance)
            mCounterTravelledDistance = actualTravelledDistance;

        if (mCounterTravelledDistance > mTotalDistance)
            mCounterTravelledDistance = mTotalDistance;
    }

    private void setViewCounterTravelledDistance(double travelledDistance) {
        // Above 1000 m the distance is shown in km with one decimal (1234.5 gives 1.2km); up to
        // 1000 it is shown in whole meters (1000 gives 1000m). String.format uses the default
        // locale, so the decimal mark may be a comma.
        if (travelledDistance > 1000) {
            mDistanceText.setText(String.format("%.1fkm", travelledDistance / 1000));
        } else {
            mDistanceText.setText(String.format("%.0fm", travelledDistance));
        }
        // Scales the distance to 0..MAX_PROGRESS: 500 m of a 2000 m walk gives 2500.
        mReplayProgress.setProgress((int)((MAX_PROGRESS * travelledDistance) / mTotalDistance));
    }

    @Override
    public void goToNextPoint() {
        // While paused, the point is not advanced.
        if (mReplayStatus.equals(PAUSED_STATUS))
            return;
        // When only one point remains, the replay is marked finished and the timer cancelled, but
        // super.goToNextPoint still runs afterwards.
        if (mNextMapPoints.size() == 1) {
            onReplayFinish();
        }
        super.goToNextPoint();
    }

    private double getActualTravelledDistance() {
        // Returns mTravelledDistance plus stretchCompletion times stretchSize.
        return mTravelledDistance + (stretchCompletion * stretchSize);
    }
}
