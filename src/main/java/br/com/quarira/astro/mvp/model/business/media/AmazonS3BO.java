/*
 * Uploads a local image file to an S3 bucket and blocks the calling thread until the transfer ends
 * or gives up. uploadImage checks connectivity and the URI, then uploadImageToAmazon picks a
 * random object key, builds the public URL from that key and starts the transfer through a
 * TransferUtility backed by a Cognito-authenticated S3 client. waitUploadAndGetTimeoutStatus polls
 * the TransferObserver every two seconds, and throwFailureExceptions turns any outcome other than
 * COMPLETED into an exception. Because of this blocking wait, uploadImage must not be called on
 * the main thread.
 */
package br.com.quarira.astro.mvp.model.business.media;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.mvp.entity.UploadedImage;
import br.com.quarira.astro.mvp.exceptions.base.EmptyParameterException;
import br.com.quarira.astro.mvp.exceptions.media.UploadCanceledException;
import br.com.quarira.astro.mvp.exceptions.media.UploadFailedException;
import br.com.quarira.astro.mvp.exceptions.media.UploadTimeoutException;
import br.com.quarira.astro.mvp.model.base.BaseBO;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;

import java.io.File;

public class AmazonS3BO extends BaseBO {

    /**
     * Number of refresh-and-sleep rounds before giving up; at two seconds of sleep per round, 20
     * rounds is roughly 40 seconds plus the time each refresh takes.
     */
    public static final int TIMEOUT_IN_STEPS = 20;

    private final String TAG = "UPLOAD_S3";
    /**
     * The %s is filled with the same random key used as the S3 object key, so the URL points at
     * the uploaded object; the path names the same bucket as AMAZON_S3_UPLOAD_BUCKET.
     */
    private final String FILE_URL_TEMPLATE = QuariRaApplication.getBaseURL("https://s3-sa-east-1.amazonaws.com/sample-upload-tmp/%s");
    public static final String AMAZON_S3_UPLOAD_BUCKET = "sample-upload-tmp";

    public AmazonS3BO(Context context) {
        super(context);
    }

    public UploadedImage uploadImage(Uri imageURI) {

        validateInternetConnection();
        validateURI(imageURI);

        // Only the path part of the URI is used, so the URI must refer to a file on the device's
        // file system.
        return uploadImageToAmazon(new File(imageURI.getPath()));

    }

    private void validateURI(Uri imageURI) {
        if (imageURI == null) {
            throw new EmptyParameterException();
        }

    }

    private UploadedImage uploadImageToAmazon(File fileToUpload) {

        // The generated name is both the object key and the last part of the returned URL, so the
        // two stay consistent.
        String internalName = ImageHelper.generateRandomName(fileToUpload.getName());

        UploadedImage uploadedImage = new UploadedImage();

        uploadedImage.setURL(String.format(FILE_URL_TEMPLATE, internalName));

        TransferObserver transferObserver = buildTransferUtility()
            .upload(AMAZON_S3_UPLOAD_BUCKET, internalName, fileToUpload);
        transferObserver.setTransferListener(new UploadListener());

        // The total is read right after the transfer starts, not after it finishes.
        uploadedImage.setLength(transferObserver.getBytesTotal());

        int timeoutCount = waitUploadAndGetTimeoutStatus(transferObserver);

        if (transferObserver.getState().equals(TransferState.COMPLETED)) {
            return uploadedImage;
        }

        // throwFailureExceptions never returns normally; its return type only allows it to be used
        // in a return statement here.
        return throwFailureExceptions(transferObserver, timeoutCount);
    }

    /**
     * A new S3 client and a new TransferUtility are built for every upload.
     */
    private TransferUtility buildTransferUtility() {
        AmazonS3Client amazonS3Client = s3Client(context, "YOUR_IDENTITY_POOL_ID");

        return TransferUtility.builder()
            .s3Client(amazonS3Client)
            .context(context)
            .build();
    }

    /**
     * An S3 client signing with the temporary credentials of the identity pool (Cognito, us-east-1). With the
     * quarira.api.url setting, Cognito and S3 are that server (an IP address, so the bucket goes in the path).
     */
    public static AmazonS3Client s3Client(Context context, String identityPoolId) {
        // The identity client signs with anonymous credentials because it is the component that
        // fetches the temporary credentials.
        AmazonCognitoIdentityClient identityClient = new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
        identityClient.setRegion(Region.getRegion(Regions.US_EAST_1));
        identityClient.setEndpoint(QuariRaApplication.getBaseURL("https://cognito-identity.us-east-1.amazonaws.com"));
        // The credentials provider is given the preconfigured identity client, so it uses that
        // client's region and endpoint.
        AmazonS3Client s3Client = new AmazonS3Client(new CognitoCachingCredentialsProvider(context, null, identityPoolId, null, null, identityClient, null));
        s3Client.setEndpoint(QuariRaApplication.getBaseURL("https://s3.amazonaws.com"));
        return s3Client;
    }

    private int waitUploadAndGetTimeoutStatus(TransferObserver transferObserver) {

        int timeoutCount = 0;

        // Stops on a final state, after TIMEOUT_IN_STEPS refreshes or on interrupt, whichever comes first.
        while (!isUploadFinished(transferObserver.getState()) && timeoutCount < TIMEOUT_IN_STEPS
            && !Thread.currentThread().isInterrupted()) {

            transferObserver.refresh();
            timeoutCount++;

            Log.v(TAG, "state:" + transferObserver.getState() + " - bytes:" + transferObserver
                .getBytesTransferred() + "/" + transferObserver.getBytesTotal());

            waitToRefresh();

        }

        return timeoutCount;
    }

    private UploadedImage throwFailureExceptions(TransferObserver transferObserver,
        int timeoutCount) {
        // Cancellation is checked first, so a canceled transfer is reported as canceled even when
        // every step was used. An interrupt that ends the wait early with a count below
        // TIMEOUT_IN_STEPS falls through to UploadFailedException; for example, an interrupt after
        // 3 steps gives that exception.
        if (transferObserver.getState().equals(TransferState.CANCELED)) {
            throw new UploadCanceledException();
        } else if (timeoutCount >= TIMEOUT_IN_STEPS) {
            throw new UploadTimeoutException();
        } else {
            throw new UploadFailedException();
        }
    }

    private boolean isUploadFinished(TransferState state) {
        // Only these three states end the polling; every other state keeps the loop running.
        return state.equals(TransferState.CANCELED) || state.equals(TransferState.FAILED) ||
            state.equals(TransferState.COMPLETED);
    }

    private void waitToRefresh() {
        try {
            Thread.sleep(2 * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
            // The interrupt flag is set again so that the loop condition sees it and stops
            // polling.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Only logs events; the result of the upload comes from polling the observer, not from these
     * callbacks.
     */
    private class UploadListener implements TransferListener {
        @Override
        public void onError(int id, Exception e) {
            Log.e(TAG, "Error during upload: " + id, e);
        }

        @Override
        public void onProgressChanged(int id, long current, long total) {
            Log.d(TAG, String.format("Progress changed to %d/%d ", current, total));
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
        }
    }
}
