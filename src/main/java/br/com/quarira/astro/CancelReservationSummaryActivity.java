/*
 * onCreate binds the views, disables the button and starts loadSummary, which asks ReservationBO
 * for the summary using the reservation id and mode read from the intent. On success it fills the
 * list, total and description and enables the button; on failure it shows the generic error and
 * closes. Pressing the button builds a BoardingCancellation from the same extras and sends it in a
 * second task. A send error leaves the screen open; success sets the result and finishes. The
 * extras must come from newIntent, since every step reads them back through getIntent.
 */
package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.quarira.astro.helpers.LocaleHelper;
import br.com.quarira.astro.mvp.AsyncTaskResult;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellation;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary;
import br.com.quarira.astro.mvp.model.business.reservation.ReservationBO;
import br.com.quarira.astro.mvp.presenter.CustomAsyncTask;
import br.com.quarira.astro.mvp.view.reservation.adapter.CancelReservationRecyclerViewAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Last step of cancelling a boarding reservation: shows the chosen reason, what is refunded and
 * the total, and sends the cancellation. Ends with RESULT_OK once the reservation is cancelled.
 */
public class CancelReservationSummaryActivity extends DrawerActivity {

    /**
     * Intent extra keys written by newIntent and read again through getIntent each time a value is
     * needed.
     */
    private static final String EXTRA_RESERVATION_ID = "arguments_key_reservation_id";
    private static final String EXTRA_REASON = "arguments_key_reason";
    private static final String EXTRA_MODE = "arguments_key_mode";

    @BindView(R.id.cancel_reservation_summary_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.reservation_total_price_textview)
    TextView txtTotalPrice;
    @BindView(R.id.reservation_cancellation_description_textview)
    TextView txtCancellationDescription;
    @BindView(R.id.cancel_reservation_button)
    Button mBtnCta;

    /**
     * One business object serves both the summary load and the cancel request, each called from a
     * task's runTask.
     */
    private final ReservationBO mReservationBO = new ReservationBO();

    /**
     * The reason is read back with getSerializableExtra and cast to Reason; mode is passed
     * unchanged to both the summary request and the cancellation.
     */
    public static Intent newIntent(Context context, long reservationId, Reason reason, String mode) {
        return new Intent(context, CancelReservationSummaryActivity.class)
                .putExtra(EXTRA_RESERVATION_ID, reservationId)
                .putExtra(EXTRA_REASON, reason)
                .putExtra(EXTRA_MODE, mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Kept disabled until a summary has loaded, so the cancellation cannot be sent before the
        // refund and total are on screen.
        mBtnCta.setEnabled(false);
        loadSummary();
    }

    private void loadSummary() {
        showLoadingNew();
        new CustomAsyncTask<BoardingCancellationSummary>() {
            @Override
            protected AsyncTaskResult<BoardingCancellationSummary> runTask() {
                return new AsyncTaskResult<>(mReservationBO.getCancellationSummary(reservationId(), getIntent().getStringExtra(EXTRA_MODE)));
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<BoardingCancellationSummary> result) {
                super.onPostExecute(result);
                hideLoadingNew();
                // hideLoadingNew has already run, so the loading dialog is closed even when the
                // activity is finishing and its views are left alone.
                if (isFinishing()) return;
                // An error result and a null summary take the same path: generic error, then the
                // screen closes, since there is nothing to confirm.
                BoardingCancellationSummary summary = result.hasError() ? null : result.getResult();
                if (summary == null) {
                    showGenericError();
                    finish();
                    return;
                }
                // The adapter gets both the reason chosen on the previous step and the loaded
                // summary.
                recyclerView.setAdapter(new CancelReservationRecyclerViewAdapter((Reason) getIntent().getSerializableExtra(EXTRA_REASON), summary));
                txtTotalPrice.setText(LocaleHelper.formatPrice(summary.currency, summary.total));
                txtCancellationDescription.setText(summary.description);
                mBtnCta.setEnabled(true);
            }
        }.executeTask();
    }

    @OnClick(R.id.cancel_reservation_button)
    void cancelReservation() {
        // Built from the same intent extras the summary used, so the request targets the
        // reservation whose summary was shown.
        final BoardingCancellation cancellation = new BoardingCancellation();
        cancellation.reservationId = reservationId();
        cancellation.mode = getIntent().getStringExtra(EXTRA_MODE);
        cancellation.cancellationReason = (Reason) getIntent().getSerializableExtra(EXTRA_REASON);
        showLoadingNew();
        new CustomAsyncTask<Void>() {
            @Override
            protected AsyncTaskResult<Void> runTask() {
                mReservationBO.cancelReservation(cancellation);
                // An empty result stands for success; onPostExecute only checks hasError.
                return new AsyncTaskResult<>();
            }

            @Override
            protected void onPostExecute(AsyncTaskResult<Void> result) {
                super.onPostExecute(result);
                hideLoadingNew();
                // On failure the screen stays open with the button still enabled, so the user can
                // send the cancellation again.
                if (result.hasError()) {
                    Toast.makeText(CancelReservationSummaryActivity.this, R.string.reservation_cancel_summary_error_to_cancel, Toast.LENGTH_LONG).show();
                    return;
                }
                setResult(RESULT_OK);
                finish();
            }
        }.executeTask();
    }

    private long reservationId() {
        // Gives 0 when the extra is missing, and that 0 is then sent as is to both requests.
        return getIntent().getLongExtra(EXTRA_RESERVATION_ID, 0);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cancel_reservation_summary;
    }
}
