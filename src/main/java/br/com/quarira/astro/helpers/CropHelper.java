/*
 * Starts image cropping screens through two libraries and tracks the files they read and write.
 * The instance path, reached via getInstance and beginCrop, uses the soundcloud Crop screen with
 * two fixed PNG paths under external DCIM, and getCropResult reads the output Uri back from the
 * result Intent. The static UCrop path prepares fresh timestamped paths on every call and shows
 * the screen with orange bars and JPEG output. It crops free-ratio, fixed-ratio or square. In both
 * paths a null source Uri falls back to the prepared input file.
 */
package br.com.quarira.astro.helpers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import br.com.quarira.astro.R;

import com.soundcloud.android.crop.Crop;
import com.yalantis.ucrop.UCrop;

import java.io.File;

public class CropHelper {

    private Activity                    mActivity;
    private File                        mInputFile;
    private File                        mOutputFile;

    /**
     * Shared by both UCrop starters and replaced on each of their calls, so they hold the paths of
     * the most recent UCrop session.
     */
    private static File                 mInputUCropFile;
    private static File                 mOutputUCropFile;

    public static final int             CROP_TYPE_SQUARE        = 0;
    public static final int             CROP_TYPE_RECTANGLE     = 1;

    private static CropHelper           mInstance;

    /**
     * Later calls return the first instance, now bound to the activity passed in.
     */
    public static CropHelper getInstance(Activity activity)
    {
        // Only the first call constructs. Later calls swap in the given activity, so beginCrop
        // starts from whichever activity called last, while the file paths stay those set at
        // construction.
        if (mInstance == null) mInstance = new CropHelper(activity);
        else mInstance.mActivity = activity;
        return mInstance;
    }

    public interface OnImageCroppedHandler
    {
        void onImageCropped(Uri imageUri, String filePath);
    }

    public CropHelper(Activity activity)
    {
        mActivity = activity;
        createNewImageFile();
    }

    public static void beginUCrop(Uri imageURI, int aspectX, int aspectY, Activity context)
    {
        createNewUCropFiles();

        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(context.getResources().getColor( R.color.dh_orange));
        options.setStatusBarColor(context.getResources().getColor(R.color.dh_orange_dark));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        // The source ratio is set first. When both aspect values are positive, the later
        // withAspectRatio call replaces it: 4 and 3 give a fixed 4:3 box, while 0 for either keeps
        // the image's own ratio.
        UCrop uCrop = UCrop.of(imageURI == null ? Uri.fromFile(mInputUCropFile) : imageURI, Uri.fromFile(mOutputUCropFile))
                .withOptions(options)
                .useSourceImageAspectRatio();

        if (aspectX > 0 && aspectY > 0)
        {
            uCrop.withAspectRatio(aspectX, aspectY);
        }

        uCrop.start(context);
    }

    public static void beginUCropAsSquare(Uri imageURI, Activity context) throws IllegalArgumentException
    {
        createNewUCropFiles();

        UCrop.Options options = new UCrop.Options();

        if (context == null)
        {
            throw new IllegalArgumentException("Activity must not be null");
        }

        options.setToolbarColor(context.getResources().getColor( R.color.dh_orange));
        options.setStatusBarColor(context.getResources().getColor(R.color.dh_orange_dark));
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        UCrop.of(imageURI == null ? Uri.fromFile(mInputUCropFile) : imageURI, Uri.fromFile(mOutputUCropFile))
                .withOptions(options)
                .withAspectRatio(1, 1)
                .start(context);
    }

    public void beginCrop(Uri imageUri, int aspect_x, int aspect_y)
    {
        Crop.of(imageUri == null ? Uri.fromFile(mInputFile) : imageUri, Uri.fromFile(mOutputFile))
                .withAspect(aspect_x, aspect_y)
                .start(mActivity);
    }

    private void createNewImageFile()
    {
        // Fixed names, so every instance-path crop reads and writes the same two files and a new
        // crop overwrites the last output.
        mInputFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image-crop-in.png");
        mOutputFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image-crop-out.png");
    }

    private static void createNewUCropFiles()
    {
        mInputUCropFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image-crop-in-" + System.currentTimeMillis() + ".png");
        mOutputUCropFile = new File(Environment.getExternalStorageDirectory() + "/DCIM/", "image-crop-out-" + System.currentTimeMillis() + ".png");
    }

    public File getOutputFile() { return mOutputFile; }


    public Uri getCropResult(Intent result)
    {
        return Crop.getOutput(result);
    }



}
