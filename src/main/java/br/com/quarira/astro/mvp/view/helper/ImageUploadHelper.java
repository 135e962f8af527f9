/*
 * Routes activity results from image picking. Camera and gallery results start a UCrop session,
 * and the crop result hands its output URI to a handler. Request and result codes are checked
 * beforehand to decide whether a result belongs to this flow.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.mvp.view.base.PictureUploader;

import com.yalantis.ucrop.UCrop;

public class ImageUploadHelper {
    public static boolean isSuccessImageRequestCode(int requestCode, int resultCode) {
        // Any result other than cancel or UCrop's error counts as success, but only for request codes
        // 200, 202 and UCrop's crop code.
        return resultCode != Activity.RESULT_CANCELED && resultCode != UCrop.RESULT_ERROR
                && isImageRequestCode(requestCode);
    }

    public static void onRequestCameraActivityResult(Activity activity, Intent data, PictureUploader pictureUploader) {
        // When the result intent or its data URI is missing, the file the uploader prepared for
        // the camera is used instead.
        Uri imageUri = (data == null || data.getData() == null) ? UriHelper.fromFile(activity, pictureUploader.getCurrentUploadFile()) : data.getData();
        CropHelper.beginUCrop(imageUri, 0, 0, activity);
    }

    public static void onSelectFileActivityResult(Activity activity, Intent data) {
        Uri imageUri = data.getData();
        // MP4 videos are not cropped; any other MIME type, including null, goes on to UCrop.
        String mimeType = activity.getContentResolver().getType(data.getData());
        if (!"video/mp4".equals(mimeType)) {
            CropHelper.beginUCrop(imageUri, 0, 0, activity);
        }
    }

    public static void onRequestCropActivityResult(Intent data, CropHelper.OnImageCroppedHandler handler) {
        Uri resultUri = UCrop.getOutput(data);
        // The MIME type passed on is always "image/jpeg", whatever the source format was.
        handler.onImageCropped(resultUri, "image/jpeg");
    }

    private static boolean isImageRequestCode(int requestCode) {
        return requestCode == BaseActivity.REQUEST_CAMERA_IMAGE
                || requestCode == BaseActivity.SELECT_FILE
                || requestCode == UCrop.REQUEST_CROP;
    }
}
