package br.com.quarira.astro.helpers;

import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.UploadAttachment;
import br.com.quarira.astro.mvp.model.business.media.AmazonS3BO;

import java.io.File;
import java.util.UUID;

import net.gotev.uploadservice.BinaryUploadRequest;

/**
 * Background photo uploads (net.gotev UploadService) to the S3 bucket of the temporary uploads.
 * Each upload is kept as an UploadAttachment whose photo carries the file's S3 URL; BaseActivity
 * hears the upload's progress and, once it completes, sends the photo to the API.
 */
public class UploadServiceUtils {

    private static final String S3_URL = "https://s3-sa-east-1.amazonaws.com/" + AmazonS3BO.AMAZON_S3_UPLOAD_BUCKET + "/";

    /**
     * What the upload center hears about each upload, by upload id.
     */
    public interface UploadServiceHandler {
        void onProgressChanged(String uploadId, int progressPercentage);

        void onError(String uploadId);

        void onCancelled(String uploadId);

        void onCompletedS3(String uploadId);

        void onCompletedAPI(String uploadId);
    }

    /**
     * Starts (or, with the id of an earlier upload, restarts) the upload of the image to the given
     * photo album.
     */
    public static void uploadFileService(String uploadId, Uri imageUri, String album, int category, Context context) {
        if (uploadId == null) {
            uploadId = UUID.randomUUID().toString();
        }
        String path = imageUri.getPath();
        String fileName = ImageHelper.generateRandomName(new File(path).getName());

        UploadAttachment attachment = new UploadAttachment(uploadId, fileName, imageUri.toString());
        attachment.setPhoto(S3_URL + fileName, album);
        attachment.setCategory(category);
        UploadAttachment.updateUploadAttachmentCache(attachment, context);

        try {
            new BinaryUploadRequest(context, uploadId, S3_URL + fileName)
                    .setMethod("PUT")
                    .setFileToUpload(path)
                    .setMaxRetries(2)
                    .startUpload();
        } catch (Exception e) {
            e.printStackTrace();
            UploadAttachment.updateUploadAttachmentStatus(uploadId, UploadAttachment.UPLOAD_STATUS_ERROR, context);
        }
    }

    public static void createSuccessNotification(String fileName, Context context) {
        notify(context, fileName, R.string.success_upload_photo);
    }

    public static void createErrorNotification(String fileName, Context context) {
        notify(context, fileName, R.string.error_upload_photo);
    }

    private static void notify(Context context, String fileName, int message) {
        NotificationCompat.Builder builder = NotificationHelper.addToGeneralChannel(new NotificationCompat.Builder(context))
                .setSmallIcon(R.drawable.ic_notification_small)
                .setContentTitle(context.getString(message))
                .setContentText(fileName)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(fileName == null ? 0 : fileName.hashCode(), builder.build());
        }
    }
}
