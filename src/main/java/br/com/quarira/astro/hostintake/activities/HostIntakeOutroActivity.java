/*
 * Final screen of host intake. onCreate asks a new HostIntakePresenter to fetch the current
 * intake. Among the HostIntakeView callbacks, only prepareScreenAccordingHostAddress and the
 * loading pair do anything; the others are empty. The description shows the days until host
 * approval taken from the host locale. The big button records an analytics event, opens the
 * recommendation request screen and finishes; the small close button only finishes.
 */
package br.com.quarira.astro.hostintake.activities;

import android.os.Bundle;
import android.widget.TextView;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.RequestRecommendationActivity;
import br.com.quarira.astro.hostintake.models.HostListIntake;
import br.com.quarira.astro.mvp.entity.host.AcceptedBank;
import br.com.quarira.astro.mvp.entity.host.HostIntakeWhereToGo;
import br.com.quarira.astro.mvp.entity.host.HostLocale;
import br.com.quarira.astro.mvp.presenter.host.HostIntakePresenter;
import br.com.quarira.astro.mvp.view.host.HostIntakeView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class HostIntakeOutroActivity extends BaseActivity implements HostIntakeView {

    @BindView(R.id.host_intake_outro_txt_finished_description)
    public TextView finishedDescriptionTextView;

    /**
     * Created lazily by getDialog and cleared by hideLoading.
     */
    private LoadingView mDialogLoading;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_host_intake_outro;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fetch starts before ButterKnife binds views in onStart, so
        // prepareScreenAccordingHostAddress relies on finishedDescriptionTextView being bound by
        // the time it runs.
        new HostIntakePresenter(this).fetchCurrentHostIntake();
    }

    @Override
    protected void onStart() {
        super.onStart();
        ButterKnife.bind(this);
    }

    @OnClick(R.id.close_big_button)
    public void closeActionBigButton() {
        AnalyticsHelper.trackClickRecommendationButtonHostIntakeSuccess();

        startActivity(RequestRecommendationActivity.newIntent(this));
        finish();
    }

    @OnClick(R.id.close_button)
    public void closeAction() {
        finish();
    }

    @Override
    public void prepareScreenAccordingHostAddress(HostLocale mHostLocale, List<AcceptedBank> bunchOfBanks) {
        // Skips UI updates once the activity is finishing.
        if(isFinishing()) return;

        // getDaysUntilHostApproval is the format string's only argument.
        finishedDescriptionTextView.setText(String.format(getResources()
                .getString(R.string.host_intake_finished_description), mHostLocale
                .getDaysUntilHostApproval()));
    }

    @Override
    public void onHostIntakeLoadingSuccess(HostListIntake mHostListIntake) { }

    @Override
    public void onHostIntakeSavedSuccess(HostListIntake mHostListIntake, HostIntakeWhereToGo mHostIntakeWhereToGo) { }

    @Override
    public void onHostIntakePhotosError(String errorMessage) { }

    @Override
    public void onHostIntakeLoadingFailure() { }

    /**
     * A hide without a prior show does nothing. After a hide, the next show builds a fresh dialog.
     */
    @Override
    public void showLoading() { getDialog().show(); }

    @Override
    public void hideLoading() {
        if(mDialogLoading == null)
            return;

        try {
            // If dismiss throws, the error is printed and mDialogLoading keeps the old dialog.
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable t) { t.printStackTrace(); }
    }

    private LoadingView getDialog() {
        if(mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }
}
