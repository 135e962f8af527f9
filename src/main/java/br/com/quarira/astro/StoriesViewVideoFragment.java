/*
 * Plays one story video from a URL in a VideoView and reports its state to a StoriesView listener.
 * The URL arrives through the fragment arguments. Once the activity exists, the listeners and URI
 * are set, and onPrepared marks the video ready, fills the progress bar and starts playback if the
 * page is visible; otherwise setUserVisibleHint starts it later. While the video plays, a Timer
 * posts watched percentages to the main thread, and pause, stop, error and completion cancel it. A
 * load error shows a reload icon, and a page that becomes visible after an error reloads instead
 * of playing.
 */
package br.com.quarira.astro;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.view.stories.StoriesView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Timer;
import java.util.TimerTask;

public class StoriesViewVideoFragment extends BaseFragment implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnBufferingUpdateListener {

    @BindView(R.id.video_view)
    VideoView videoView;

    @BindView(R.id.reload_video_imageview)
    ImageView mImgReloadVideo;

    @BindView(com.facebook.R.id.progress_bar)
    ProgressBar mProgressBar;

    private static final String EXTRA_MEDIA_URL = "extra_media_url";

    /**
     * Delay in milliseconds before the progress bar is hidden once preparation has filled it.
     */
    public static final int DELAY_VIDEO_SHOW = 50;

    /**
     * Set when onPrepared fires. playVideo does nothing until then, and buffering progress is
     * drawn only while it is false.
     */
    private boolean mHasPreparedVideo = false;
    /**
     * Set by a load error and cleared after the next reload triggered by the page becoming
     * visible.
     */
    private boolean mErrorLoadingVideo = false;

    private String mUrl;
    private Timer mTimer;

    private StoriesView mView;
    /**
     * Playback position in milliseconds, saved by pauseVideo and reset by stopVideo; playVideo
     * seeks back to it when it is positive.
     */
    private int currentPosition = 0;

    public static StoriesViewVideoFragment newInstance(String url, StoriesView storiesView) {
        StoriesViewVideoFragment fragment = new StoriesViewVideoFragment();

        Bundle args = new Bundle();
        args.putString(EXTRA_MEDIA_URL, url);
        fragment.setArguments(args);
        // The listener is kept only in the field, not in the arguments, so a fragment rebuilt from
        // its arguments has no listener; every use checks it for null.
        fragment.mView = storiesView;

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stories_video, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The URL must be read first, since setupVideoView returns early on an empty one.
        getUrlFromArgs();

        setupVideoView();
        prepareViewsForMediaPlayerStart();
    }

    private void setupVideoView() {
        if (StringHelper.isEmpty(mUrl)) {
            return;
        }

        videoView.setOnCompletionListener(this);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnInfoListener(this);
        // Setting the URI starts asynchronous preparation that ends in onPrepared or onError.
        videoView.setVideoURI(Uri.parse(mUrl));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopMonitorVideoTime();
    }

    @OnClick(R.id.reload_video_imageview)
    public void reloadVideo() {
        mImgReloadVideo.setVisibility(View.GONE);
        // Setting the URI again makes the view prepare the video anew, and the progress bar
        // restarts from 0.
        setupVideoView();
        prepareViewsForMediaPlayerStart();
    }

    private void showReloadView() {
        mImgReloadVideo.setVisibility(View.VISIBLE);
        setProgressBarVisible(false);
    }

    private void getUrlFromArgs() {
        if (getArguments() != null) {
            mUrl = getArguments().getString(EXTRA_MEDIA_URL);
        }
    }

    private void prepareViewsForMediaPlayerStart() {
        resetProgressBar();
        showVideoControls();
    }

    private void playOrReloadVideoWhenViewIsVisible() {
        if (mErrorLoadingVideo) {
            reloadVideo();
            mErrorLoadingVideo = false;
        } else {
            playVideo();
        }
    }

    public void playVideo() {
        // Needs a prepared video, and a call while already playing is ignored, so this path starts
        // no second timer.
        if (mHasPreparedVideo && videoView != null && !videoView.isPlaying()) {
            videoView.start();
            if (currentPosition > 0) {
                // Resumes at the point saved by pauseVideo; after stopVideo it is 0 and the seek
                // is skipped, so restartVideo plays from the start.
                videoView.seekTo(currentPosition);
            }
            startMonitorVideoTime();
        }
    }

    public void restartVideo() {
        stopVideo();
        playVideo();
    }

    public void stopVideo() {
        pauseVideo();
        currentPosition = 0;
        if (videoView != null) {
            videoView.seekTo(0);
        }
    }

    public void pauseVideo() {
        if (videoView != null) {
            // The position is read before pausing so that playVideo can resume there.
            currentPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
        stopMonitorVideoTime();
    }

    private void startMonitorVideoTime() {
        if (videoView != null) {
            mTimer = new Timer();
            // Fires every millisecond starting at once; each tick only posts work to the main
            // thread.
            mTimer.scheduleAtFixedRate(getMonitorVideoTimeTimerTask(), 0, 1);
        }
    }

    private void stopMonitorVideoTime() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private TimerTask getMonitorVideoTimeTimerTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // The task runs on the Timer's background thread, so the view is queried and the
                // listener called on the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        notifyProgressOfVideo();
                    }
                });
            }
        };
    }

    private int calculateCurrentPercentOfVideoWasWatched() {
        float percentageFloat = 0;
        if (videoView != null && videoView.isPlaying()) {
            float videoDuration = videoView.getDuration();
            // Example: position 4500 ms of a 9000 ms video gives 0.5, which floatToPercent turns
            // into 50. When the video is not playing the result stays 0.
            percentageFloat = videoView.getCurrentPosition() / videoDuration;
        }
        return floatToPercent(percentageFloat);
    }

    private int floatToPercent(float percentageFloat) {
        // The cast truncates, so 0.999 becomes 99.
        return (int) (percentageFloat * 100F);
    }

    private void resetProgressBar() {
        mProgressBar.setProgress(0);
        setProgressBarVisible(true);
    }

    private void setProgressBarVisible(boolean isVisible) {
        mProgressBar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void setProgressBarVisibleWithDelay(final boolean isVisible) {
        // A Handler built with no looper uses the looper of the calling thread.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setProgressBarVisible(isVisible);
            }
        }, DELAY_VIDEO_SHOW);
    }

    private void setCompletedProgressBar() {
        mProgressBar.setProgress(100);
        setProgressBarVisibleWithDelay(false);
    }

    private void notifyProgressOfVideo() {
        try {
            int intPercentageLong = calculateCurrentPercentOfVideoWasWatched();
            // A zero percentage is not forwarded, which covers the not-playing case.
            if (mView != null && intPercentageLong > 0) {
                mView.onVideoProgress(intPercentageLong);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    private void showVideoControls() {
        if (mView != null) {
            mView.onShowVideoControlsCurrentVideo();
        }
    }

    private void notifyErrorIfFragmentIsVisible() {
        // Only the visible page reports the error; a hidden page keeps the flag and reloads when
        // it is shown.
        if (mView != null && getUserVisibleHint()) {
            mView.onErrorLoadingCurrentVideo();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mHasPreparedVideo = true;
        setCompletedProgressBar();

        // A page prepared while hidden waits for setUserVisibleHint(true) to play.
        if (getUserVisibleHint()) {
            playVideo();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handleVideoLoadingError();
        // Returning false reports the error as unhandled, so the player's default error handling
        // still runs.
        return false;
    }

    private void handleVideoLoadingError() {
        mErrorLoadingVideo = true;
        notifyErrorIfFragmentIsVisible();
        stopMonitorVideoTime();
        showReloadView();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        int processedValue = calculateBuffer(percent);
        // Buffering drives the bar only before preparation; after that, onPrepared has set it to
        // 100.
        if (!mHasPreparedVideo) {
            mProgressBar.setProgress(processedValue);
        }
    }

    // Some devices report the buffer outside 0..100; scale such values from the int range down to a percent
    private int calculateBuffer(int percent) {
        int processedValue = percent;

        if (percent < 0 || percent > 100) {
            double multipliedValue = Math.abs(percent) - 1;

            // Example: -2147483647 gives abs minus one as 2147483646, which scales by 100 over
            // Integer.MAX_VALUE to 99.99999995 and rounds to 100; 150 gives 149, which rounds to
            // 0.
            processedValue = (int) Math.round(multipliedValue * 100 / (double) Integer.MAX_VALUE);
        }
        return processedValue;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        stopMonitorVideoTime();

        if (mView != null) {
            mView.onFinishedCurrentVideo();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Runs each time the page becomes visible, so a page shown again resumes from its
            // saved position or retries a failed load.
            playOrReloadVideoWhenViewIsVisible();
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            // Buffering updates are subscribed on the raw MediaPlayer only once the first frame
            // has rendered.
            mp.setOnBufferingUpdateListener(this);
        }

        return false;
    }
}
