/*
 * The fragment registers its handlers through the two setters. onActivityResult then routes
 * successful results by request code: a crop goes to the crop handler as JPEG, a camera capture to
 * the image handler and a gallery pick to the image handler with the type the content resolver
 * reports. Any other case, or one whose handler is unset, falls through to the superclass.
 */
package br.com.quarira.astro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.UriHelper;

import com.yalantis.ucrop.UCrop;

/**
 * Hosts NewPetFragment, the form a new host uses to add a pet. Pictures picked from the camera or
 * the gallery go to the fragment, and so do the cropped results.
 */
public class NewPetActivity extends DrawerActivity {

    private OnImageGot mOnImageGot;
    private CropHelper.OnImageCroppedHandler mOnImageCropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after a recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            changeFragment(NewPetFragment.newInstance(), false);
        }
    }

    /**
     * A handler stays set until it is replaced; while none is set, those results go to the
     * superclass.
     */
    public void setOnImageGotHandler(OnImageGot onImageGotHandler) {
        mOnImageGot = onImageGotHandler;
    }

    public void setOnImageCroppedHandler(CropHelper.OnImageCroppedHandler onImageCroppedHandler) {
        mOnImageCropped = onImageCroppedHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == UCrop.REQUEST_CROP && mOnImageCropped != null) {
                mOnImageCropped.onImageCropped(UCrop.getOutput(data), "image/jpeg");
                return;
            }
            if (requestCode == REQUEST_CAMERA_IMAGE && mOnImageGot != null) {
                // When the camera returns no data URI, the URI is built from getCurrentUploadFile.
                Uri uri = data != null && data.getData() != null ? data.getData() : UriHelper.fromFile(this, getCurrentUploadFile());
                mOnImageGot.onImageGot(uri, "image/jpeg");
                return;
            }
            if (requestCode == SELECT_FILE && mOnImageGot != null && data != null) {
                mOnImageGot.onImageGot(data.getData(), getContentResolver().getType(data.getData()));
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_base;
    }

    public interface OnImageGot {
        void onImageGot(Uri uri, String mimetype);
    }
}
