package br.com.quarira.astro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import br.com.quarira.astro.component.base.SelectReasonsComponent;
import br.com.quarira.astro.component.base.SelectReasonsComponentExternalListener;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.NetworkHelper;
import br.com.quarira.astro.models.Reservation;
import br.com.quarira.astro.mvp.entity.base.Product;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.reservation.BoardingCancellationSummary;
import br.com.quarira.astro.mvp.entity.reservation.CancellationInfo;
import br.com.quarira.astro.mvp.entity.reservation.CancellationScreenType;
import br.com.quarira.astro.mvp.exceptions.reservation.ReasonException;
import br.com.quarira.astro.mvp.presenter.inbox.RejectReasonsPresenter;
import br.com.quarira.astro.mvp.presenter.reservation.ReservationPresenter;
import br.com.quarira.astro.mvp.view.inbox.RejectReasonsView;
import br.com.quarira.astro.mvp.view.reservation.ReservationView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

/**
 * Screen where a host picks a reason and refuses a reservation. Only the refuse callbacks and the
 * reasons list do anything here; every other ReservationView and modal member is left empty on
 * purpose.
 */
public class RejectReservationActivity extends BaseActivity
    implements
            ReservationView,
            ModalView.Listener,
            SelectReasonsComponentExternalListener,
            RejectReasonsView {

  //region Properties
  @BindView(R.id.btn_reject_reservation) Button mBtnRejectReservation;
  @BindView(R.id.select_reasons_component) SelectReasonsComponent mSelectRejectReasonsComponent;
  /**
   * Key shared by newIntent and getExtras; both must use this same key or the id reads back as 0.
   */
  public static String EXTRA_RESERVATION_ID = "reservation_id";
  //endregion

  //region Activity lifecycle
  @Override
  protected int getLayoutResource() {
    return R.layout.activity_select_reason;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityHelper.setStatusBarColor(this, R.color.grey_010);
    ButterKnife.bind(this);

    // Must run before any click on the reject button, which sends reservationId. A missing extra
    // leaves it at 0.
    getExtras();
    initReasonsComponent();

    // Android calls onResume right after onCreate, so the reasons are requested twice on first
    // start.
    getExistingReasonsPresenter()
        .getRejectReasons();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getExistingReasonsPresenter()
        .getRejectReasons();
  }
  //endregion

  //region Auxiliary methods
  private void initReasonsComponent() {
    mSelectRejectReasonsComponent.setExternalListener(this);

    String rejectReasonTitle = getString(R.string.inbox_reservation_reject_title);
    String rejectReasonsListSubtitle = getString(R.string.inbox_reservation_reject_subtitle);

    mSelectRejectReasonsComponent.setTitleAndSubtitle(rejectReasonTitle, rejectReasonsListSubtitle);
  }

  private void getExtras() {
    reservationId = getIntent().getLongExtra(EXTRA_RESERVATION_ID, 0);
  }

  private ReservationPresenter mPresenter = null;

  /**
   * Created lazily and kept, so every refusal from this screen goes through one presenter.
   */
  private ReservationPresenter getExistingPresenter() {
    if (mPresenter == null) {
      mPresenter = new ReservationPresenter(this);
    }
    return mPresenter;
  }

  private RejectReasonsPresenter mReasonsPresenter;

  private RejectReasonsPresenter getExistingReasonsPresenter() {
    if (mReasonsPresenter == null) {
      mReasonsPresenter = new RejectReasonsPresenter(this);
    }
    return mReasonsPresenter;
  }

  private LoadingView mDialogLoading = null;

  /**
   * Created on first showLoading. hideLoading drops it, so the next showLoading builds a new
   * dialog.
   */
  private LoadingView getDialog() {
    if (mDialogLoading == null) {
      mDialogLoading = new LoadingView(this);
    }
    return mDialogLoading;
  }

  private void rejectReservation(long reservationId, Reason rejectReason) {
    getExistingPresenter().refuse(reservationId, rejectReason);
  }

  /**
   * The result is set before finish so that it reaches the caller.
   */
  private void finishActivityWithResult() {
    setResult(RESULT_OK);
    finish();
  }
  //endregion

  //region Static methods
  public static Intent newIntent(Context context, long reservationId) {
    Intent intent = new Intent(context, RejectReservationActivity.class);
    intent.putExtra(EXTRA_RESERVATION_ID, reservationId);

    return intent;
  }
  //endregion

  //region BindView OnClick methods
  private long reservationId;
  /**
   * The button's enabled state follows itemSelectedChanged, so it is clickable only after the
   * component has reported a selected reason.
   */
  @OnClick(R.id.btn_reject_reservation)
  public void rejectReservation() {
    Reason reason = mSelectRejectReasonsComponent.getSelectedReason();

    rejectReservation(reservationId, reason);
  }
  //endregion

  //region View and listener members
  @Override
  public void showLoading() {
    getDialog().show();
  }

  @Override
  public void hideLoading() {
    // Hiding with no dialog, or hiding twice, does nothing.
    if (mDialogLoading == null) {
      return;
    }

    // A failing dismiss is only logged, and the field then keeps the old dialog.
    try {
      mDialogLoading.dismiss();
      mDialogLoading = null;
    } catch (Throwable throwable) {
      throwable.printStackTrace();
    }
  }

  @Override
  public void onRefusedSuccess(Reason reason) {
    // This activity is the modal's listener, so confirming the modal leads to callToActionTapped.
    new ModalView(
        this,
        ModalObjectBuilder.INSTANCE.modalForReservationRefused(this, reason),
        this)
        .show();
  }

  @Override
  public void onRefusedFailure(ReasonException error) {
    NetworkHelper.showErrorsAlert(error.getUserFriendlyMessage(), this);
  }

  @Override
  public void onRefusedGenericFailure() {
    NetworkHelper.showErrorsAlert(getString(R.string.network_error_reservation_reject), this);
  }

  @Override
  public void onGetReservationSuccess(Reservation reservation) { }

  @Override
  public void onGetReservationError() { }

  @Override
  public void showMessageWithAPIErrors(List<String> bunchOfErrors) { }

  @Override
  public void onReservationSubmitted(Reservation newReservation) { }

  @Override
  public void onReservationSubmittedGenericError() { }

  @Override
  public void showReservationDuplicatedError(long productId) { }

  /**
   * This is the only path that returns RESULT_OK. The caller sees success only after the refusal
   * succeeded and the modal was confirmed.
   */
  @Override
  public void callToActionTapped() {
    finishActivityWithResult();
  }

  @Override
  public void otherCallToActionTapped() { }

  @Override
  public void updateFieldsWithLastReservation(Reservation lastReservation) { }

  @Override
  public void showReservationProcessingView() { }

  @Override
  public void hideReservationProcessingView() { }

  @Override
  public void onAcceptReservationSuccess() { }

  @Override
  public void onAcceptReservationError() { }

  @Override
  public void showReservationFullData() { }

  @Override
  public void onCancellationInfoGot(
      CancellationInfo cancellationInfo, Reservation reservation,
      boolean isCurrentUserHost, CancellationScreenType screenType) { }

  @Override
  public void onCancellationInfoFailure() { }

  @Override
  public void onCancellationSummaryGot(BoardingCancellationSummary summary) { }

  @Override
  public void onCancellationSummaryFailure() { }

  @Override
  public void onCancellationReasonsGot(List<Reason> reasons) { }

  @Override
  public void onCancellationReasonsFailure() { }

  @Override
  public void onCancellationReasonsValidateSuccess() { }

  @Override
  public void onCancellationReasonsValidateError(String errorMessage) { }

  @Override
  public void onReservationCancelledSuccess() { }

  @Override
  public void onReservationCancelledFailure() { }

  @Override
  public void showErrorOnFetchLastReservationErrorMessage() { }

  @Override
  public void onHostApproveSuccess(Product product) { }

  @Override
  public void onHostApproveGenericFailure() { }

  @Override
  public void setCurrency(String currency) { }

  @Override
  public void itemSelectedChanged(boolean containsSelectedItem) {
    // The reject button is enabled only while the component holds a selection.
    mBtnRejectReservation.setEnabled(containsSelectedItem);
  }

  @Override
  public void onRejectReasonsGot(List<Reason> reasonList) {
    mSelectRejectReasonsComponent.setReasonsList(reasonList);
  }

  @Override
  public void onRejectReasonsFailure() { }
  //endregion
}
