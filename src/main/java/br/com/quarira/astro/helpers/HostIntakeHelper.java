/*
 * Parses step numbers from intake URLs and checks host intake photos before they are sent to an
 * API. The two static methods need no instance. The photo checks use the Context passed to the
 * constructor to read minimum counts and error messages from resources. runPreAPIPhotosValidation
 * runs four checks in a fixed order: container present, cover present, personal photos, then home
 * photos. Each failing check throws its own exception type, so only the first problem is reported
 * per call.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.Photo;
import br.com.quarira.astro.mvp.entity.host.HostIntakePhotos;
import br.com.quarira.astro.mvp.exceptions.host.HostIntakeMyPhotosEmptyCoverPhotoException;
import br.com.quarira.astro.mvp.exceptions.host.HostIntakeMyPhotosException;
import br.com.quarira.astro.mvp.exceptions.host.HostIntakeMyPhotosMinimumHomePhotosException;
import br.com.quarira.astro.mvp.exceptions.host.HostIntakeMyPhotosMinimumYourPhotosException;

import java.util.List;

public class HostIntakeHelper {

    public static final String STEP_PREFIX = "step-";
    public static final int FIRST_STEP = 1;
    public static final int LAST_STEP = 10;
    public static final int UNDEFINED = -1;

    /**
     * Used only for resource lookups, so it must be non-null before runPreAPIPhotosValidation is
     * called.
     */
    public Context context;

    /**
     * Lê os dois caracteres logo após "step-" na URL como número do passo.
     */
    public static int getStepNumberFromURL(String url) {
        // Any failure returns UNDEFINED: a null url, a url ending one character after the prefix
        // (substring out of bounds), or a non-numeric pair such as "3/". Example: "step-03" gives
        // "03" and so 3.
        try {
            int startIndex = url.indexOf(STEP_PREFIX) + STEP_PREFIX.length();
            int endIndex = startIndex + 2;
            String snumber = url.substring(startIndex, endIndex);
            return Integer.parseInt(snumber);
        } catch (Throwable t) {
            return UNDEFINED;
        }
    }

    /**
     * Inclusive range 1 to 10; UNDEFINED (-1) and 0 both fail.
     */
    public static boolean isValidStep(int stepNumber) {
        return stepNumber >= FIRST_STEP && stepNumber <= LAST_STEP;
    }

    public HostIntakeHelper(Context context) {
        this.context = context;
    }

    public void runPreAPIPhotosValidation(HostIntakePhotos mHostIntakePhoto) {
        // The null check has to run first, because each later call dereferences a field of
        // mHostIntakePhoto.
        validatePhotosNotNull(mHostIntakePhoto);
        validateCoverPhoto(mHostIntakePhoto.headerPhoto);
        validateYourPhotos(mHostIntakePhoto.yourPhotos);
        validateHomePhotos(mHostIntakePhoto.homePhotos);
    }

    private void validatePhotosNotNull(HostIntakePhotos mHostIntakePhoto) {
        String errorMessage;
        if(mHostIntakePhoto == null) {
            errorMessage = context.getResources().getString(R.string.common_error_generic);
            // The same generic message is passed as both constructor arguments.
            throw new HostIntakeMyPhotosException(errorMessage, errorMessage);
        }
    }

    private void validateCoverPhoto(Photo coverPhoto) {
        if(coverPhoto == null) {
            String errorMessage =
                    context.getResources().getString(R.string.myphotos_invalid_number_photos_cover);
            throw new HostIntakeMyPhotosEmptyCoverPhotoException(errorMessage);
        }
    }

    private void validateYourPhotos(List<Photo> yourPhotos) {
        int minCountYourPhotos = context.getResources().getInteger(R.integer.host_intake_min_your_photos);
        // A null list fails even when the configured minimum is 0. Example: with a minimum of 3, a
        // list of 2 photos throws.
        if(yourPhotos == null || yourPhotos.size() < minCountYourPhotos) {
            String errorMessage =
                    context.getResources().getString(R.string.myphotos_invalid_number_photos_yourphotos);
            throw new HostIntakeMyPhotosMinimumYourPhotosException(errorMessage);
        }
    }

    private void validateHomePhotos(List<Photo> homePhotos) {
        int minCountHomePhotos = context.getResources().getInteger(R.integer.host_intake_min_home_photos);
        // Same rule as the personal photos, with its own resource minimum, message and exception.
        if(homePhotos == null || homePhotos.size() < minCountHomePhotos) {
            String errorMessage =
                    context.getResources().getString(R.string.myphotos_invalid_number_photos_home);
            throw new HostIntakeMyPhotosMinimumHomePhotosException(errorMessage);
        }
    }
}
