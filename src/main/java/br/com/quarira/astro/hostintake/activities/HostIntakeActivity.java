/*
 * Runs the host intake flow as a series of fragments inside a drawer activity. It starts on the
 * dashboard fragment, then may launch the recommendations screen or jump to a step, depending on
 * intent extras. goToNextStep swaps in one fragment per step code. Camera, gallery, multi-select
 * and crop results are forwarded as URIs to whichever OnImageGot or OnImageCroppedHandler a
 * fragment has registered, so a fragment must register before it launches the picker.
 * currentFragment records what is shown and decides whether back closes the activity.
 */
package br.com.quarira.astro.hostintake.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.quarira.astro.DrawerActivity;
import br.com.quarira.astro.NewPetActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestRecommendationActivity;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.DocumentHelper;
import br.com.quarira.astro.helpers.HostIntakeHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.hostintake.fragments.HostIntakeBankInfoFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakeDashboardFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakeExperiencesFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakeHouseFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakeMyPhotosFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakePersonalInfoFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakePetsFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakePreferencesFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakeQuizFragment;
import br.com.quarira.astro.hostintake.fragments.HostIntakeTermsFragment;
import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.feature.hostintake.step2.HostIntakeServicesFragment;

import com.soundcloud.android.crop.Crop;
import com.yalantis.ucrop.UCrop;

public class HostIntakeActivity extends DrawerActivity {

    public static final String EXTRA_OPEN_ON_STEP = "extra_open_on_step";
    public static final String EXTRA_OPEN_REQUEST_RECOMMENDATIONS = "extra_open_request_recommendations";

    /**
     * In goToNextStep these are just step codes 0, 1 and 2, which open the personal info, services
     * and preferences fragments.
     */
    public static final int GO_TO_DASHBOARD = 0;
    public static final int GO_TO_NEXT_STEP = 1;
    public static final int GO_TO_PREVIEW = 2;

    private static final int HOST_INTAKE_STEP_BANK_ACCOUNT = 8;
    private static final int HOST_INTAKE_STEP_TERMS = 9;

    public static Intent newIntent(Context context) {
        return new Intent(context, HostIntakeActivity.class);
    }

    /**
     * step is 1-based (1 to 10, as accepted by HostIntakeHelper.isValidStep); openStepIfHasExtras
     * subtracts one before opening it.
     */
    public static Intent newIntentOnStep(Context context, int step) {
        Intent intent = HostIntakeActivity.newIntent(context);
        intent.putExtra(EXTRA_OPEN_ON_STEP, step);
        return intent;
    }

    public static Intent newIntentToRequestRecommendations(Context context) {
        Intent intent = HostIntakeActivity.newIntent(context);
        intent.putExtra(EXTRA_OPEN_REQUEST_RECOMMENDATIONS, true);
        return intent;
    }

    /**
     * Set by goToDashboardFragment and goToNextStep, and by fragments through setCurrentFragment;
     * onBackPressed reads it.
     */
    private Fragment currentFragment;
    public int whereToGo = -1;
    /**
     * Only one handler of each kind is kept: a later setter call replaces the earlier one, and
     * results that arrive while the handler is null are dropped.
     */
    private OnImageGot onImageGotHandler;
    private CropHelper.OnImageCroppedHandler onImageCroppedHandler;

    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_base;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dashboard is shown first on every creation, before the extras are checked.
        goToDashboardFragment();

        openRequestRecommendationsIfHasExtras();
        openStepIfHasExtras();
    }

    private void openRequestRecommendationsIfHasExtras() {
        Intent intent = getIntent();
        boolean shouldOpenRequestRecommendations = intent.getBooleanExtra(EXTRA_OPEN_REQUEST_RECOMMENDATIONS, false);

        if(!shouldOpenRequestRecommendations)
            return;

        startActivity(RequestRecommendationActivity.newIntent(this));
    }

    private void openStepIfHasExtras() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, which isValidStep rejects, so no step opens.
        final int step = intent.getIntExtra(EXTRA_OPEN_ON_STEP, 0);

        if(!HostIntakeHelper.isValidStep(step))
            return;

        // The step opens 500 ms later through a Handler on the thread running onCreate.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Converts the 1-based step to a 0-based code. Example: extra 3 gives
                // goToNextStep(2), the preferences fragment; extra 10 gives 9, the terms fragment.
                goToNextStep(step - 1);
            }
        }, 500);
    }

    public void setOnImageGotHandler(OnImageGot onImageGotHandler) {
        this.onImageGotHandler = onImageGotHandler;
    }

    public void setOnImageCroppedHandler(CropHelper.OnImageCroppedHandler onImageCroppedHandler) {
        this.onImageCroppedHandler = onImageCroppedHandler;
    }

    public void setupStepsButtons(View btnSeeSteps, TextView txtNextStep, View imgNextStep, View imgSaveStep) {
        // Host não tem o botão de ver steps; o botão de próximo passo vira "salvar"
        Session mSession = Session.getInstance();

        // For non-hosts the four views are left unchanged.
        if (mSession.isHost()) {
            btnSeeSteps.setVisibility(View.INVISIBLE);
            txtNextStep.setText(getString(R.string.save));
            imgNextStep.setVisibility(View.GONE);
            imgSaveStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and unmatched request codes reach super. Matched codes return without
        // calling it, and 204 is routed to the multi-select handler.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == Crop.REQUEST_CROP) {
                onCropRequestActivityResult(data);
                return;
            } else if (requestCode == REQUEST_CAMERA_IMAGE) {
                onRequestCameraActivityResult(data);
                return;
            } else if (requestCode == SELECT_FILE) {
                onSelectFileActivityResult(data);
                return;
            } else if (requestCode == 204) {
                onSelectMultipleFilesActivityResult(data);
                return;
            } else if (requestCode == UCrop.REQUEST_CROP) {
                onUCropRequestActivityResult(data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onRequestCameraActivityResult(Intent data) {

        Uri photoUri;

        // The camera's returned URI is preferred. Without one, the URI is built from
        // getCurrentUploadFile(). The MIME type is always reported as image/jpeg.
        if(!(data == null || data.getData() == null)) {
            photoUri = data.getData();
        } else {
            photoUri = UriHelper.fromFile(this, getCurrentUploadFile());
        }

        if(onImageGotHandler != null) {
            onImageGotHandler.onImageGot(photoUri, "image/jpeg");
        }
    }

    private void onSelectFileActivityResult(Intent data) {
        // A gallery result without a URI is ignored. The MIME type comes from the content
        // resolver, which returns null for an unknown type.
        if(data == null || data.getData() == null)
            return;

        Uri photoUri = data.getData();
        String mime = getContentResolver().getType(photoUri);

        if(onImageGotHandler != null) {
            onImageGotHandler.onImageGot(photoUri, mime);
        }
    }

    private void onSelectMultipleFilesActivityResult(Intent data) {
        // Below Jelly Bean, or when no ClipData came back, the result is handled like a single
        // selection through data.getData().
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN || data.getClipData() == null) {
            onSelectFileActivityResult(data);
            return;
        }
        int size = data.getClipData().getItemCount();
        if(size > 0) {
            Uri photoUri;
            String mime;

            for(int i = 0; i < size; i++) {
                // Each item is resolved to a file path and then to a content URI, while its MIME
                // type comes from the original item URI. A failing item is printed and skipped, so
                // the handler runs once per successful item.
                try {
                    Uri itemUri = data.getClipData().getItemAt(i).getUri();
                    String imagePath = DocumentHelper.getPath(this, itemUri);
                    photoUri = ImageHelper.getImageContentUri(this, imagePath);
                    mime = getContentResolver().getType(itemUri);

                    if(onImageGotHandler != null) {
                        onImageGotHandler.onImageGot(photoUri, mime);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onCropRequestActivityResult(Intent data) {
        // Both crop paths pass the cropped URI on as-is with a fixed image/jpeg type.
        CropHelper cropHelper = CropHelper.getInstance(this);
        Uri croppedImageUri = cropHelper.getCropResult(data);

        if(onImageCroppedHandler != null) {
            onImageCroppedHandler.onImageCropped(croppedImageUri, "image/jpeg");
        }
    }

    private void onUCropRequestActivityResult(Intent data) {
        Uri croppedImageUri = UCrop.getOutput(data);

        if(onImageCroppedHandler != null) {
            onImageCroppedHandler.onImageCropped(croppedImageUri, "image/jpeg");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back. The four menu ids return false here, which lets fragments handle them
        // in their own onOptionsItemSelected.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_hints:
            case R.id.confirm_menu_button:
            case R.id.delete_menu_button:
            case R.id.edit_menu_button:
                return false;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes the activity only while the dashboard is current, so fragments must keep
        // currentFragment accurate through setCurrentFragment.
        if (currentFragment instanceof HostIntakeDashboardFragment) {
            finish();
            return;
        }
        super.onBackPressed();
    }

    /**
     * onImageGot receives each camera, gallery and multi-select result from onActivityResult.
     */
    public interface OnImageGot {
        void onImageGot(Uri uri, String mime);
        void onFacebookImageGot(String url);
    }

    public void goToNewPetActivity() {
        Intent newPetIntent = new Intent(this, NewPetActivity.class);
        startActivity(newPetIntent);
    }

    public void goToDashboardFragment() {
        dismissKeyboard();
        // A new dashboard instance is built on each call and passed to changeFragment with false,
        // unlike step fragments.
        currentFragment = HostIntakeDashboardFragment.newInstance();
        changeFragment(currentFragment, false);
    }

    public void goToHostIntakeOutro() {
        // Starts the outro screen without finishing this activity.
        Intent intent = new Intent(this, HostIntakeOutroActivity.class);
        startActivity(intent);
    }

    public void goToNextStep(int stepCode) {
        // Personal info is the fallback: any code outside 0 to 9 keeps it. Codes 0 to 9 map in
        // order to the ten step fragments; for example, 6 opens my photos.
        currentFragment = HostIntakePersonalInfoFragment.newInstance();
        switch (stepCode) {
            case GO_TO_DASHBOARD:
                currentFragment = HostIntakePersonalInfoFragment.newInstance();
                break;
            case GO_TO_NEXT_STEP:
                currentFragment = HostIntakeServicesFragment.Companion.newInstance();
                break;
            case GO_TO_PREVIEW:
                currentFragment = HostIntakePreferencesFragment.newInstance();
                break;
            case 3:
                currentFragment = HostIntakeHouseFragment.newInstance();
                break;
            case 4:
                currentFragment = HostIntakeExperiencesFragment.newInstance();
                break;
            case 5:
                currentFragment = HostIntakePetsFragment.newInstance();
                break;
            case 6:
                currentFragment = HostIntakeMyPhotosFragment.newInstance();
                break;
            case 7:
                currentFragment = HostIntakeQuizFragment.newInstance();
                break;
            case HOST_INTAKE_STEP_BANK_ACCOUNT:
                currentFragment = HostIntakeBankInfoFragment.newInstance();
                break;
            case HOST_INTAKE_STEP_TERMS:
                currentFragment = HostIntakeTermsFragment.newInstance();
                break;
        }
        openCurrentFragment(stepCode);
    }

    private void openCurrentFragment(int stepCode) {
        dismissKeyboard();
        // Dismisses the keyboard, then shows currentFragment through the one-argument
        // changeFragment.
        changeFragment(currentFragment);
    }
}
