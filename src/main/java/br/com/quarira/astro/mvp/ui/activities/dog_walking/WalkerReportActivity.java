/*
 * Lets a walker fill in and send the report for one walk. onCreate reads the walk id from the
 * intent and loads the walk through DogWalkingPresenter. On success the walk goes to the fields
 * adapter, and its id is copied into the report being built. Listener callbacks adjust the pending
 * pet-event list, the message and the photo. Images go from the choose dialog through compression
 * to an upload by the report presenter, and the returned URL becomes the report photo. Sending
 * posts any pending pet events first and creates the report only after they succeed, then finishes
 * with RESULT_OK.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.core.data.model.base.Pet;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.ImageHelper;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingPetEvent;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingReport;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPetEventPresenter;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingReportPresenter;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingPetEventCreateView;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingReportView;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.mvp.view.dog_walking.ReportViewHolderListener;
import br.com.quarira.astro.mvp.view.dog_walking.adapter.WalkerReportFieldsAdapter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.task.ImageCompressionAsyncTask;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class WalkerReportActivity extends BaseActivity implements DogWalkingView,
        ReportViewHolderListener, ImageHelper.OnImageGot,
        ImageCompressionAsyncTask.ImageCompressionHandler, DogWalkingReportView,
        DogWalkingPetEventCreateView {

    private DogWalkingPetEventPresenter mPetEventPresenter;
    private DogWalkingReportPresenter mPresenter;
    private DogWalkingPresenter mWalkingPresenter;
    /**
     * Holds one entry per pending pet event; onPetEventsChange fills it, and it is posted before
     * the report.
     */
    private List<DogWalkingPetEvent> mPetEventsList = new ArrayList<>();

    @BindView(R.id.walker_report_fields_recycler_view)
    RecyclerView mWalkerReportFieldsRecyclerView;

    private static String EXTRA_WALKING_ID = "dog_walking_id";

    private static final int NON_EXISTENT = -1; // No walk ID given

    private DogWalking mWalk;

    /**
     * The report under construction; the walk id, message and photo URL are set on it as they
     * arrive, and it is sent as it stands.
     */
    private DogWalkingReport mDogWalkingReport = new DogWalkingReport();

    /**
     * Created lazily by getDialog and set back to null after a successful dismiss.
     */
    private LoadingView mDialogLoading = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // has to be grey in order to just change some top bar items:
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);

        ButterKnife.bind(this);
        setImageHandler(WalkerReportActivity.this, 0);

        AnalyticsHelper.trackWalkerViewReport();

        final Bundle bundle = getIntent().getExtras();
        // Without extras nothing is fetched. A bundle that lacks the key still triggers a fetch,
        // with NON_EXISTENT as the id.
        if (bundle == null) {
            return;
        }
        // The key is written by newInstance and read back here as an int.
        final int walkId = bundle.getInt(EXTRA_WALKING_ID, NON_EXISTENT);

        fetchReportInfo(walkId);
    }

    private DogWalkingPetEventPresenter getExistingPetEventPresenter() {
        if (mPetEventPresenter == null) {
            mPetEventPresenter = new DogWalkingPetEventPresenter(this);
        }
        return mPetEventPresenter;
    }

    private DogWalkingReportPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DogWalkingReportPresenter(this, this);
        }
        return mPresenter;
    }

    private DogWalkingPresenter getExistingWalkingPresenter() {
        if (mWalkingPresenter == null) {
            mWalkingPresenter = new DogWalkingPresenter(this);
        }
        return mWalkingPresenter;
    }

    private void fetchReportInfo(int walkId) {
        getExistingWalkingPresenter().get(walkId);
    }

    private WalkerReportFieldsAdapter getExistingAdapter() {
        WalkerReportFieldsAdapter adapter =
                ((WalkerReportFieldsAdapter) mWalkerReportFieldsRecyclerView.getAdapter());

        // The adapter and its layout manager are created together on first use, when the walk
        // loads; later calls return the same adapter.
        if (adapter == null) {
            adapter = new WalkerReportFieldsAdapter(this, this);
            mWalkerReportFieldsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mWalkerReportFieldsRecyclerView.setAdapter(adapter);
        }

        return adapter;
    }

    public static Intent newInstance(Context context, DogWalking walk) {
        Intent intent = new Intent(context, WalkerReportActivity.class);
        // Only the walk's id travels in the intent; the full walk is loaded again in onCreate.
        intent.putExtra(EXTRA_WALKING_ID, walk.id);
        return intent;
    }

    @Override
    public void onWalkingLoadSuccess(DogWalking walking) {

        mWalk = walking;

        // Until this runs, the report's walk id keeps whatever default DogWalkingReport gives it,
        // so a report sent before the walk loads is not tied to it.
        getExistingAdapter().setDogWalking(mWalk);
        mDogWalkingReport.dogWalkingId = mWalk.id;
    }

    @Override
    public void onWalkingLoadFailure() {
        genericError();
        finish();
    }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> dogWalkings) {

    }

    @Override
    public void onWalkingsLoadFailure() {

    }

    @Override
    public void onCreateWalkingSuccess(DogWalking walking) {

    }

    @Override
    public void onCreateWalkingFailure() {

    }

    @Override
    public void onCancelWalkingFailure() {

    }

    @Override
    public void onCancelWalkingSuccess(DogWalking walking) {

    }

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult result) {

    }

    @Override
    public void onRequestSettingLoadFailure() {

    }

    @Override
    public void onUpdateWalkFailure() {

    }

    @Override
    public void onUpdateWalkSuccess(DogWalking walking) {

    }

    @Override
    public void didTapChooseImage(final WalkerReportActivity.ImageListener listener) {
        // The listener is kept so the URL of the next successful upload is handed back to whoever
        // asked; a later request replaces it.
        mImageListener = listener;
        ImageHelper.showChooseImageDialog(this);
    }

    @Override
    public void onPetEventsChange(String eventType, Pet pet, int amount) {

        // Matches events by eventType only, not by pet, then trims or pads the list so that
        // exactly amount events of that type remain (for amount of zero or more). An event is
        // removed right after the count passes amount, so the earliest matches are kept. Example:
        // with three events of the type and amount 1, the first match gives count 1; the second
        // and third each raise it to 2, are removed, and drop it back to 1.
        int count = 0;
        for (Iterator<DogWalkingPetEvent> it = mPetEventsList.iterator(); it.hasNext(); ) {
            final DogWalkingPetEvent event = it.next();
            if (event.eventType.equals(eventType)) {
                count++;
            }
            if (count > amount) {
                it.remove();
                count--;
            }
        }

        // Example: one existing event and amount 3 leave count at 1 after the loop, so two new
        // events are added, each tied to this pet and to mWalk.
        while (amount > count) {
            mPetEventsList.add(new DogWalkingPetEvent(eventType, pet, mWalk));
            count++;
        }

    }

    @Override
    public void onMessageChange(String message) {
        mDogWalkingReport.message = message;
    }

    public interface ImageListener {
        void onCameraImageUploaded(String imageUrl);
    }

    private ImageListener mImageListener;

    /**
     * Called when an image is taken from camera or selected from the gallery
     *
     * @param uri      Uri of the image
     * @param mimeType File mime type
     */
    @Override
    public void onImageGot(Uri uri, String mimeType) {
        // A null uri starts no compression.
        if (uri != null) {
            ImageHelper.compressImage(uri, this, this);
        }
    }

    /**
     * Called after the image is compressed, in order to start uploading it to the service
     *
     * @param bitmap The compressed Bitmap
     * @param uri    Uri of the compressed image
     */
    @Override
    public void onImageCompressed(Bitmap bitmap, Uri uri) {
        // The compressed file's uri goes straight to the report presenter for upload.
        getExistingPresenter().uploadImage(uri);
    }

    @Override
    public void showLoading() {
        // Repeated calls reuse the same LoadingView until hideLoading clears it.
        getDialog().show();
    }

    @Override
    public void hideLoading() {

        if (mDialogLoading == null) {
            return;
        }

        // If dismiss throws, the field is not cleared, so the next showLoading reuses the same
        // view.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private LoadingView getDialog() {
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }

    @OnClick(R.id.btn_send_report)
    public void reportButtonPressed() {
        sendReport();
    }

    @OnClick(R.id.btn_send_later)
    public void sendLaterButtonPressed() {
        // Confirming closes the screen without sending anything and without setting a result;
        // declining only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.walker_report_send_later_title))
                .setMessage(getResources().getString(R.string.walker_report_send_later_message))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        finish();
                    }
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    @Override
    public void onImageUploadSuccess(String imageUrl) {
        // Only didTapChooseImage sets the listener, so it may be null here. The URL is stored on
        // the report either way, and each upload overwrites the previous photo_url.
        if (mImageListener != null) {
            mImageListener.onCameraImageUploaded(imageUrl);
        }
        mDogWalkingReport.photo_url = imageUrl;
    }

    @Override
    public void onImageUploadError() {
        genericError();
    }

    private void sendReport() {
        // With pending events, the report is not created here; it is created in onSuccess for the
        // event list once they post. Only that success clears the list, so after a failure,
        // pressing send again posts the same events again.
        if (mPetEventsList.size() > 0) {
            getExistingPetEventPresenter().sendPetEvents(mPetEventsList);

        } else {
            getExistingPresenter().create(mDogWalkingReport);
        }
    }

    private void genericError() {
        Toast.makeText(this, R.string.common_message_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(DogWalkingReport report) {
        AnalyticsHelper.trackWalkerSendReport();
        Toast.makeText(this, R.string.walker_report_success_message, Toast.LENGTH_LONG).show();
        finishWithSuccess();
    }

    @Override
    public void onSuccess(List<DogWalkingPetEvent> petEvents) {
        // After sending every pet events, send report:
        mPetEventsList = new ArrayList<>();
        // The list is replaced before the report is created, so a retry after a failed report
        // create does not post the events again.
        getExistingPresenter().create(mDogWalkingReport);
    }

    @Override
    public void onFail() {
        genericError();
    }

    public void finishWithSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that the report was sent;
        // the send-later path finishes without it.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_walker_report;
    }
}
