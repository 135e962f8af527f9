/*
 * Runs media uploads as an Android service. Each start command reads a media Uri from its intent
 * and passes it to a new UploadMediaPresenter, which reports back through the UploadMediaView
 * callbacks. Every callback is sent on to the app as a local broadcast that carries an Action
 * under EXTRA_ACTION_TYPE. A counter tracks the uploads in progress, and when it reaches zero the
 * service stops itself using the latest start id.
 */
package br.com.quarira.astro.mvp.view.video;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.quarira.astro.mvp.presenter.video.UploadMediaPresenter;

import java.io.Serializable;

public class PhotoAndVideoUploaderService extends Service implements UploadMediaView {

    public static final String BROADCAST_TYPE = "UploaderServiceType";
    public static final String EXTRA_ACTION_TYPE = "extra_action_type";

    private static final String EXTRA_MEDIA_URI = "extra_media_uri";

    /**
     * Both counters are guarded by this object's monitor; the block in onStartCommand and the
     * synchronized finishUpload lock the same object.
     */
    private int activeUploads = 0;
    private int lastStartId;

    /**
     * Builds an intent with no Uri, so onStartCommand reads a null mediaURI and passes it to the
     * presenter.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, PhotoAndVideoUploaderService.class);
    }

    public static Intent newIntent(Context context, Uri mediaURI) {
        Intent intent = new Intent(context, PhotoAndVideoUploaderService.class);
        intent.putExtra(EXTRA_MEDIA_URI, mediaURI);
        return intent;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri mediaURI = intent.getParcelableExtra(EXTRA_MEDIA_URI);
        synchronized (this) {
            activeUploads++;
            lastStartId = startId;
        }
        UploadMediaPresenter presenter = new UploadMediaPresenter(this);
        presenter.uploadMedia(mediaURI);
        // START_REDELIVER_INTENT makes the system restart the service and resend the last intent
        // if the process is killed before stopSelf.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public void showFailureMessage() {
        sendBroadcast(Action.FAILURE);
    }

    private synchronized void finishUpload() {
        activeUploads--;
        // Clamped at zero, so an extra finish cannot make the count negative. stopSelf with the
        // latest id stops the service only if no newer start has arrived.
        if (activeUploads <= 0) {
            activeUploads = 0;
            stopSelf(lastStartId);
        }
    }

    @Override
    public void showSuccessMessage() {
        sendBroadcast(Action.SUCCESS);
    }

    @Override
    public void updateProgress(int percent) {
        Action progressAction = Action.UPDATE_PROGRESS;
        // The progress is stored on the UPDATE_PROGRESS enum constant itself, which is a single
        // instance.
        progressAction.setProgress(percent);
        sendBroadcast(progressAction);
    }

    @Override
    public void showLoading() {
        sendBroadcast(Action.SHOW_LOADING);
    }

    @Override
    public void hideLoading() {
        sendBroadcast(Action.HIDE_LOADING);
        // Every started upload ends with hideLoading, also a resume with nothing to upload, so
        // the service ends once every started upload has finished.
        finishUpload();
    }

    public enum Action implements Serializable {
        FAILURE,
        SUCCESS,
        UPDATE_PROGRESS,
        SHOW_LOADING,
        HIDE_LOADING;

        private int progress = 0;

        public int getProgress() {
            return progress;
        }

        public void setProgress(int progress) {
            this.progress = progress;
        }
    }

    private void sendBroadcast(Action action) {
        Intent intent = new Intent(BROADCAST_TYPE);
        // The enum goes in as a Serializable extra.
        intent.putExtra(EXTRA_ACTION_TYPE, action);
        try {
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service; it is used only through start
        // intents.
        return null;
    }
}
