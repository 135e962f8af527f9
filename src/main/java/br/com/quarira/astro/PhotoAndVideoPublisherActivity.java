/*
 * A preview screen for a picked photo or video URI. It shows the image when the resolved file path
 * ends in ".jpg", and otherwise plays the video full screen in a loop, first passing it through
 * `VideoFixerPresenter` when launched with `EXTRA_VIDEO_FIX`. Confirming returns the launch URI
 * with `RESULT_OK`, while closing finishes without setting a result, so the caller sees
 * `RESULT_CANCELED`. As the `VideoFixerView`, the activity lets the presenter drive its loading
 * dialog and receives the fixed URI through `onVideoFixed`, then plays it.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.mvp.presenter.video.VideoFixerPresenter;
import br.com.quarira.astro.mvp.view.helper.ImageViewHelper;
import br.com.quarira.astro.mvp.view.video.VideoFixerView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.yalantis.ucrop.util.FileUtils;

public class PhotoAndVideoPublisherActivity extends BaseActivity implements
        MediaPlayer.OnCompletionListener, View.OnClickListener, VideoFixerView {

    /**
     * Boolean extra; when true, the video goes through the fixer before playback.
     */
    public static final String EXTRA_VIDEO_FIX = "extra_video_fix";

    private LoadingView loadingDialog;

    public static Intent newIntent(Context context, Uri previewUri) {
        Intent intent = new Intent(context, PhotoAndVideoPublisherActivity.class);
        intent.setData(previewUri);
        return intent;
    }

    public static Intent newIntentWithVideoFix(Context context, Uri data) {
        Intent intent = new Intent(context, PhotoAndVideoPublisherActivity.class);
        intent.setData(data);
        intent.putExtra(EXTRA_VIDEO_FIX, true);
        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_publisher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setup();

        findViewById(R.id.video_publisher_btn).setOnClickListener(this);
        findViewById(R.id.video_publisher_btn_close).setOnClickListener(this);
    }

    private void setup() {
        // Both views are hidden first, so only the one chosen below becomes visible.
        ViewHelper.setVisibility(View.GONE,
                findViewById(R.id.video_publisher_vd),
                findViewById(R.id.picture_and_video_publisher_img)
        );

        String realPath = FileUtils.getPath(this, getIntent().getData());
        // A path that cannot be resolved (null) or that has any other ending counts as video. The
        // check is case-sensitive, so "a.jpg" shows as an image and "a.png" goes down the video
        // path.
        if(realPath == null || !realPath.endsWith(".jpg")) {
            if (getIntent().getBooleanExtra(EXTRA_VIDEO_FIX, false)) {
                new VideoFixerPresenter(this).fixVideo(getIntent().getData());
            } else {
                setupVideo(getIntent().getData());
            }
        } else {
            setupImage(realPath);
        }
    }

    private void setupImage(String realPath) {
        ImageView imageView = findViewById(R.id.picture_and_video_publisher_img);
        imageView.setVisibility(View.VISIBLE);
        ImageViewHelper.setLocalImage(imageView, realPath);
    }

    private void setupVideo(Uri mediaUri) {
        VideoView videoView = findViewById(R.id.video_publisher_vd);
        videoView.setVisibility(View.VISIBLE);
        videoView.setKeepScreenOn(true);

        videoView.setVideoPath(mediaUri.toString());
        videoView.setOnCompletionListener(this);
        videoView.start();
        videoView.requestFocus();
        // The cast inside requires the `VideoView`'s parent to be a `RelativeLayout`.
        setFullscreen(videoView);
    }

    private void setFullscreen(VideoView videoView) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        RelativeLayout.LayoutParams params
                = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        // Sets the view to the display's full pixel width and height, which ignores the video's
        // own aspect ratio.
        params.width = displaymetrics.widthPixels;
        params.height = displaymetrics.heightPixels;
        params.leftMargin = 0;
        videoView.setLayoutParams(params);
    }

    /**
     * Starting again when playback completes makes the preview loop.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        VideoView videoView = findViewById(R.id.video_publisher_vd);
        videoView.start();
    }

    @Override
    protected void onDestroy() {
        // stop a video
        VideoView videoView = findViewById(R.id.video_publisher_vd);
        videoView.stopPlayback();
        // Clearing the listener stops a late completion event from restarting playback while the
        // activity is torn down.
        videoView.setOnCompletionListener(null);
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.video_publisher_btn:
                setPathAndFinish();
                break;
            case R.id.video_publisher_btn_close:
                finish();
                break;
        }
    }

    private void setPathAndFinish() {
        Intent intent = new Intent();
        // Returns the URI the activity was launched with, even when a fixed video from
        // `onVideoFixed` is the one being shown.
        intent.setData(getIntent().getData());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void showLoading() {
        getLoadingDialog().show();
    }

    /**
     * Setting the field to null lets the next `showLoading` build a new dialog. If `dismiss`
     * throws, the error is printed and the old reference is kept.
     */
    @Override
    public void hideLoading() {
        if(loadingDialog == null) return;

        try {
            loadingDialog.dismiss();
            loadingDialog = null;
        } catch (Throwable t){
            t.printStackTrace();
        }
    }

    /**
     * Created lazily on first show.
     */
    private LoadingView getLoadingDialog() {
        if(loadingDialog == null) {
            loadingDialog = new LoadingView(this);
        }

        return loadingDialog;
    }

    @Override
    public void onVideoFixed(Uri mediaUri) {
        setupVideo(mediaUri);
    }
}
