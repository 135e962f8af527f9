/*
 * Shows a non-cancelable AlertDialog for rescheduling a dog walk, built lazily around a view that
 * is inflated once in the constructor. openEditWalkDialog fills the date-time picker and
 * disclaimer from the walk, stores the walk and shows the dialog. editWalk dismisses the dialog
 * and sends the new date through a lazily created presenter, which answers through the
 * DogWalkingView callbacks implemented here. On success the listener is told and the host activity
 * is finished; on failure the same dialog reappears with a toast. openEditWalkDialog must run
 * before editWalk, because editWalk reads the stored walk's id.
 */
package br.com.quarira.astro.mvp.view.components.dog_walking;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;
import br.com.quarira.astro.mvp.entity.dog_walking.DogWalkingRequestSettingsResult;
import br.com.quarira.astro.mvp.presenter.dog_walking.DogWalkingPresenter;
import br.com.quarira.astro.mvp.view.dog_walking.DogWalkingView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;

import java.util.List;

public class EditWalkDialog implements DogWalkingView {

    private FragmentActivity mActivity;
    private Context mContext;
    private EditWalkListener mListener;

    private View mEditWalkView;
    private TextView mEditDisclaimer;
    private SelectDateTimeComponent selectDateTimeComponent;

    private AlertDialog mDialog;
    private DogWalkingPresenter mPresenter;
    private LoadingView mDialogLoading = null;

    private DogWalking mWalk;

    public EditWalkDialog(FragmentActivity activity, EditWalkListener listener) {
        this.mActivity = activity;
        // The application context is used for inflating views and reading strings, while the
        // dialog builder and loading view get mActivity.
        this.mContext = mActivity.getApplicationContext();
        this.mListener = listener;

        // Inflated once with no parent, so every show of the dialog reuses this same view and its
        // picked date.
        this.mEditWalkView = LayoutInflater.from(mContext).inflate(R.layout.edit_walk_dialog, null);
        selectDateTimeComponent = (SelectDateTimeComponent) mEditWalkView.findViewById(R.id.date_time_component);
        mEditDisclaimer = (TextView) mEditWalkView.findViewById(R.id.edit_walk_disclaimer);

        // Click handlers are attached here, before any show, and the date-time component gets its
        // fragment manager at the same time.
        this.bindOnClickEvents();
    }

    private DogWalkingPresenter getExistingPresenter() {
        if (mPresenter == null) {
            // The presenter is created on the first edit and reused afterwards, with this dialog
            // as its view for the update callbacks.
            mPresenter = new DogWalkingPresenter(this);
        }

        return mPresenter;
    }

    private AlertDialog getExistingDialog() {
        if (mDialog == null) {
            // The dialog is built only on first use; setCancelable(false) means only the two
            // buttons close it.
            View dialogTitle = LayoutInflater.from(mContext).inflate(R.layout.edit_walk_dialog_title, null);
            AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(mActivity);
            mDialogBuilder.setView(mEditWalkView)
                .setCustomTitle(dialogTitle)
                .setCancelable(false);

            mDialog = mDialogBuilder.create();
        }

        return mDialog;
    }

    private void showDialog() {
        // Nothing is shown when there is no activity or it is already finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        getExistingDialog().show();
    }

    private void hideDialog() {
        // The same guard applies here, so neither the dismiss nor finish runs once the activity is
        // finishing.
        if (mActivity == null || mActivity.isFinishing()) {
            return;
        }

        // Hiding also finishes the host activity. Cancel and success close the screen.
        getExistingDialog().dismiss();
        mActivity.finish();
    }

    private String formattedDisclaimer(DogWalking walking) {
        String formattedWalkingPets =  walking.petsName(mContext);

        // The disclaimer string resource takes the formatted pet names as its single format
        // argument.
        return String.format(mContext.getResources().getString(R.string.edit_walk_disclaimer), formattedWalkingPets);
    }

    /**
     * Methods to handle dialog
     */

    public void openEditWalkDialog(DogWalking walk) {
        AnalyticsHelper.trackViewEditWalk();

        // The picker starts at the walk's current scheduled time, so an unchanged pick resends the
        // same time.
        selectDateTimeComponent.setValue(walk.scheduledAt);
        // The disclaimer is visible only when a walker is assigned, though its text is set in both
        // cases.
        mEditDisclaimer.setVisibility(walk.walkerId != null ? View.VISIBLE : View.GONE);
        mEditDisclaimer.setText(formattedDisclaimer(walk));
        // Stored for editWalk, which sends this walk's id with the new date.
        mWalk = walk;

        showDialog();
    }

    private void bindOnClickEvents() {
        ((Button) mEditWalkView.findViewById(R.id.edit_walk_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editWalk();
            }
        });

        ((Button) mEditWalkView.findViewById(R.id.cancel_edit_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideDialog();
            }
        });

        selectDateTimeComponent.setFragmentManager(mActivity.getSupportFragmentManager());
    }

    public interface EditWalkListener {
        void onWalkEditSuccess();
    }

    /**
     * Methods to edit walk
     */

    public void editWalk() {
        String selectedDate = selectDateTimeComponent.getValue();
        // A null value means no date was picked; the dialog stays open and no analytics event is
        // sent.
        if (selectedDate == null) {
            return;
        }

        AnalyticsHelper.clickEditWalk();
        // The dialog closes before the request is sent. The later hideDialog in
        // onUpdateWalkSuccess then finishes the activity.
        getExistingDialog().dismiss();

        DogWalkingPresenter presenter = getExistingPresenter();
        // Uses the walk from the last openEditWalkDialog call; if none was opened, mWalk.id throws
        // NullPointerException.
        presenter.updateWalking(mWalk.id, selectedDate);
    }

    @Override
    public void onUpdateWalkSuccess(DogWalking walk) {
        // Handle listener interface
        mListener.onWalkEditSuccess();
        // The listener runs first; hideDialog then dismisses the already hidden dialog and
        // finishes the activity.
        hideDialog();
    }

    @Override
    public void onUpdateWalkFailure() {
        // Reshowing the same dialog keeps the previously picked date in the component, so the user
        // can retry directly.
        showDialog();
        Toast.makeText(mContext, R.string.dog_walking_edit_walk_error_message, Toast.LENGTH_LONG).show();
    }

    /**
     * DogWalkingView implementation
     */

    private LoadingView getDialog() {
        // Created on demand; hideLoading nulls it, so each show after a hide builds a new
        // LoadingView.
        if (mDialogLoading == null) {
            mDialogLoading = new LoadingView(mActivity);
        }
        return mDialogLoading;
    }

    @Override public void showLoading() {
        getDialog().show();
    }

    @Override public void hideLoading() {
        // No-op when no loading view was ever shown.
        if (mDialogLoading == null) {
            return;
        }

        // If dismiss throws, the trace is printed and the field keeps the old instance, so the
        // next show reuses it.
        try {
            mDialogLoading.dismiss();
            mDialogLoading = null;
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * The remaining callbacks are outcomes this dialog never requests, so they do nothing.
     */
    @Override
    public void onCancelWalkingSuccess(DogWalking walking) {}

    @Override
    public void onCreateWalkingSuccess(DogWalking walking) {}

    @Override
    public void onCreateWalkingFailure() {}

    @Override
    public void onCancelWalkingFailure() {}

    @Override
    public void onRequestSettingLoadSuccess(DogWalkingRequestSettingsResult settings) {}

    @Override
    public void onRequestSettingLoadFailure() {}

    @Override
    public void onWalkingsLoadSuccess(List<DogWalking> walks) {}

    @Override
    public void onWalkingsLoadFailure() {}

    @Override
    public void onWalkingLoadSuccess(DogWalking dogWalking) {

    }

    @Override
    public void onWalkingLoadFailure() {

    }

}
