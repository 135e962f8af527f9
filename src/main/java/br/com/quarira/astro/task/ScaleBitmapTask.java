/*
 * Decodes an image from a Uri off the main thread with ImageHelper.decodeFile and shows it in an
 * ImageView, with an optional dialog shown while it works.
 */
package br.com.quarira.astro.task;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import br.com.quarira.astro.helpers.ImageHelper;

public class ScaleBitmapTask extends AsyncTask<Void, Void, Bitmap> {
    private Uri mImageUri;
    private ImageView mImageView;
    private Dialog mDialog;

    private Context mContext;

    public ScaleBitmapTask(Uri imageUri, ImageView imageView, Dialog dialog, Context context) {
        mImageUri = imageUri;
        mImageView = imageView;
        mDialog = dialog;
        mContext = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog and the image view are both optional; a null one skips its step.
        if (null != mDialog) {
            mDialog.show();
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return ImageHelper.decodeFile(mImageUri, mContext);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        // The dialog is dismissed only if it is still showing, since it may have been closed while
        // decoding ran.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // A null result leaves the view's image and visibility unchanged.
        if (bitmap != null && mImageView != null) {
            mImageView.setImageBitmap(bitmap);
            mImageView.setVisibility(View.VISIBLE);
        }
    }
}
