/*
 * Hosts a camera screen that either returns a chosen photo to the caller or hands a video to a
 * background upload service and then shows that service's progress. onCreate registers a local
 * broadcast receiver for "UploaderServiceType", prepares the progress overlay, builds the
 * CameraView from the launch extras and, after a short delay on a worker thread, starts the upload
 * service if it is not already running. Gallery and publish results come back through
 * onActivityResult: an image ends the activity with RESULT_OK and its URI, while anything else
 * goes to the service. The service reports back through broadcasts, which doBroadcastAction maps
 * onto the UploadMediaView callbacks until onDestroy unregisters the receiver.
 */
package br.com.quarira.astro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.quarira.astro.mvp.presenter.video.UploadMediaPresenter;
import br.com.quarira.astro.mvp.view.helper.ServiceHelper;
import br.com.quarira.astro.mvp.view.video.CameraView;
import br.com.quarira.astro.mvp.view.video.CameraViewManager;
import br.com.quarira.astro.mvp.view.video.PhotoAndVideoUploaderService;
import br.com.quarira.astro.mvp.view.video.UploadMediaView;

public class PhotoAndVideoUploaderActivity extends BaseActivity implements UploadMediaView, CameraViewManager {

    /**
     * Intent extra keys read in buildCameraView; each factory method sets a different subset of
     * them.
     */
    private static final String EXTRA_UPLOAD_VIDEO = "upload_video";
    private static final String EXTRA_TAKE_PICTURE = "take_picture";
    private static final String EXTRA_OPEN_GALLERY = "open_gallery";

    private CameraView cameraView;

    /**
     * Video-upload mode: only EXTRA_UPLOAD_VIDEO is set, so take-picture reads as false and the
     * gallery falls back to enabled.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, PhotoAndVideoUploaderActivity.class);
        intent.putExtra(EXTRA_UPLOAD_VIDEO, true);
        return intent;
    }

    /**
     * Photo-only mode: EXTRA_UPLOAD_VIDEO is absent and so reads as false, and EXTRA_OPEN_GALLERY
     * is explicitly false, so buildCameraView turns the gallery off.
     */
    public static Intent newIntentOnlyForCameraPhotos(Context context) {
        Intent intent = new Intent(context, PhotoAndVideoUploaderActivity.class);
        intent.putExtra(EXTRA_TAKE_PICTURE, true);
        intent.putExtra(EXTRA_OPEN_GALLERY, false);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before the service is started so broadcasts from an upload that is already
        // running are delivered; onDestroy pairs this with unregisterReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("UploaderServiceType"));

        setupLoading();

        // cameraView is assigned only here; onResume finishes the activity if it is still null.
        buildCameraView();
        startDeadService();
    }

    private void buildCameraView() {
        // Missing extras fall back to false for both mode flags and true for the gallery. For
        // example, newIntent yields uploadVideo=true, takePicture=false and the gallery enabled.
        boolean uploadVideo = getIntent().getBooleanExtra(EXTRA_UPLOAD_VIDEO, false);
        boolean takePicture = getIntent().getBooleanExtra(EXTRA_TAKE_PICTURE, false);
        cameraView = new CameraView(this, uploadVideo, takePicture);
        cameraView.setGalleryEnabled(getIntent().getBooleanExtra(EXTRA_OPEN_GALLERY, true));
    }

    private void setupLoading() {
        // The overlay uses the determinate bar: the indeterminate container is hidden and
        // progress_bar is shown so updateProgress can set a value on it.
        findViewById(R.id.progress_container).setBackgroundColor(ActivityCompat.getColor(this, R.color.black_42));
        findViewById(R.id.progress_bar_indeterminate_container).setVisibility(View.GONE);
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);

        TextView loadingTextview = findViewById(R.id.loading_textview);
        loadingTextview.setText(R.string.stories_message_sending_video);
        loadingTextview.setTextColor(Color.WHITE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A gallery pick goes back to the CameraView and the method returns, so it is never
        // treated as a publish result. The result code is not checked here, and a null data intent
        // skips this branch.
        if (requestCode == CameraView.REQUEST_GALLERY && data != null && cameraView != null) {
            cameraView.prepareToPublish(data.getData());
            return;
        }

        // Only a successful publish reaches process. It reads data.getData(), so a RESULT_OK
        // publish result needs a non-null data intent.
        if (requestCode == CameraView.REQUEST_PUBLISH && resultCode == RESULT_OK) {
            process(data.getData());
        }
    }

    private void process(Uri mediaURI) {
        // Images go back to the caller; anything CameraView.isImage rejects is treated as a video
        // and uploaded.
        if (CameraView.isImage(this, mediaURI)) {
            sendImageURI(mediaURI);
        } else {
            processAndUploadVideo(mediaURI);
        }
    }

    /**
     * Returns the image URI as this activity's result and closes it; no upload happens on this
     * path.
     */
    private void sendImageURI(Uri mediaURI) {
        Intent intent = new Intent();
        intent.setData(mediaURI);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void processAndUploadVideo(Uri mediaURI) {
        // The upload runs in PhotoAndVideoUploaderService; its progress and outcome come back
        // through the local broadcast receiver.
        startService(PhotoAndVideoUploaderService.newIntent(this, mediaURI));
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_video_uploader;
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission results are forwarded to the CameraView and ignored if it was never built.
        if (cameraView == null) {
            return;
        }
        cameraView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cameraView != null) {
            cameraView.onResume();
        } else {
            finish();
        }
    }

    @Override
    protected void onPause() {
        cameraView.onPause();
        super.onPause();
    }

    /**
     * Called through CameraViewManager when recording fails. It shows a toast, relaunches in
     * video-upload mode (newIntent) whatever mode this instance had, then closes this instance.
     */
    @Override
    public void reopen() {
        Toast.makeText(this, R.string.stories_message_video_recording_failure, Toast.LENGTH_LONG).show();
        startActivity(PhotoAndVideoUploaderActivity.newIntent(this));
        finish();
    }

    @Override
    public void showFailureMessage() {
        // Broadcasts can arrive while the activity is closing; this guard, repeated in the other
        // view callbacks, keeps a dialog from opening on a finishing window.
        if (isFinishing()) {
            return;
        }

        // The dialog is not cancelable, so the user must choose: retry restarts the service
        // through tryUploadAgain, and cancel clears the pending upload through the presenter.
        new AlertDialog.Builder(this)
                .setTitle(R.string.stories_message_video_failure)
                .setMessage(R.string.stories_message_video_retry_question)
                .setCancelable(false)
                .setPositiveButton(R.string.try_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tryUploadAgain();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        cancelUpload();
                    }
                })
                .show();
    }

    @Override
    public void showSuccessMessage() {
        if (isFinishing()) {
            return;
        }
        Toast.makeText(this, R.string.stories_message_video_success, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateProgress(int progress) {
        if (isFinishing()) {
            return;
        }
        // The overlay container is made visible on every update, so the first progress broadcast
        // shows it even without a SHOW_LOADING.
        findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        ((ProgressBar) findViewById(R.id.progress_bar)).setProgress(progress);
    }

    @Override
    public void showLoading() {
        // Loading is progress zero, which also makes the overlay visible.
        updateProgress(0);
    }

    @Override
    public void hideLoading() {
        if (isFinishing()) {
            return;
        }
        findViewById(R.id.progress_container).setVisibility(View.GONE);
    }

    /**
     * Receives the service's local broadcasts; the action enum is read from the
     * "extra_action_type" serializable extra.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PhotoAndVideoUploaderService.Action actionType = (PhotoAndVideoUploaderService.Action) intent.getSerializableExtra("extra_action_type");
            doBroadcastAction(actionType);
        }
    };

    private void doBroadcastAction(PhotoAndVideoUploaderService.Action action) {
        // UPDATE_PROGRESS carries its value on the enum constant itself, read with getProgress;
        // any constant not listed falls through with no effect.
        switch (action) {
            case FAILURE:
                showFailureMessage();
                break;

            case SUCCESS:
                showSuccessMessage();
                break;

            case UPDATE_PROGRESS:
                updateProgress(action.getProgress());
                break;

            case SHOW_LOADING:
                showLoading();
                break;

            case HIDE_LOADING:
                hideLoading();
                break;
        }
    }

    /**
     * Waits 500 ms on a new thread, then starts the service only when ServiceHelper reports it is
     * not running. It uses newIntent without a media URI, unlike processAndUploadVideo. An
     * interrupted sleep only prints the trace and still runs the check.
     */
    private void startDeadService() {
        new Thread() {
            public void run() {
                try {
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                if (!ServiceHelper.isServiceRunning(PhotoAndVideoUploaderActivity.this, PhotoAndVideoUploaderService.class)) {
                    startService(PhotoAndVideoUploaderService.newIntent(PhotoAndVideoUploaderActivity.this));
                }
            }
        }.start();
    }

    /**
     * Retrying re-runs the delayed, conditional service start.
     */
    private void tryUploadAgain() {
        if (isFinishing()) {
            return;
        }
        startDeadService();
    }

    /**
     * Cancelling creates a new UploadMediaPresenter for this view and calls setUploadingNothing;
     * the activity stays open.
     */
    private void cancelUpload() {
        if (isFinishing()) {
            return;
        }
        new UploadMediaPresenter(this).setUploadingNothing();
    }
}
