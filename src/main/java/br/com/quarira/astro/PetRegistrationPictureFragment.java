/*
 * Runs the pet-picture step of registration. Until a photo is chosen, it cycles a slideshow of
 * drawables named in a JSON asset, and it opens the gallery or camera behind a permission check.
 * The chosen image comes back through PetRegistrationActivity callbacks: onImageGot starts a
 * square crop, and onImageCropped ends the slideshow loop and calls updateImage. updateImage
 * stores the URI and mimetype in the activity, shows the image and starts compression, after which
 * onImageCompressed replaces the stored picture with the compressed JPEG. The fragment registers
 * itself as the activity's image and crop handler, so it must be attached to a
 * PetRegistrationActivity.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.assets.EngagementHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;
import br.com.quarira.astro.task.ScaleBitmapTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.PermissionRequest;

public class PetRegistrationPictureFragment extends BaseFragment
        implements PetRegistrationActivity.OnImageGot, ImageCompressionAsyncTask.ImageCompressionHandler,
        CropHelper.OnImageCroppedHandler {

    /**
     * Message kept hidden until updateImage shows a picture.
     */
    private TextView mTxtMessage;
    /**
     * Slideshow view used while no picture is chosen; imgPet replaces it once one is.
     */
    private ImageView imgPetFade;
    private ImageView imgPet;

    /**
     * Drawable names read from the asset, in slideshow order.
     */
    private List<String> mImages;

    /**
     * Word from the activity that is appended to the question text.
     */
    private String mSexName;

    /**
     * Lets the slideshow wrap back to its first frame; once a cropped picture arrives it is
     * cleared, and the loop stops after its last frame.
     */
    private boolean animationForever;

    public static PetRegistrationPictureFragment newInstance() {
        return new PetRegistrationPictureFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Get fragment view
        View view = inflater.inflate(R.layout.fragment_pet_registration_picture, container, false);

        // Get views
        TextView txtQuestion = (TextView)view.findViewById(R.id.pet_registration_question);
        mTxtMessage = (TextView)view.findViewById(R.id.pet_registration_message);
        ImageView imgGallery = (ImageView)view.findViewById(R.id.pet_registration_gallery);
        ImageView imgCamera = (ImageView)view.findViewById(R.id.pet_registration_camera);
        imgPet = (ImageView)view.findViewById(R.id.pet_registration_picture_imageview);
        imgPetFade = (ImageView)view.findViewById(R.id.pet_registration_picture_fade_imageview);

        // Receive picked images
        ((PetRegistrationActivity) getActivity()).setOnImageGotHandler(this);

        // Receive cropped images
        ((PetRegistrationActivity) getActivity()).setOnImageCroppedHandler(this);

        // Load image if available
        Uri petPicture = ((PetRegistrationActivity) getActivity()).getPetPicture();
        // A picture already held by the activity, for example when the user comes back to this
        // step, is shown again through updateImage, which also stores and compresses it again.
        String mimetype = ((PetRegistrationActivity) getActivity()).getPetPictureMimetype();
        if (petPicture != null) {
            updateImage(petPicture, mimetype);
        }

        // Get sex word
        mSexName = ((PetRegistrationActivity) getActivity()).getSexNameOfString();

        // Add text to header
        txtQuestion.setText(getString(R.string.pet_registration_picture_question) + mSexName + "!");

        // Create images list and add images from JSON in assets
        mImages = new ArrayList<>();
        mImages = generateImagesFromJSON(loadImagesJSONFromAsset());

        // Initialize image resources
        int[] images;
        // One drawable id per name, in the same order; the slideshow needs at least one, since
        // animate starts at index 0.
        images = createImageResourcesArray(mImages);

        // Remember to keep animating with a condition
        animationForever = true;

        animate(imgPetFade, images, 0);

        // Set openGallery listener on imgGallery button
        imgGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tryOpenGallery();
            }
        });

        imgCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tryOpenCamera();
            }
        });

        // Enable continue button for the activity
        ((PetRegistrationActivity) getActivity()).enableContinueButton(true);

        // Enable back button for the activity
        ((PetRegistrationActivity) getActivity()).enableBackButton(true);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((BaseActivity) getActivity()).dismissKeyboard();
    }

    /**
     * getIdentifier returns 0 for a name with no matching drawable in this package, so the array
     * always has exactly one entry per name.
     */
    private int[] createImageResourcesArray(List<String> images) {

        // Create frames array
        int[] imageResources = new int[images.size()];

        // Fill array with images
        for (int i=0; i<images.size(); i++) {
            imageResources[i] =
                    getActivity().getResources().getIdentifier(images.get(i),
                    "drawable", getActivity().getPackageName());
        }

        // Return result
        return imageResources;

    }

    /**
     * Shows one frame and chains to the next from onAnimationEnd. Each frame fades in over 500 ms,
     * and its fade-out starts 3500 ms after the start and lasts 1000 ms. While a later index
     * exists the chain moves on; after the last it restarts at 0 only while animationForever is
     * true. With 3 frames the order is 0, 1, 2, 0, 1, 2, and so on.
     */
    private void animate(final ImageView imageView, final int[] images, final int imageIndex) {

        // Invisible when loading next frame
        imageView.setVisibility(View.INVISIBLE);

        // Image resource of index
        imageView.setImageResource(images[imageIndex]);

        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(500);

        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setInterpolator(new AccelerateInterpolator());
        fadeOutAnimation.setStartOffset(3500);
        fadeOutAnimation.setDuration(1000);

        // false keeps each child's own interpolator, so the fade-in decelerates and the fade-out
        // accelerates instead of both sharing the set's interpolator.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeInAnimation);
        animation.addAnimation(fadeOutAnimation);
        animation.setRepeatCount(1);
        imageView.setAnimation(animation);

        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {

                if (images.length-1 > imageIndex) {
                    animate(imageView, images, imageIndex + 1);
                } else {
                    if (animationForever) {
                        animate(imageView, images, 0);
                    }
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }

        });

    }

    /**
     * Reads the whole images asset into one buffer sized by available(), decodes it as UTF-8 and
     * parses it; an I/O or JSON error is logged and gives null.
     */
    private JSONObject loadImagesJSONFromAsset() {

        JSONObject json;
        try {
            InputStream is = getActivity().getAssets().open(EngagementHelper.getImagesJson());
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            String jsonString = new String(buffer, "UTF-8");
            json = new JSONObject(jsonString);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }

        return json;

    }

    /**
     * Copies the strings of kFashionArray in order; a JSONException ends the copy and returns the
     * names read so far.
     */
    private List<String> generateImagesFromJSON(JSONObject json) {

        List<String> images = new ArrayList<>();

        try {

            // Get array of image names
            JSONArray jsonArray = json.getJSONArray("kFashionArray");

            // Create list of image names from the array
            for (int i = 0; i < jsonArray.length(); ++i) {
                images.add(jsonArray.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return images;

    }

    /**
     * Stores the URI and mimetype in the activity first, then starts compression, whose result
     * later replaces both through onImageCompressed. Showing the picture switches the slideshow
     * view to GONE. If decoding the full image throws OutOfMemoryError, ScaleBitmapTask loads it
     * into imgPet instead, with a LoadingView.
     */
    private void updateImage(Uri imageURI, String mimetype) {

        // Store image and compress it
        ((PetRegistrationActivity) getActivity()).setPetPicture(imageURI);
        ((PetRegistrationActivity) getActivity()).setPetPictureMimetype(mimetype);
        ImageHelper.compressImage(imageURI, this, getActivity());

        // Try opening image in imgPet
        imgPetFade.setVisibility(View.GONE);
        imgPet.setVisibility(View.VISIBLE);

        try {

            imgPet.setImageURI(imageURI);

        } catch (OutOfMemoryError e) {

            final LoadingView loadingView = new LoadingView(getActivity());

            new ScaleBitmapTask(imageURI, imgPet, loadingView, getActivity()).execute();

        }

        // Show hidden message
        mTxtMessage.setVisibility(View.VISIBLE);

    }


    /**
     * Called by the activity with a picked image. Instead of showing it, this starts a square crop
     * whose result arrives in onImageCropped; no crop is started when the fragment is detached.
     */
    @Override
    public void onImageGot(Uri uri, String mimetype) {
        if (uri != null && getActivity() != null) {

            // Crop the new image as square and wait for the result
            CropHelper.beginUCropAsSquare(uri, getActivity());
        }
    }

    /**
     * Compression finishes asynchronously, so a detached fragment ignores the result; otherwise
     * the compressed URI, always stored as image/jpeg, becomes the pet picture.
     */
    @Override
    public void onImageCompressed(Bitmap bitmap, Uri uri) {

        if (getActivity() == null) {
            return;
        }

        // Store compressed image
        ((PetRegistrationActivity) getActivity()).setPetPicture(uri);
        ((PetRegistrationActivity) getActivity()).setPetPictureMimetype("image/jpeg");

    }

    /**
     * Stops the slideshow from wrapping again before the cropped picture is shown; a null URI
     * leaves everything unchanged.
     */
    @Override
    public void onImageCropped(Uri uri, String mimetype) {
        if (uri != null) {
            animationForever = false;
            updateImage(uri, mimetype);
        }
    }

    /**
     * Runs once the permission check has gone ahead, and hands the gallery request to the
     * activity.
     */
    @Override
    public void openGallery() {
        ((PetRegistrationActivity) getActivity()).tryOpenGallery();
    }

    /**
     * Both buttons check the camera-and-storage permission set and pass the rationale and settings
     * messages to PermissionsHelper. When the check can go ahead, the dispatcher's
     * openGalleryWithCheck leads to openGallery; the never-ask-again case does nothing here.
     */
    public void tryOpenGallery() {
        String rationaleMessage = getResources().getString(R.string.android_permissions_camera_rationale);
        String openSettingsMessage = getResources().getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE,
                rationaleMessage, openSettingsMessage, new PermissionsHelper.Listener() {
                    @Override
                    public void onPermissionCheckCanBeDone() {
                        PetRegistrationPictureFragmentPermissionsDispatcher.openGalleryWithCheck(PetRegistrationPictureFragment.this);
                    }

                    @Override
                    public void onPermissionNeverAskAgain() {

                    }
                });
    }

    public void openCamera() {
        ((PetRegistrationActivity) getActivity()).tryOpenCamera();
    }

    /**
     * Same flow as tryOpenGallery, ending in openCamera.
     */
    public void tryOpenCamera() {
        String rationaleMessage = getResources().getString(R.string.android_permissions_camera_rationale);
        String openSettingsMessage = getResources().getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE,
                rationaleMessage, openSettingsMessage, new PermissionsHelper.Listener() {
                    @Override
                    public void onPermissionCheckCanBeDone() {
                        PetRegistrationPictureFragmentPermissionsDispatcher.openCameraWithCheck(PetRegistrationPictureFragment.this);
                    }

                    @Override
                    public void onPermissionNeverAskAgain() {

                    }
                });
    }

    /**
     * The dialog can't be cancelled, so the pending request is always either continued or
     * cancelled by one of its two buttons.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_camera_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    /**
     * Denial and never-ask-again show the same long toast.
     */
    public void showDeniedForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    public void showNeverAskForCamera() {
        Toast.makeText(getActivity(), R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * Forwards the permission result to the dispatcher so a request started by a WithCheck call
     * can complete.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PetRegistrationPictureFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Hides the soft keyboard each time the step becomes visible.
     */
    @Override
    public void onResume() {
        super.onResume();

        ActivityHelper.hideSoftKeyboard(getActivity());

    }
}
