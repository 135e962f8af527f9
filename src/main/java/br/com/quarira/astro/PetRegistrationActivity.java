/*
 * Runs a six-step pet registration wizard. Fragments collect the name, sex, breed, age, size and
 * picture and store them in this activity through its setters. The continue and back buttons move
 * a page index and animate a progress bar toward index × 16. On the last page, continue creates
 * the pet on the server if a user is logged in; otherwise it asks the user to create an account,
 * and onResume retries once they come back logged in. After creation, a chosen picture is sent as
 * a separate multipart upload, and camera, gallery and crop results are routed to handlers the
 * fragments register.
 */
package br.com.quarira.astro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.MultipartRequest;
import br.com.quarira.astro.helpers.NameSexHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.helpers.NetworkHelperInterface;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PetRegistrationActivity extends BaseActivity {

    /**
     * Intent extra key read by initShouldTrack and written by newIntent; it decides whether
     * skipping the flow is reported to analytics.
     */
    public static final String EXTRA_SHOULD_TRACK = "shouldTrack";

    private String mPetName = "";
    private String mPetGender = "";
    /**
     * Stays null until the age step calls setPetAge, unlike the name, gender and breed, which
     * start as empty strings.
     */
    private String mPetAge;
    private int mPetAgeIndex;
    /**
     * Must be set by the size step before createPet runs, because createPet reads its value field
     * directly.
     */
    private PetSize mPetSize;
    private String mPetBreed = "";
    private Uri mPetPicture;
    private String mPetPictureMimetype;

    /**
     * Zero-based step index: 0 name, 1 sex, 2 breed, 3 age, 4 size, 5 picture. Continue increments
     * it and back decrements it.
     */
    private int mPageIndex = 0;
    private TextView mBtnBack;
    private Button mBtnContinue;
    private ProgressBar mProgressBar;
    /**
     * Current animated progress value. The background animation thread writes it under
     * mProgressLock, and the main thread reads it when posted updates run.
     */
    private volatile int mProgressStatus = 0;
    private final Object mProgressLock = new Object();
    /**
     * Bumped by each updateProgressBar call so that any older animation thread sees a mismatch in
     * stepProgress and stops.
     */
    private int mProgressGeneration = 0;
    private ImageView mBtnClose;
    /**
     * Set when the user presses continue on the last page. If they are sent to log in first,
     * onResume uses it to create the pet on return; it is cleared after a successful creation.
     */
    private boolean mWantToCreatePet;
    private boolean mShouldTrack;

    /**
     * Receives camera and gallery results; the crop handler below receives UCrop output. Both are
     * registered by fragments through the setters further down.
     */
    private OnImageGot onImageGotHandler;
    private CropHelper.OnImageCroppedHandler onImageCroppedHandler;

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * If extras exist but lack the key, tracking defaults to true. If the intent has no extras at
     * all, mShouldTrack keeps the field default of false.
     */
    private void initShouldTrack() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mShouldTrack = extras.getBoolean(EXTRA_SHOULD_TRACK, true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_registration);
        initShouldTrack();

        mBtnContinue = (Button) findViewById(R.id.continue_button);
        mBtnBack = (TextView) findViewById(R.id.back_button);
        mProgressBar = (ProgressBar) findViewById(com.facebook.R.id.progress_bar);
        mBtnClose = (ImageView) findViewById(R.id.btn_close);

        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShouldTrack) {
                    AnalyticsHelper.trackSkipOnboardingFlow();
                }

                finish();
            }
        });

        // Pages 0–4 advance to the next fragment. On page 5 the pet is created directly when
        // logged in; otherwise the account dialog opens and mWantToCreatePet lets onResume finish
        // the job later.
        mBtnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPageIndex < 5) {
                    goToNextFragment();
                } else {
                    mWantToCreatePet = true;
                    if (canProceedPet()) {
                        createPet();
                    }
                    else {
                        openCreateAccountDialog();
                    }
                }
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The first page is added without a back stack entry, so pressing back on it falls through
        // to the default activity behaviour.
        changeFragment(PetRegistrationNameFragment.newInstance(), false);
    }

    /**
     * Creating a pet needs a logged-in session user, since the result is attached to that user.
     */
    private boolean canProceedPet() {
        return Session.getInstance().isUserLogged();
    }

    /**
     * The dialog can't be cancelled, so its only way out is the create-account button, which leads
     * to login. The title is formatted with the sex-dependent article plus name and the
     * sex-dependent "cute" word.
     */
    private void openCreateAccountDialog() {
        String NameTheString = getSexNameTheString();
        String CuteString = getCuteString();

        String title = String.format(getString(R.string.dialog_create_account_title), NameTheString, CuteString);

        new AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(R.string.dialog_create_account_message)
            .setCancelable(false)
            .setPositiveButton(R.string.create_account, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    goToLogin();
                }
            }).show();
    }

    /**
     * super pops the fragment back stack first, and then the index and progress target follow it.
     * For example, going back from page 3 gives index 2 and animates toward 32.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        mPageIndex--;

        // Getting actual progress (temporary, while animating)
        mProgressStatus = mProgressBar.getProgress();
        updateProgressBar((mPageIndex) * 16);

        if (mPageIndex == 5) {
            mBtnContinue.setText(getString(R.string.pet_registration_add_pet));
        } else {
            mBtnContinue.setText(getString(R.string.advance));
        }
    }

    /**
     * Cancelled or unknown results fall through to the base class. Any throwable raised while
     * handling a result is printed and sent to logOnCrashlytics instead of being rethrown.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (!handleActivityResult(requestCode, resultCode, data))
                super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            logOnCrashlytics(throwable);
        }
    }

    /**
     * Returns true only for the crop, camera and gallery request codes when the result was not
     * cancelled.
     */
    private boolean handleActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == RESULT_CANCELED)
            return false;

        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                onRequestCropResult(data);
                return true;
            case REQUEST_CAMERA_IMAGE:
                onRequestCameraImageResult(data);
                return true;
            case SELECT_FILE:
                onSelectFileResult(data);
                return true;
            default:
                return false;
        }
    }

    /**
     * Some camera apps return no data Uri when writing to a supplied file, so the code falls back
     * to the file prepared by the base activity. The result is always reported as JPEG.
     */
    private void onRequestCameraImageResult(Intent data) {
        Uri uri;

        if (data != null && data.getData() != null) {
            uri = data.getData();
        }
        else {
            File file = getCurrentUploadFile();
            uri = UriHelper.fromFile(this, file);
        }

        if (uri != null && onImageGotHandler != null) {
            onImageGotHandler.onImageGot(uri, "image/jpeg");
        }
    }

    /**
     * Unlike the camera result, the mimetype here comes from the content resolver, because a
     * gallery file may be in any image format.
     */
    private void onSelectFileResult(Intent data) {
        Uri uri = data.getData();
        String mimetype = getContentResolver().getType(data.getData());

        if (onImageGotHandler != null)
            onImageGotHandler.onImageGot(uri, mimetype);
    }

    /**
     * Cropped output is reported as JPEG regardless of the source format.
     */
    private void onRequestCropResult(Intent data) {
        Uri uri = UCrop.getOutput(data);

        if (onImageCroppedHandler != null)
            onImageCroppedHandler.onImageCropped(uri, "image/jpeg");
    }

    /**
     * Sends the photo after the pet exists, since the URL needs the server-assigned id. "_method"
     * set to PATCH asks the server to treat the POST-style multipart body as an update. If the Uri
     * can't be opened, the method returns without sending anything.
     */
    private void uploadAttachment(Pet pet, Uri uri, String mimetype) {
        Map<String, String> data = new HashMap<>();
        data.put("_method", "PATCH");

        String url = String.format(QuariRaApplication.getPathURL(R.string.api_user_pets_update), Long.valueOf(pet.getId()));
        MultipartRequest request;

        InputStream inputStream;
        try {
            inputStream = getContentResolver().openInputStream(uri);

            request = new MultipartRequest(
                    url,
                    data,
                    uri.getPath(),
                    inputStream,
                    "pet[photo_upload]",
                    mimetype
            );
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        NetworkHelperInterface networkHelperInterface = new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(JSONObject response) {
                // On success, the locally compressed image copies are deleted because they are no
                // longer needed.
                ImageHelper.clearCompressedImagesFolder();
            }

            @Override
            public void onError(Exception exception, String message) {
            }
        };

        NetworkHelper.privateNetwork().multipartRequest(request, networkHelperInterface);
    }

    /**
     * Increments the index first and then picks the fragment for the new value, so case 0 is only
     * reached if the index was −1. The continue label switches to "add pet" on page 5.
     */
    private void goToNextFragment() {
        BaseFragment fragment = null;

        mPageIndex++;

        switch (mPageIndex) {
            case 0:
                fragment = PetRegistrationNameFragment.newInstance();
                break;

            case 1:
                fragment = PetRegistrationSexFragment.newInstance();
                break;

            case 2:
                fragment = PetRegistrationBreedFragment.newInstance();
                break;

            case 3:
                fragment = PetRegistrationAgeFragment.newInstance();
                break;

            case 4:
                fragment = PetRegistrationSizeFragment.newInstance();
                break;

            case 5:
                fragment = PetRegistrationPictureFragment.newInstance();
                break;
        }

        if (mPageIndex == 5) {
            mBtnContinue.setText(getString(R.string.pet_registration_add_pet));
        } else {
            mBtnContinue.setText(getString(R.string.advance));
        }

        changeFragment(fragment, true);

        // Getting actual progress (temporary, while animating)
        mProgressStatus = mProgressBar.getProgress();
        // Each page adds 16 percent of progress, so page 5 animates to 80.
        updateProgressBar(mPageIndex * 16);
    }

    public void tryOpenCamera() {
        super.openCamera();
    }

    public void tryOpenGallery() {
        super.openGallery();
    }

    /**
     * Runs on the main thread, so the Handler created here posts back to it. Taking a new
     * generation under the lock cancels any running animation before a new thread moves the value
     * one unit every 15 ms toward progress_total.
     */
    private void updateProgressBar(final int progress_total) {
        final Handler mHandler = new Handler();
        final int generation;
        synchronized (mProgressLock) {
            generation = ++mProgressGeneration;
            mProgressStatus = mProgressBar.getProgress();
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                // For decreasing progress bar
                if (progress_total < mProgressStatus) {
                    // The direction is fixed once from the starting value; stepProgress then stops
                    // the loop at the target or when a newer generation begins.
                    while (stepProgress(generation, progress_total, -1)) {
                        animateProgressBar(mHandler);
                    }

                // For increasing progress bar
                } else {
                    while (stepProgress(generation, progress_total, 1)) {
                        animateProgressBar(mHandler);
                    }
                }
            }
        }).start();
    }

    /**
     * Moves mProgressStatus one step toward the target and returns true. It returns false, without
     * changing anything, when the generation is stale or the target has been reached. For example,
     * going from 32 to 48 makes 16 steps of +1.
     */
    private boolean stepProgress(int generation, int progress_total, int step) {
        synchronized (mProgressLock) {
            if (generation != mProgressGeneration) return false;
            if (step < 0 ? mProgressStatus <= progress_total : mProgressStatus >= progress_total) return false;
            mProgressStatus += step;
            return true;
        }
    }

    /**
     * The posted runnable reads mProgressStatus when it runs, not when it was posted, so the bar
     * shows the latest value. The 15 ms sleep sets the animation speed.
     */
    private void animateProgressBar(Handler mHandler) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mProgressBar.setProgress(mProgressStatus);
            }
        });

        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fades between fragments in the container and records the shown fragment in currentFragment.
     * A null fragment is ignored.
     */
    @Override
    public void changeFragment(Fragment fragment, boolean shouldStack) {
        if (fragment != null) {
            final FragmentManager manager = getSupportFragmentManager();
            final FragmentTransaction transaction = manager.beginTransaction();
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            transaction.replace(R.id.container, fragment);

            if (shouldStack)
                transaction.addToBackStack(null);

            transaction.commit();
            currentFragment = fragment;
        }
    }

    /**
     * Completes a creation that was deferred until login. This only happens on the last page, when
     * the user had pressed "add pet" and is now logged in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPageIndex == 5 && isUserLogged() && mWantToCreatePet) {
            createPet();
        }
    }

    /**
     * Builds the pet from the collected fields and creates it through TemporaryUpdate, showing a
     * loading view while the request runs.
     */
    public void createPet() {
        Pet pet = new Pet();

        pet.setName(mPetName);
        pet.setBreed(mPetBreed);
        pet.setSize(mPetSize.value);
        pet.setAge(mPetAge);
        pet.setGender(mPetGender);

        final LoadingView dialog = new LoadingView(this);

        TemporaryUpdate.create(pet, new NetworkHelperInterface() {

            @Override
            public void beforeRequest() {
                dialog.show();
            }

            @Override
            public void onSuccess(JSONObject response) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }

                // The response carries the created pet under "pet". It is parsed so the server id
                // can be used for the photo upload and for the session user's list.
                Pet pet = new Gson().fromJson(response.optJSONObject("pet").toString(), Pet.class);

                if(mPetPicture != null) {
                    uploadAttachment(pet, mPetPicture, mPetPictureMimetype);
                }

                // The pet is added to the session user's list only when that list exists.
                if (Session.getUserInstance().getPets() != null) {
                   Session.getUserInstance().getPets().add(pet);
                }

                mWantToCreatePet = false;
                // The static flag on EngagementActivity tells that screen it was closed from here;
                // this activity then finishes.
                EngagementActivity.closeFromPetRegistration = true;

                finish();
            }

            @Override
            public void onError(Exception exception, String message) {
                // On failure the activity stays open with its data intact, so the user can press
                // "add pet" again.
                NetworkHelper.showErrorDialog(message, String.format(getString(R.string.network_error_pet_update), mPetName), PetRegistrationActivity.this);

                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }, this);
    }

    public void setPetName(String name) {
        this.mPetName = name;
    }

    public void setPetGender(String gender) {
        this.mPetGender = gender;
    }

    public void setPetAge(String age) {
        this.mPetAge = age;
    }

    public void setPetAgeIndex(int age) {
        this.mPetAgeIndex = age;
    }

    public void setPetSize(PetSize size) {
        this.mPetSize = size;
    }

    public void setPetBreed(String breed) {
        this.mPetBreed = breed;
    }

    public void setPetPicture(Uri picture) {
        this.mPetPicture = picture;
    }

    public void setPetPictureMimetype(String mimetype) {
        this.mPetPictureMimetype = mimetype;
    }

    public void setOnImageGotHandler(OnImageGot onImageGotHandler) {
        this.onImageGotHandler = onImageGotHandler;
    }

    public void setOnImageCroppedHandler(CropHelper.OnImageCroppedHandler onImageCroppedHandler) {
        this.onImageCroppedHandler = onImageCroppedHandler;
    }

    public String getPetName() {
        return mPetName;
    }

    public String getPetGender() {
        return mPetGender;
    }

    public String getPetBreed() {
        return mPetBreed;
    }

    public Uri getPetPicture() {
        return mPetPicture;
    }

    public String getPetPictureMimetype() {
        return mPetPictureMimetype;
    }

    public int getPetAgeIndex() {
        return mPetAgeIndex;
    }

    public PetSize getPetSize() {
        return mPetSize;
    }

    /**
     * The leading space lets callers append the result straight after question text, as the age
     * step does.
     */
    public String getSexNameOfString() { return " " + NameSexHelper.getSexNameOfString(this, mPetGender, mPetName); }

    public String getSexNameTheString() { return NameSexHelper.getSexNameTheString(this, mPetGender, mPetName); }

    /**
     * Any gender other than "M", including an empty one, selects the female wording.
     */
    public String getCuteString() {
        int sexResourceId = mPetGender.equals("M") ? R.string.cute_male : R.string.cute_female;

        return getResources().getString(sexResourceId);
    }

    public void enableContinueButton(boolean shouldEnable) {
        mBtnContinue.setEnabled(shouldEnable);
    }

    public void enableBackButton(boolean shouldEnable) {
        if (shouldEnable) {
            mBtnBack.setVisibility(View.VISIBLE);
        } else {
            mBtnBack.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Size option deserialised with Gson from JSON fields value, image and display. Only value is
     * sent when the pet is created.
     */
    static class PetSize {

        public static PetSize parse(String jsonString) {
            return new Gson().fromJson(jsonString, PetSize.class);
        }

        public static PetSize parse(JSONObject jsonObject) {
            return parse(jsonObject.toString());
        }

        public String value;
        public String image;
        public String display;
    }

    public interface OnImageGot {
        void onImageGot(Uri uri, String mimetype);
    }

    /**
     * Builds the intent that starts this activity with the tracking extra set.
     */
    public static Intent newIntent(Context context, boolean shouldTrack) {
        Intent intent = new Intent(context, PetRegistrationActivity.class);
        intent.putExtra(EXTRA_SHOULD_TRACK, shouldTrack);

        return intent;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_pet_registration;
    }
}
