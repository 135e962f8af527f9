/*
 * Runs the photos step (step 7) of the host intake. It loads the user's header, personal and home
 * photos into a single-column list, lets the user add or edit photos, and saves the step before
 * moving on. Adding a photo is a chain of callbacks. The album is stored in albumToAdd, and a
 * photos-test check either shows a message or opens a permission-gated chooser. The picked image
 * comes back through the host activity and is cropped, then previewed (header) or compressed
 * (other albums) before upload, while Facebook images go straight to the API by URL. The fragment
 * uses the HostIntakeActivity it is attached to, registering its handlers and resetting its
 * whereToGo marker in onCreateView.
 */
package br.com.quarira.astro.hostintake.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.PreviewHeaderActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.DialogHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.hostintake.activities.HostIntakeActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.entity.host.PhotoAlbum;
import br.com.quarira.astro.mvp.presenter.base.SettingsPresenter;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.presenter.host.PhotosPresenter;
import br.com.quarira.astro.mvp.view.base.SettingsView;
import br.com.quarira.astro.mvp.view.host.HostIntakeMyPhotosView;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;
import br.com.quarira.astro.mvp.view.host.PhotosView;
import br.com.quarira.astro.mvp.view.host.adapter.HostIntakeMyPhotosRecyclerViewAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.feature.hostintake.HostIntakeGenericFragment;
import br.com.quarira.astro.new_structure.helper.FragmentHelper;
import br.com.quarira.astro.permissions.PermissionsHelper;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.HashMap;
import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Acts as the view for the photos, intake-saving and settings presenters and as the callback
 * target for image picking, compression and cropping. Most public methods are therefore entry
 * points called from those collaborators, not from the fragment itself.
 */
public class HostIntakeMyPhotosFragment extends HostIntakeGenericFragment implements
        HostIntakeMyPhotosView,
        PhotosView,
        HostIntakeActivity.OnImageGot,
        ImageCompressionAsyncTask.ImageCompressionHandler,
        CropHelper.OnImageCroppedHandler,
        HostIntakeView {
    /**
     * Step number passed to the activity when advancing, and compared with the server's current
     * step when deciding whether to send analytics.
     */
    private static final int CURRENT_STEP = 7;
    /**
     * Request code for the header preview screen; handleOnActivityResult ignores every other code.
     */
    private static final int REQUEST_PREVIEW_HEADER = 99;
    /**
     * Set only in onAttach, and only when the context is a HostIntakeActivity; nearly every method
     * below dereferences it.
     */
    private HostIntakeActivity activity;
    /**
     * Created lazily by getDialog and reset to null by hideLoading, so each show after a hide uses
     * a new LoadingView.
     */
    private LoadingView mDialogLoading = null;

    private PhotosPresenter photosPresenter;
    private HostIntakePresenter hostIntakePresenter;

    @BindView(R.id.fragment_host_intake_my_photos_recycler_view)
    RecyclerView recyclerView;

    /**
     * Album chosen in addNewPhoto and read later by the crop, preview, compression and Facebook
     * callbacks. It must be set before the chooser opens, and a second addNewPhoto mid-flow
     * changes where the pending image goes.
     */
    private PhotoAlbum albumToAdd;
    /**
     * Photo chosen in editPhoto, read once the photos-test check answers.
     */
    private Photo photoToOpen;

    public HostIntakeMyPhotosFragment() { }

    public static HostIntakeMyPhotosFragment newInstance() {
        return new HostIntakeMyPhotosFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which adds the hints action.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.fragment_host_intake_my_photos, container, false);
        // Resets the activity's marker to -1; trackHostIntakeStepFinished sends analytics only
        // once this value differs from -1.
        activity.whereToGo = -1;

        ButterKnife.bind(this, result);
        // Makes the activity deliver picked and cropped images to onImageGot and onImageCropped
        // here.
        setHandlers();
        // Must follow ButterKnife.bind, because it uses the bound recyclerView.
        setupRecyclerView();

        return result;
    }

    private void setHandlers() {
        activity.setOnImageGotHandler(this);
        activity.setOnImageCroppedHandler(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // First photo load; onResume loads again each time the fragment returns to the foreground.
        getUserPhotos();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HostIntakeActivity) {
            this.activity = (HostIntakeActivity) context;
        }
    }

    private void getUserPhotos() {
        getExistingPhotosPresenter().getHostIntakePhotos();
    }

    private void saveHostIntakeInfo(HostIntakeWhereToGo whereToGo) {
        // Sends whatever the adapter currently holds, so photos appended by upload callbacks are
        // saved too.
        HostIntakePhotos photos = getExistingAdapter().getPhotos();
        getExistingHostIntakePresenter().sendPhotosStep(photos, whereToGo);
    }

    /**
     * Created once and reused; the fragment is passed as the HostIntakeView that receives save
     * results.
     */
    private HostIntakePresenter getExistingHostIntakePresenter() {
        if (hostIntakePresenter == null) {
            hostIntakePresenter = new HostIntakePresenter(this);
        }
        return hostIntakePresenter;
    }

    private PhotosPresenter getExistingPhotosPresenter() {
        if (photosPresenter == null) {
            photosPresenter = new PhotosPresenter(this);
        }
        return photosPresenter;
    }

    /**
     * Not cached, unlike the other presenters, so each check gets a presenter bound to the
     * SettingsView passed in.
     */
    private SettingsPresenter getSettingsPresenter(SettingsView settingsView) {
        return new SettingsPresenter(settingsView);
    }

    private void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // Creates and attaches the adapter
        getExistingAdapter();
    }

    /**
     * The adapter lives on the RecyclerView rather than in a field, so after the view is recreated
     * the first call builds a new one. It must not run before recyclerView is bound.
     */
    private HostIntakeMyPhotosRecyclerViewAdapter getExistingAdapter() {
        HostIntakeMyPhotosRecyclerViewAdapter adapter = (HostIntakeMyPhotosRecyclerViewAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new HostIntakeMyPhotosRecyclerViewAdapter(this);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(activity);
        }
        return mDialogLoading;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleOnActivityResult(requestCode, resultCode, data);
    }

    private void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result is dropped for any request code; albumToAdd stays set but nothing is
        // uploaded.
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        if (requestCode == REQUEST_PREVIEW_HEADER) {
            if (resultCode == Activity.RESULT_OK) {
                handlePreviewHeaderResult(data);
            }
        }
    }

    private void handlePreviewHeaderResult(Intent data) {
        Bundle extras = data.getExtras();
        Uri staticImage = null;

        if (extras != null && extras.containsKey(PreviewHeaderActivity.IMG_HEADER_EXTRA)) {
            staticImage = Uri.parse(extras.getString(PreviewHeaderActivity.IMG_HEADER_EXTRA));
        }

        if (staticImage != null) {
            uploadImage(Uri.parse(staticImage.getPath()), albumToAdd);
        }
    }

    /**
     * Receives the answer to the photos-test check started by addNewPhoto; only userIsInPhotosTest
     * acts, and every other callback is ignored.
     */
    private SettingsView settingsViewForAddPhoto = new SettingsView() {
        @Override
        public void hideLogoutMenu() {
            // Do nothing.
        }

        @Override
        public void showLogoutMenu() {
            // Do nothing.
        }

        @Override
        public void userIsInPhotosTest(boolean isInPhotosTest) {
            // Users in the photos test get a message and never reach the chooser.
            if (isInPhotosTest) {
                showPhotosTestMessageDialog();
            } else {
                tryOpenChooseImageDialog(albumToAdd);
            }
        }

        @Override
        public void showLoading() {
            // Do nothing.
        }

        @Override
        public void hideLoading() {
            // Do nothing.
        }

        @Override
        public void openMainActivity() {
            // Do nothing.
        }

        @Override
        public void openPetRegistrationActivity() {
            // Do nothing.
        }
    };

    /**
     * Header photos get the plain chooser, and every other album gets the chooser with a Facebook
     * option. PermissionsHelper runs its check and then, through the listener, hands off to the
     * dispatcher. The dispatcher checks its own permission set before opening the dialog.
     */
    private void tryOpenChooseImageDialog(PhotoAlbum album) {
        String showRationale = activity.getString(R.string.android_permissions_camera_rationale);
        String neverAskAgain = activity.getString(R.string.android_permissions_camera_open_settings);
        PermissionsHelper.Listener listener = singleImageListenerWithFacebook();
        if (album == PhotoAlbum.LIST_HEADER) {
            listener = singleImageListener();
        }
        PermissionsHelper.checkPermission(this, PermissionsHelper.PERMISSIONS_CAMERA_AND_EXTERNAL_STORAGE, showRationale, neverAskAgain, listener);
    }

    /**
     * When the check can go on, delegates to the dispatcher's plain chooser path; a
     * never-ask-again answer does nothing here.
     */
    private PermissionsHelper.Listener singleImageListener() {
        return new PermissionsHelper.Listener() {
            @Override
            public void onPermissionCheckCanBeDone() {
                HostIntakeMyPhotosFragmentPermissionsDispatcher.openChooseImageDialogWithCheck(HostIntakeMyPhotosFragment.this);
            }

            @Override
            public void onPermissionNeverAskAgain() {
                // Do nothing.
            }
        };
    }

    /**
     * Same as singleImageListener, but routes to the chooser that also offers Facebook.
     */
    private PermissionsHelper.Listener singleImageListenerWithFacebook() {
        return new PermissionsHelper.Listener() {
            @Override
            public void onPermissionCheckCanBeDone() {
                HostIntakeMyPhotosFragmentPermissionsDispatcher.openChooseImageDialogWithFacebookWithCheck(HostIntakeMyPhotosFragment.this);
            }

            @Override
            public void onPermissionNeverAskAgain() {
                // Do nothing.
            }
        };
    }

    private void showChooseImageDialog() {
        // Casts to HostIntakeActivity, the activity on which setHandlers registered this fragment
        // as the image handler.
        ImageHelper.showChooseImageDialog((HostIntakeActivity) getActivity());
    }

    private void showChooseImageDialogWithFacebook() {
        ImageHelper.showChooseImageDialogWithFacebook((HostIntakeActivity) getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again as the activity's current fragment on every resume, then updates the
        // title and reloads the photos.
        activity.setCurrentFragment(this);
        activity.changeToolbarTitle(getString(R.string.host_intake_dashboard_step7_title));
        getUserPhotos();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_my_photos, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handles only the hints action; any other item falls through to the default handling.
        if (item.getItemId() == R.id.action_hints) {
            showMessage(getString(R.string.host_intake_photos_hint_title), getString(R.string.host_intake_photos_hint_message));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the dispatcher when the request is denied or the rationale dialog is cancelled.
     */
    public void showDeniedForCamera() {
        Toast.makeText(activity, R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    /**
     * Called by the dispatcher when permissions are denied and the system no longer asks for a
     * rationale; it shows the same message as showDeniedForCamera.
     */
    public void showNeverAskForCamera() {
        Toast.makeText(activity, R.string.android_permissions_camera_denied_explanation, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to the dispatcher, which uses the request code to resume the matching
        // chooser.
        HostIntakeMyPhotosFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * This method and openChooseImageDialog are called by the dispatcher only once all requested
     * permissions are granted.
     */
    public void openChooseImageDialogWithFacebook() {
        showChooseImageDialogWithFacebook();
    }

    public void openChooseImageDialog() {
        showChooseImageDialog();
    }

    /**
     * The dialog can't be cancelled, so the user must choose. Allow re-requests the permissions
     * through request.proceed, and Deny ends in showDeniedForCamera through request.cancel.
     */
    public void showRationaleForCamera(final PermissionRequest request) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.android_permissions_generic_title)
                .setMessage(R.string.android_permissions_camera_rationale)
                .setPositiveButton(R.string.common_action_allow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.proceed();
                    }
                })
                .setNegativeButton(R.string.common_action_deny, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        request.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }


    /**
     * Stores the album before the asynchronous photos-test check, so later callbacks know where
     * the image belongs.
     */
    @Override
    public void addNewPhoto(PhotoAlbum album) {
        albumToAdd = album;
        checkIfUserIsInPhotosTest(settingsViewForAddPhoto);
    }

    private void checkIfUserIsInPhotosTest(SettingsView settingsView) {
        SettingsPresenter settingsPresenter = getSettingsPresenter(settingsView);
        settingsPresenter.checkUserIsInPhotosTest();
    }

    /**
     * Editing passes the same photos-test gate, then opens the activity's gallery with editing
     * enabled.
     */
    @Override
    public void editPhoto(Photo photo) {
        photoToOpen = photo;
        checkIfUserIsInPhotosTest(settingsViewForViewPhoto);
    }

    /**
     * Counterpart of settingsViewForAddPhoto for editing: a user outside the test is taken to the
     * gallery for photoToOpen.
     */
    private SettingsView settingsViewForViewPhoto = new SettingsView() {
        @Override
        public void hideLogoutMenu() {
            // Do nothing.
        }

        @Override
        public void showLogoutMenu() {
            // Do nothing.
        }

        @Override
        public void userIsInPhotosTest(boolean isInPhotosTest) {
            if (isInPhotosTest) {
                showPhotosTestMessageDialog();
            } else {
                goToImageGallery(photoToOpen);
            }
        }

        @Override
        public void showLoading() {
            // Do nothing.
        }

        @Override
        public void hideLoading() {
            // Do nothing.
        }

        @Override
        public void openMainActivity() {
            // Do nothing.
        }

        @Override
        public void openPetRegistrationActivity() {
            // Do nothing.
        }
    };

    @Override
    public void goToDashboard() {
        saveHostIntakeInfo(HostIntakeWhereToGo.GO_TO_DASHBOARD);
    }

    @Override
    public void goToNextStep() {
        // Hosts return to the dashboard, and anyone else continues to the next step. In both cases
        // the step is saved first, and navigation waits for onHostIntakeSavedSuccess.
        HostIntakeWhereToGo whereToGo = HostIntakeWhereToGo.GO_TO_DASHBOARD;
        if (!Session.getUserInstance().isHost()) {
            whereToGo = HostIntakeWhereToGo.GO_TO_NEXT_STEP;
        }
        saveHostIntakeInfo(whereToGo);
    }

    @Override
    public void showHostIntakeHeaderPhoto(Photo headerPhoto) {
        HostIntakeMyPhotosRecyclerViewAdapter adapter = getExistingAdapter();
        adapter.setCoverPhoto(headerPhoto);
    }

    @Override
    public void showHostIntakeYourPhotos(List<Photo> photos) {
        HostIntakeMyPhotosRecyclerViewAdapter adapter = getExistingAdapter();
        adapter.setYourPhotos(photos);
    }

    @Override
    public void showHostIntakeHomePhotos(List<Photo> photos) {
        HostIntakeMyPhotosRecyclerViewAdapter adapter = getExistingAdapter();
        adapter.setHomePhotos(photos);
    }

    @Override
    public void onPhotoUploadError() {
        // Skips the toast when the fragment no longer has a valid activity, since an upload can
        // finish after the user has left.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        Toast.makeText(activity, getString(R.string.error_upload_photo), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onPhotoUploadSuccess(Photo photo) {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        HostIntakeMyPhotosRecyclerViewAdapter adapter = getExistingAdapter();
        // Appends the uploaded photo to the list locally instead of reloading from the server.
        adapter.addPhoto(photo);

        Toast.makeText(activity, getString(R.string.success_upload_photo), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        LoadingView dialog = getDialog();
        // Any exception from show is printed and swallowed, so a failed dialog never interrupts
        // the upload or save that asked for it.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // Clearing the field makes the next showLoading create a fresh dialog.
        DialogHelper.dismiss(mDialogLoading);
        mDialogLoading = null;
    }

    @Override
    public void onImageGot(Uri originalImageUri, String imagePath) {
        // Only the original URI is used and imagePath is ignored; the image is always cropped
        // before anything is uploaded.
        cropImage(originalImageUri);
    }

    @Override
    public void onFacebookImageGot(String facebookImageUrl) {
        // Facebook images skip cropping and compression and are saved by URL.
        saveFacebookImageToAPI(facebookImageUrl);
    }

    @Override
    public void onImageCompressed(Bitmap compressed, Uri originalImageUri) {
        // Final step for non-header albums: the compressed bitmap is turned into a URI and
        // uploaded to albumToAdd. originalImageUri is not used.
        uploadImage(ImageHelper.getImageUriFromBitmap(getContext(), compressed), albumToAdd);
    }

    private void cropImage(Uri originalImageUri) {
        // Header photos are cropped to 2:1, other albums use 0:0
        int x = 0;
        int y = 0;
        if (albumToAdd == PhotoAlbum.LIST_HEADER) {
            x = 2;
            y = 1;
        }
        CropHelper.beginUCrop(originalImageUri, x, y, activity);
    }

    /**
     * A null result stops the flow. Header crops go to a preview screen whose result returns in
     * onActivityResult. Other albums are compressed, and the result returns in onImageCompressed.
     */
    private void handleCropResult(Uri resultUri) {
        if (resultUri == null) {
            return;
        }
        if (albumToAdd == PhotoAlbum.LIST_HEADER) {
            openPreviewHeaderActivity(resultUri);
        } else {
            ImageHelper.compressImage(resultUri, this, activity);
        }
    }

    private void openPreviewHeaderActivity(Uri imageUri) {
        Intent previewHeaderActivity = new Intent(activity, PreviewHeaderActivity.class);
        previewHeaderActivity.putExtra(PreviewHeaderActivity.IMG_HEADER_EXTRA, imageUri.toString());
        // Lets the preview screen read the cropped image whose URI is passed as the extra.
        previewHeaderActivity.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(previewHeaderActivity, REQUEST_PREVIEW_HEADER);
    }

    private void goToImageGallery(Photo photo) {
        activity.goToImageGalleryWithEditOption(photo);
    }

    private void uploadImage(Uri imageUri, PhotoAlbum albumToAdd) {
        // Builds a new presenter for each upload instead of the cached one; results still reach
        // this fragment as its PhotosView.
        PhotosPresenter photosPresenter = new PhotosPresenter(this);
        photosPresenter.uploadPhoto(activity, imageUri, albumToAdd);
    }

    private void uploadStraightToAPI(Photo photo) {
        PhotosPresenter photosPresenter = getExistingPhotosPresenter();
        photosPresenter.uploadPhotoToAPI(photo);
    }

    /**
     * Builds a photo holding only the URL and the target album, then sends it through the cached
     * presenter.
     */
    private void saveFacebookImageToAPI(String photoUrl) {
        Photo photo = new Photo();
        photo.image_url = photoUrl;
        photo.album = albumToAdd;
        uploadStraightToAPI(photo);
    }

    @Override
    public void onImageCropped(Uri resultUri, String newImagePath) {
        handleCropResult(resultUri);
    }

    @Override
    public void onHostIntakeSavedSuccess(HostListIntake hostListIntake, HostIntakeWhereToGo whereToGo) {
        // Navigation happens only when the fragment is still added with a valid activity and the
        // server returned an intake; a null intake leaves the user on this screen.
        if (!FragmentHelper.INSTANCE.hasValidActivity(this)) {
            return;
        }

        if (!isAdded()) {
            return;
        }
        if (hostListIntake == null) {
            return;
        }
        // Analytics are checked before navigating away.
        trackHostIntakeStepFinished(hostListIntake);
        goToNextScreen(whereToGo);
    }

    @Override
    public void onHostIntakePhotosError(String message) {
        showErrorDialog(message);
    }

    private void goToNextScreen(HostIntakeWhereToGo whereToGo) {
        // Only the two known cases navigate; any other value leaves the user here.
        switch (whereToGo) {
            case GO_TO_DASHBOARD:
                ((HostIntakeActivity) getActivity()).goToDashboardFragment();
                break;
            case GO_TO_NEXT_STEP:
                ((HostIntakeActivity) getActivity()).goToNextStep(CURRENT_STEP);
                break;
            default:
                break;
        }
    }

    public void showErrorDialog(String message) {
        // Plain dialog whose OK button only dismisses it.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * These HostIntakeView and PhotosView callbacks do nothing on this screen.
     */
    @Override
    public void hostIntakeSuccess(HostListIntake hostList) {
        // Do nothing.
    }

    @Override
    public void errorOnGetHostIntakePhotos() {
        // Do nothing.
    }

    @Override
    public void onHostIntakeLoadingFailure() {
        // Do nothing.
    }

    @Override
    public void onHostIntakeLoadingSuccess(HostListIntake hostList) {
        // Do nothing.
    }

    @Override
    public void prepareScreenAccordingHostAddress(HostLocale hostLocale, List<AcceptedBank> bankList) {
        // Do nothing.
    }

    @Override
    public void showErrors(HashMap<String, String> erro) {
        // Do nothing.
    }

    /**
     * Example: right after onCreateView whereToGo is -1, so nothing is tracked even if the server
     * reports step 7. Tracking fires only when whereToGo is no longer -1 and the returned current
     * step equals 7.
     */
    private void trackHostIntakeStepFinished(HostListIntake hostListIntake) {
        boolean whereToGoChanged = activity.whereToGo != -1;
        boolean stepIsFinished = hostListIntake.getCurrentStep() == CURRENT_STEP;
        if (whereToGoChanged && stepIsFinished) {
            AnalyticsHelper.trackHostIntakeStepFinished(CURRENT_STEP);
        }
    }

    /**
     * Shown instead of the chooser or the gallery when the user is in the photos test.
     */
    private void showPhotosTestMessageDialog() {
        DialogHelper.showMessage(null, getString(R.string.photos_test_dialog_message), activity);
    }
}
