/*
 * Shows an image slideshow. onCreate builds an ImageSlideshowFragment from the launching intent's
 * extras and places it in the frame layout, and back closes the whole activity. Crop results come
 * back through onActivityResult and go to the handler registered with setOnImageGotHandler. A
 * finished crop passes its Uri with a JPEG mime type, a cancelled crop passes two nulls, and both
 * cases clear ImageSlideshowFragment.openedCrop. The listed menu items return false here, leaving
 * them to other handlers.
 */
package br.com.quarira.astro;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;

public class SlideshowActivity extends DrawerActivity
{
    /**
     * Extra keys for the intent that starts this screen; its extras bundle is passed whole to the
     * fragment.
     */
    public static final String KEY_ARRAY_LIST_PHOTOS = "photos";
    public static final String KEY_EDITABLE = "editable";
    public static final String KEY_SHAREABLE = "shareable";

    /**
     * Compared in onActivityResult to recognise a crop result.
     */
    private static final int CROP_REQUEST_CODE = 6709;

    /**
     * Must be set before a crop result arrives, because onActivityResult calls it without a null
     * check.
     */
    private ImageHelper.OnImageGot onImageGotHandler;

    @Override
    public void setOnImageGotHandler(ImageHelper.OnImageGot handler) {
        this.onImageGotHandler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ImageSlideshowFragment fragment = ImageSlideshowFragment.newInstance(getIntent().getExtras());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.addToBackStack(fragment.getClass().getName());
        ft.replace(R.id.activity_slideshow_frame_layout, fragment);
        ft.commit();
    }

    @Override
    public void onBackPressed()
    {
        // Finishes directly and does not pop the fragment back stack, so back never leaves the
        // frame empty.
        finish();
    }

    @Override
    protected int getLayoutResource()
    {
        return R.layout.activity_slideshow;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {
            // Returning false marks these items as not handled by the activity, so fragments get
            // the chance to handle them.
            case R.id.action_edit_cover_photo:
                return false;
            case R.id.action_define_cover_photo:
                return false;

            case R.id.action_delete:
                return false;
            case R.id.share_menu_button:
                return false;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Any result code other than RESULT_CANCELED counts as a finished crop.
        if (resultCode != RESULT_CANCELED) {

            if (requestCode == CROP_REQUEST_CODE) {

                CropHelper cropHelper = CropHelper.getInstance(this);
                Uri resultUri = cropHelper.getCropResult(data);

                // Cleared in both branches once the crop screen has returned.
                ImageSlideshowFragment.openedCrop = false;

                this.onImageGotHandler.onImageGot(resultUri, "image/jpeg");
            }
        }
        else {
            if (resultCode == RESULT_CANCELED && requestCode == CROP_REQUEST_CODE) {
                ImageSlideshowFragment.openedCrop = false;

                // Two nulls tell the handler that the crop was cancelled.
                this.onImageGotHandler.onImageGot(null, null);
            }
        }
    }
}
