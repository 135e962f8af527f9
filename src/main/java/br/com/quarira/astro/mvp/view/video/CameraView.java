/*
 * Drives the device camera through the android.hardware.Camera API, with one Camera and at most
 * one MediaRecorder shared by the lifecycle hooks, the surface callbacks and the button handlers.
 * The camera opens once permissions are granted and the preview texture exists, whichever comes
 * last. It is released on pause, on surface loss and before switching sides. Recording unlocks the
 * camera for the recorder and relocks it afterwards, and each successful capture leaves through
 * prepareToPublish.
 */
package br.com.quarira.astro.mvp.view.video;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import br.com.quarira.astro.PhotoAndVideoPublisherActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.view.widget.stories.Circle;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Camera screen part of the stories uploader: live preview on a TextureView, tap to take a picture
 * (picture mode) or hold to record a video of up to 15 s (video mode), flash and front/back
 * switch, and a gallery button. The picked or captured media goes to PhotoAndVideoPublisherActivity
 * with request code 921; the gallery is opened with 920.
 */
public class CameraView implements TextureView.SurfaceTextureListener {

    /**
     * The hosting activity receives gallery and publisher results under these codes; 922 is used
     * only for the permission request.
     */
    public static final int REQUEST_GALLERY = 920;
    public static final int REQUEST_PUBLISH = 921;
    private static final int REQUEST_PERMISSIONS = 922;
    /**
     * Passed to setMaxDuration; when the recorder reports reaching it, recording stops and the
     * clip is published.
     */
    private static final int MAX_VIDEO_MS = 15000;

    @BindView(R.id.video_uploader_btn) View actionButton;
    @BindView(R.id.video_uploader_btn_external) View externalActionButton;
    @BindView(R.id.video_uploader_btn_internal) View internalActionButton;
    @BindView(R.id.video_uploader_btn_circle) Circle circleActionButton;
    @BindView(R.id.video_uploader_btn_gallery) View openGalleryButton;
    @BindView(R.id.video_uploader_texture) TextureView textureView;
    @BindView(R.id.video_uploader_img_flash) ImageView flashImageView;

    private final Activity mActivity;
    private final boolean mUploadVideo;
    private final boolean mTakePicture;
    private final CameraButtonAnimator mAnimator = new CameraButtonAnimator();
    /**
     * Null whenever no camera is open; openCamera, applyFlash, the capture paths and
     * releaseRecorder all check it.
     */
    private Camera mCamera;
    /**
     * Non-null exactly while a recording is set up or running; onActionTouch uses it to tell the
     * release of a recording hold from a picture tap.
     */
    private MediaRecorder mRecorder;
    private File mVideoFile;
    private boolean mFrontCamera;
    private boolean mFlashOn;

    public CameraView(Activity activity, boolean uploadVideo, boolean takePicture) {
        mActivity = activity;
        mUploadVideo = uploadVideo;
        mTakePicture = takePicture;
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        textureView.setSurfaceTextureListener(this);
        flashImageView.setAlpha(0.5f);
        actionButton.setOnTouchListener((v, event) -> onActionTouch(event));
    }

    /**
     * The resolver's type decides first; when it has none, the path's extension decides, so a path
     * ending in story_1.jpg is an image and one ending in story_1.mp4 is not. A null URI is never
     * an image.
     */
    public static boolean isImage(Context context, Uri uri) {
        String type = uri == null ? null : context.getContentResolver().getType(uri);
        if (type == null && uri != null && uri.getPath() != null) {
            String path = uri.getPath().toLowerCase();
            return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png");
        }
        return type != null && type.startsWith("image/");
    }

    public void setGalleryEnabled(boolean enabled) {
        openGalleryButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Images and videos go to different publisher intents; a null URI starts nothing.
     */
    public void prepareToPublish(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = isImage(mActivity, uri)
                ? PhotoAndVideoPublisherActivity.newIntent(mActivity, uri)
                : PhotoAndVideoPublisherActivity.newIntentWithVideoFix(mActivity, uri);
        mActivity.startActivityForResult(intent, REQUEST_PUBLISH);
    }

    /**
     * Requests both permissions if either is missing; otherwise opens the camera now if the
     * texture exists, or else onSurfaceTextureAvailable opens it later.
     */
    public void onResume() {
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, REQUEST_PERMISSIONS);
        } else if (textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        }
    }

    /**
     * A recording in progress is stopped without publishing before the camera it uses is released.
     */
    public void onPause() {
        stopRecording(false);
        releaseCamera();
    }

    /**
     * Other request codes are ignored; if either permission is still denied, the activity
     * finishes.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        if (hasPermissions()) {
            onResume();
        } else {
            mActivity.finish();
        }
    }

    @OnClick(R.id.video_uploader_btn_gallery)
    void galleryButtonClick() {
        AnalyticsHelper.trackStoriesHostOpenGalleryClick();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mTakePicture && !mUploadVideo ? "image/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mTakePicture && !mUploadVideo ? new String[]{"image/*"} : new String[]{"image/*", "video/*"});
        mActivity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @OnClick(R.id.video_uploader_btn_close)
    void onCloseButtonClick() {
        AnalyticsHelper.trackStoriesHostCloseClick();
        mActivity.finish();
    }

    @OnClick(R.id.video_uploader_btn_flash)
    void flashButtonClick() {
        AnalyticsHelper.trackStoriesHostTurnOnFlashClick();
        mFlashOn = !mFlashOn;
        flashImageView.setAlpha(mFlashOn ? 1f : 0.5f);
        applyFlash();
    }

    @OnClick(R.id.video_uploader_btn_switch)
    void switchButtonClick() {
        AnalyticsHelper.trackStoriesHostSwitchDirectionClick();
        // The old camera is released before Camera.open tries to take the other one.
        mFrontCamera = !mFrontCamera;
        releaseCamera();
        if (textureView.isAvailable()) {
            openCamera(textureView.getSurfaceTexture());
        }
    }

    /**
     * Picture mode takes a picture on release. Video mode records while the button is held.
     */
    private boolean onActionTouch(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recording starts on press only in video-only mode; with both modes enabled, the
                // press does nothing and the release takes a picture.
                if (mUploadVideo && !mTakePicture) {
                    startRecording();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A live recorder means this release ends a hold, so the video is published
                // instead of a picture being taken.
                if (mRecorder != null) {
                    stopRecording(true);
                } else if (mTakePicture) {
                    takePicture();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
            default:
                return false;
        }
    }

    private boolean hasPermissions() {
        return ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(mActivity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The null check keeps a second call, from onResume or from the surface callback, from opening
     * another camera while one is open.
     */
    private void openCamera(SurfaceTexture surface) {
        if (mCamera != null || !hasPermissions()) {
            return;
        }
        try {
            mCamera = Camera.open(cameraId());
            // Preview rotation is a fixed 90 degrees; the texture must be attached before
            // startPreview, and flash is applied from mFlashOn before the preview starts.
            mCamera.setDisplayOrientation(90);
            mCamera.setPreviewTexture(surface);
            applyFlash();
            mCamera.startPreview();
        } catch (Exception e) {
            // Any failure, including one in Camera.open itself, leaves mCamera null, so later
            // calls can retry.
            releaseCamera();
        }
    }

    /**
     * Picks the first camera facing the wanted way and falls back to id 0 when none does, so a
     * device without a front camera keeps using camera 0.
     */
    private int cameraId() {
        int wanted = mFrontCamera ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return 0;
    }

    private void applyFlash() {
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // Torch keeps the light on continuously through preview and recording; a mode the
            // device does not list is not applied, and parameter errors are swallowed.
            String mode = mFlashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                mCamera.setParameters(parameters);
            }
        } catch (RuntimeException ignored) {
        }
    }

    /**
     * The JPEG callback writes the bytes to a timestamped cache file and publishes it; a write
     * failure asks the activity to reopen.
     */
    private void takePicture() {
        if (mCamera == null) {
            return;
        }
        try {
            mCamera.takePicture(null, null, (data, camera) -> {
                File file = new File(mActivity.getCacheDir(), "story_" + System.currentTimeMillis() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                    prepareToPublish(Uri.fromFile(file));
                } catch (Exception e) {
                    reopen();
                }
            });
        } catch (RuntimeException ignored) {
        }
    }

    private void startRecording() {
        if (mCamera == null || mRecorder != null) {
            return;
        }
        AnalyticsHelper.trackStoriesHostRecordVideoClick();
        mVideoFile = new File(mActivity.getCacheDir(), "story_" + System.currentTimeMillis() + ".mp4");
        try {
            // The camera must be unlocked before MediaRecorder can use it; releaseRecorder locks
            // it again.
            mCamera.unlock();
            mRecorder = new MediaRecorder();
            mRecorder.setCamera(mCamera);
            mRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            mRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            // Sources must be set before the profile, and the profile before the output file, or
            // MediaRecorder throws.
            mRecorder.setProfile(CamcorderProfile.get(cameraId(), CamcorderProfile.QUALITY_HIGH));
            mRecorder.setOrientationHint(mFrontCamera ? 270 : 90);
            mRecorder.setMaxDuration(MAX_VIDEO_MS);
            mRecorder.setOutputFile(mVideoFile.getAbsolutePath());
            // Reaching MAX_VIDEO_MS ends the recording as if the button had been released, so the
            // clip is published.
            mRecorder.setOnInfoListener((recorder, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    stopRecording(true);
                }
            });
            mRecorder.prepare();
            mRecorder.start();
            mAnimator.scaleUp(externalActionButton, internalActionButton, circleActionButton);
        } catch (Exception e) {
            // A setup failure releases the half-built recorder, relocks the camera and asks the
            // activity to reopen.
            releaseRecorder();
            reopen();
        }
    }

    private void stopRecording(boolean publish) {
        if (mRecorder == null) {
            return;
        }
        mAnimator.scaleDown(externalActionButton, internalActionButton, circleActionButton);
        boolean recorded = true;
        try {
            // MediaRecorder.stop throws when no valid data was captured, as after a very short
            // hold, and such a clip is then not published.
            mRecorder.stop();
        } catch (RuntimeException e) {
            recorded = false;
        }
        releaseRecorder();
        if (publish && recorded) {
            prepareToPublish(Uri.fromFile(mVideoFile));
        }
    }

    /**
     * Releases the recorder and takes the camera back by relocking it; lock errors are ignored.
     */
    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
        if (mCamera != null) {
            try {
                mCamera.lock();
            } catch (RuntimeException ignored) {
            }
        }
    }

    private void releaseCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    private void reopen() {
        if (mActivity instanceof CameraViewManager) {
            ((CameraViewManager) mActivity).reopen();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera(surface);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    /**
     * Returning true tells the TextureView to release the SurfaceTexture itself once the camera
     * has stopped using it.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        releaseCamera();
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
