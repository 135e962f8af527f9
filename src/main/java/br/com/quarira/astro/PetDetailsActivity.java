/*
 * Hosts the pet details screens as fragments and relays image results from the camera, the file
 * picker and uCrop back to them. onCreate reads the pet, an editable flag and an optional
 * reservation from the intent and shows the view fragment. Fragments that need images register
 * OnImageGot and crop handlers through the setters. onActivityResult then routes each result by
 * request code to the matching handler. The static newIntent methods build the intents that
 * onCreate expects.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.CropHelper;
import br.com.quarira.astro.helpers.UriHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;

import com.yalantis.ucrop.UCrop;

public class PetDetailsActivity extends DrawerActivity {
    public static final String EXTRA_PET = "pet";
    public static final String EXTRA_EDITABLE = "editable";
    public static final String EXTRA_RESERVATION = "reservation";
    public Pet mPet;
    private OnImageGot onImageGotHandler;
    private CropHelper.OnImageCroppedHandler onImageCroppedHandler;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure while reading the extras or opening the fragment, such as an intent without
        // extras, shows an error toast and closes the screen.
        try {
            Bundle bundle = getIntent().getExtras();
            this.mPet = (Pet) bundle.getSerializable(EXTRA_PET);
            boolean editable = bundle.getBoolean(EXTRA_EDITABLE);

            // Null when the intent came from the three-argument newIntent.
            Reservation reservation = (Reservation) bundle.getSerializable(EXTRA_RESERVATION);

            this.goToPetDetailsViewFragment(this.mPet, editable, reservation);
        } catch (Exception e) {
            Toast.makeText(this, R.string.Error_Pet_Details, Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public void setOnImageGotHandler(OnImageGot onImageGotHandler) {
        this.onImageGotHandler = onImageGotHandler;
    }

    public void setOnImageCroppedHandler(CropHelper.OnImageCroppedHandler onImageCroppedHandler) {
        this.onImageCroppedHandler = onImageCroppedHandler;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data ) {
        // Cancelled results fall through to the superclass, as do results whose request code
        // matches none of the three below. Each handled code returns early, so the superclass
        // never sees it.
        if (resultCode != RESULT_CANCELED) {
            if (requestCode == UCrop.REQUEST_CROP) {
                onRequestCropActivityResult(resultCode, data);
                return;
            }
            // REQUEST_CAMERA_IMAGE and SELECT_FILE are inherited request codes.
            if (requestCode == REQUEST_CAMERA_IMAGE) {
                onRequestCameraActivityResult(data);
                return;
            }
            if (requestCode == SELECT_FILE) {
                onSelectFileActivityResult(data);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void onRequestCameraActivityResult(Intent data) {
        try {
            onActivityResultForCameraImage(data);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Log.e("URI_HELPER", "PetDetailsActivity - onError", throwable);
        }
    }

    private void onSelectFileActivityResult(Intent data) {
        // Expects a non-null data intent with a content uri and a registered onImageGotHandler.
        // The mime type comes from the content resolver rather than being fixed.
        Uri filePath = data.getData();

        String mimeType =  getContentResolver().getType(data.getData());
        this.onImageGotHandler.onImageGot(filePath, mimeType);
    }

    private void onRequestCropActivityResult(int resultCode, Intent data) {
        // For result code 96 the crop error is logged, and the method still goes on to read the
        // output and call the handler.
        if (resultCode == 96) {
            Throwable cropError = UCrop.getError(data);
            Log.e("URI_HELPER", "error", cropError);
        }

        Uri uri = UCrop.getOutput(data);

        try {
            // The crop output is always reported as image/jpeg. Handler failures are logged and
            // sent to Crashlytics rather than thrown.
            this.onImageCroppedHandler.onImageCropped(uri, "image/jpeg");
        } catch (Throwable throwable) {
            Log.e("URI_HELPER", "PetDetailsActivity - onError", throwable);
            FirebaseExtKt.logCrashlyticsException(throwable);
        }
    }

    private void onActivityResultForCameraImage(Intent data) {
        Uri uri;

        // The result intent's uri is preferred; otherwise the uri is built from the file given by
        // getCurrentUploadFile.
        if(data != null && data.getData() != null) {
            uri = data.getData();
        } else {
            uri = UriHelper.fromFile(this, getCurrentUploadFile());
        }

        this.onImageGotHandler.onImageGot(uri, "image/jpeg");
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            // Returning false leaves these menu items unconsumed, so the framework passes them on
            // to the fragments' menu handling.
            case R.id.delete_menu_button:
            case R.id.confirm_menu_button:
            case R.id.edit_menu_button:
                return false;
            case android.R.id.home:
                this.finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public void goToPetDetailsViewFragment(Pet pet, boolean editable, Reservation reservation) {
        PetDetailsViewFragment fragment  = PetDetailsViewFragment.newInstance(pet, editable, reservation);
        // The view fragment is shown with changeFragment's second argument set to false, unlike
        // the edit fragment below, which uses the single-argument form.
        this.changeFragment(fragment, false);
    }

    public void goToPetDetailsEditFragment(Pet pet) {
        PetDetailsEditFragment fragment = PetDetailsEditFragment.newInstance(pet);
        this.changeFragment(fragment);
    }

    public static Intent newIntent(Context context, Pet pet, boolean editable) {
        Intent intent = new Intent(context, PetDetailsActivity.class);
        intent.putExtra(EXTRA_PET, pet);
        intent.putExtra(EXTRA_EDITABLE, editable);
        return intent;
    }

    public static Intent newIntent(Context context, Pet pet, boolean editable, Reservation reservation) {
        Intent intent = new Intent(context, PetDetailsActivity.class);
        intent.putExtra(EXTRA_PET, pet);
        intent.putExtra(EXTRA_EDITABLE, editable);
        intent.putExtra(EXTRA_RESERVATION, reservation);
        return intent;
    }

    protected int getLayoutResource() {
        return R.layout.activity_base;
    }

    public interface OnImageGot {
        void onImageGot(Uri uri, String mimeType);
    }

}
