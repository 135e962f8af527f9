/*
 * Loads one walk by the id in the launching intent and lets the user edit it in a dialog. onCreate
 * binds views, reads the id and asks the lazily created DogWalkingPresenter to fetch the walk. A
 * load success opens the EditWalkDialog, a load failure closes the screen, and a successful edit
 * shows a toast and then closes it. The presenter shows and hides a shared LoadingView through
 * showLoading and hideLoading. The remaining DogWalkingView callbacks are empty.
 */
package br.com.quarira.astro.mvp.ui.activities.dog_walking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import br.com.quarira.astro.BaseActivity;
import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.view.components.dog_walking.EditWalkDialog;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

public class RescheduleWalkActivity extends BaseActivity implements EditWalkDialog.EditWalkListener, DogWalkingView {

    // ---------- VARIABLES ---------- //

    private static final String EXTRA_WALKING_ID = "walking_id";
    private DogWalkingPresenter mPresenter;
    private Integer mWalkingId;

    private LoadingView mDialogLoading;
    private EditWalkDialog editWalkDialog;


    // ---------- LIFECYCLE ---------- //

    public static Intent newIntent(Context context, int walkingId) {
        Intent intent = new Intent(context, RescheduleWalkActivity.class);
        intent.putExtra(EXTRA_WALKING_ID, walkingId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens here explicitly and attaches the close click handler.
        ButterKnife.bind(this);
        getExtra();
        // Depends on getExtra having run first, because it passes mWalkingId.
        getExistingPresenter().get(mWalkingId);
    }

    private void getExtra() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 if the key is missing; if there are no extras at all, mWalkingId
            // stays null.
            mWalkingId = extras.getInt(EXTRA_WALKING_ID);
        }
    }


    // ---------- BINDERS ---------- //

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_reschedule_walk;
    }

    /**
     * Created once on first use and reused afterwards.
     */
    private DogWalkingPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DogWalkingPresenter(this);
        }
        return mPresenter;
    }

    private EditWalkDialog getEditWalkDialog() {
        if (editWalkDialog == null) {
            // The activity is passed twice: as the context and as the EditWalkListener that
            // receives onWalkEditSuccess.
            editWalkDialog = new EditWalkDialog(this, this);
        }
        return editWalkDialog;
    }

    private LoadingView getDialog() {
        // A single LoadingView is reused, so hideLoading hides the same instance that showLoading
        // displayed.
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(this);
        }
        return mDialogLoading;
    }

    /**
     * Uses a raw numeric id; the binder looks up the view with the same number.
     */
    @OnClick(2131365097)
    public void closeActivity() {
        finish();
    }


    // ------------- DISPATCHERS ------------- //

    @Override
    public void onWalkEditSuccess() {
        Toast.makeText(this, R.string.dog_walking_reschedule_success, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onWalkingLoadSuccess(DogWalking walking) {
        getEditWalkDialog().openEditWalkDialog(walking);
    }

    @Override
    public void onWalkingLoadFailure() {
        finish();
    }

    @Override
    public void showLoading() {
        getDialog().show();
    }

    @Override
    public void hideLoading() {
        getDialog().hide();
    }


    // ------------- NOT USED ------------- //

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult settings) { }

    @Override
    public void onRequestSettingLoadFailure() { }

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> walkings) { }

    @Override
    public void onWalkingsLoadFailure() { }

    @Override
    public void onCreateWalkingSuccess(DogWalking walking) {}

    @Override
    public void onCreateWalkingFailure() {}

    @Override
    public void onUpdateWalkSuccess(DogWalking result) {}

    @Override
    public void onUpdateWalkFailure() {}

    @Override
    public void onCancelWalkingSuccess(DogWalking walking) {}

    @Override
    public void onCancelWalkingFailure() {}

}
