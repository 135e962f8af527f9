/*
 * Lets the user cancel a dog walk after choosing a reason, or reschedule instead when the
 * presenter calls for it. On creation it binds views, fills SelectReasonsComponent with the
 * reasons, sets up the toolbar and loads the walk whose id arrives in the intent. The loaded walk
 * is kept for the reschedule check and the edit dialog. Tapping cancel validates the reason and
 * then either cancels the walk or shows a modal whose answers open EditWalkDialog or cancel. A
 * successful cancel stores a preference flag and returns RESULT_OK, and a successful edit asks the
 * app home to reload and closes the screen.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.component.base.SelectReasonsComponent;
import br.com.quarira.astro.component.base.SelectReasonsComponentExternalListener;
import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.helpers.ActivityHelper;
import br.com.quarira.astro.helpers.StringHelper;
import br.com.quarira.astro.mvp.entity.base.Reason;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.view.components.dog_walking.EditWalkDialog;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;
import br.com.quarira.astro.new_structure.extension.AnalyticsExtKt;
import br.com.quarira.astro.services.SilentPushHandler;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

public class CancelWalkingActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener,
        DogWalkingView, SelectReasonsComponentExternalListener, EditWalkDialog.EditWalkListener{

    /**
     * Key read by getExtra; newIntent sets it.
     */
    private static final String EXTRA_WALKING_ID = "walking_id";
    /**
     * These id strings are passed to the presenter exactly as written, so editing them changes the
     * reason that is sent.
     */
    public static final String REASON_WEATHER_ID = "WHEATHER";
    public static final String REASON_WALKER_ASKED_ID = "WALKER_ASKED";
    public static final String REASON_DOG_HEALTH_ID = "DOG_HEALTH";
    public static final String REASON_NOT_HOME_ID = "NOT_HOME";
    private DogWalkingPresenter mPresenter;
    private LoadingView mDialogLoading;
    /**
     * Stays null until getExtra finds a bundle, and cancelWalk does nothing while it is null.
     */
    private Integer mWalkingId;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.select_reasons_component)
    SelectReasonsComponent mSelectReasonsComponent;
    private EditWalkDialog mEditWalkDialog;
    /**
     * Set by onWalkingLoadSuccess. If cancel is tapped before the load returns, it is still null
     * and is passed that way to the reschedule check and the edit dialog.
     */
    private DogWalking mDogWalking;

    public static Intent newIntent(Context context, int walkingId) {
        Intent mIntent = new Intent(context, CancelWalkingActivity.class);
        mIntent.putExtra(EXTRA_WALKING_ID, walkingId);
        return mIntent;
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsExtKt.logScreenName(this, this.getClass());

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_cancel_walking;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHelper.setStatusBarColor(this, R.color.grey_010);
        ButterKnife.bind(this);
        this.initReasonsComponent();
        this.configToolbar();
        this.getExtra();
    }

    private void initReasonsComponent() {
        this.mSelectReasonsComponent.setTitleAndSubtitle(
                this.getString(R.string.dog_walking_cancel_question),"");
        this.mSelectReasonsComponent.setReasonsList(this.reasonsList());
        this.mSelectReasonsComponent.setExternalListener(this);
    }

    /**
     * The list order is the display order. The last entry's id "other" is handled by getReason,
     * which returns the user's own text instead of the id.
     */
    private List<Reason> reasonsList() {
        return Arrays.asList(
                new Reason(REASON_WEATHER_ID, this.getString(R.string.dog_walking_cancel_reason_wheather)),
                new Reason(REASON_WALKER_ASKED_ID, this.getString(R.string.dog_walking_cancel_reason_walker_asked)),
                new Reason(REASON_DOG_HEALTH_ID, this.getString(R.string.dog_walking_cancel_reason_dog_health)),
                new Reason(REASON_NOT_HOME_ID, this.getString(R.string.dog_walking_cancel_reason_not_home)),
                new Reason("other", this.getString(R.string.dog_walking_cancel_reason_other)));
    }

    private EditWalkDialog getEditWalkDialog() {
        if (mEditWalkDialog == null) {
            mEditWalkDialog = new EditWalkDialog(this, this);
        }
        return mEditWalkDialog;
    }

    private DogWalkingPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DogWalkingPresenter(this);
        }
        return mPresenter;
    }

    public void configToolbar() {
        if (mToolbar != null) {
            this.setSupportActionBar(this.mToolbar);

            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setTitle("");
        }
    }

    /**
     * A bundle without the key still gives id 0, since Bundle.getInt defaults to 0, and the load
     * runs with that id. No bundle at all leaves mWalkingId null.
     */
    private void getExtra() {
        Bundle mBundle = this.getIntent().getExtras();

        if (mBundle != null) {
            this.mWalkingId = mBundle.getInt(EXTRA_WALKING_ID);
            this.getExistingPresenter().get(this.mWalkingId);
        }
    }

    @OnClick(R.id.cancel_button)
    public void didTapCancel(View v) {
        if (!this.validateForm()){
            return;
        }
         if (this.getExistingPresenter().shouldShowRescheduleAlert(getReason(),mDogWalking)) {
             this.showRescheduleAlert();
         } else {
             this.cancelWalk();
         }
    }

    /**
     * The result arrives in onCancelWalkingSuccess or onCancelWalkingFailure.
     */
    private void cancelWalk() {
        if (this.mWalkingId == null) {
            return;
        }
        this.getExistingPresenter().cancelWalking(this.mWalkingId, this.getReason());
    }

    private void showRescheduleAlert(){
        // Analytics records which reason led to the modal.
        AnalyticsHelper.trackDwViewRescheduleModal(this.getReason());
        new ModalView(this, ModalObjectBuilder.INSTANCE.modalForRescheduleWalk(this), mModalViewListener).show();
    }

    /**
     * Yes opens the edit dialog, whose success arrives in onWalkEditSuccess; no cancels the walk
     * directly.
     */
    private ModalView.Listener mModalViewListener =
            new ModalView.Listener() {
                @Override
                public void callToActionTapped() {
                    getEditWalkDialog().openEditWalkDialog(mDogWalking);
                    AnalyticsHelper.trackDwClickAnswerRescheduleModalYes();

                }

                @Override
                public void otherCallToActionTapped() {
                    cancelWalk();
                    AnalyticsHelper.trackDwClickAnswerRescheduleModalNo();
                }
            };

    /**
     * Selecting NOT_HOME gives "NOT_HOME", selecting "other" gives the typed text, and selecting
     * nothing gives null.
     */
    private String getReason() {
        Reason reason = this.mSelectReasonsComponent.getSelectedReason();
        if (reason == null) {
            return null;
        }
        if (reason.id.equals("other")) {
            return reason.other;
        }
        return reason.id;
    }

    private boolean validateForm() {
        // Blocks the request whenever StringHelper.isEmpty treats the reason as empty.
        if (StringHelper.isEmpty(this.getReason())) {
            Toast.makeText(this, this.getResources().getString(R.string.dog_walking_cancel_error_empty_reason), Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void showLoading() {
        this.getDialog().show();
    }

    @Override
    public void hideLoading() {
        if (this.mDialogLoading == null) {
            return;
        }
        try {
            this.mDialogLoading.dismiss();
            this.mDialogLoading = null;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private LoadingView getDialog() {
        if (this.mDialogLoading == null) {
            this.mDialogLoading = new LoadingView(this);
        }

        return this.mDialogLoading;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
          finish();
        }
        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) { }

    /**
     * DogWalkingView callbacks this screen does not act on are left empty; only the load, cancel
     * and edit results matter here.
     */
    @Override
    public void onCreateWalkingSuccess(DogWalking walking) {

    }

    @Override
    public void onCreateWalkingFailure() {

    }

    @Override
    public void onUpdateWalkSuccess(DogWalking walking) {

    }

    @Override
    public void onUpdateWalkFailure() {

    }

    @Override
    public void onWalkingLoadSuccess(DogWalking walking) {
        // Kept for the reschedule check and the edit dialog.
        this.mDogWalking = walking;
    }

    @Override
    public void onWalkingLoadFailure() {

    }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> walkings) {

    }

    @Override
    public void onWalkingsLoadFailure() {

    }

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult settings) {

    }

    @Override
    public void onRequestSettingLoadFailure() {

    }

    @Override
    public void onCancelWalkingSuccess(DogWalking walking) {
        Pair result = new Pair<>("app.hasDogWalkingRequest", true);
        SharedPreferenceDefault.INSTANCE.save(new Pair[]{result}, false);
        this.setResult(RESULT_OK);
        this.finish();
    }

    @Override
    public void onCancelWalkingFailure() {
        Toast.makeText(this, this.getResources().getString(R.string.dog_walking_cancel_error_message), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onWalkEditSuccess() {
        SilentPushHandler.handleAction(this, SilentPushHandler.RELOAD_APP_HOME);
        this.finish();
    }

    @Override public void itemSelectedChanged(boolean isAnyItemSelected) { }
}
