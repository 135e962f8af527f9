/*
 * Shows an auto-refill switch as a list row and keeps it in step with the account through a
 * presenter that is created lazily. onBind() asks the presenter for the account, and onSuccess
 * copies the account's autoRefill flag into the switch. A tap on the switch opens a confirmation
 * dialog whose wording follows the switch's new state. OK sends that state to the presenter, and
 * Cancel flips the switch back.
 */
package br.com.quarira.astro.mvp.view_holders.credits;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.appcompat.app.AlertDialog;

import br.com.quarira.astro.R;
import br.com.quarira.astro.models.payment.DhPaymentMethod;
import br.com.quarira.astro.mvp.entity.credits.DhCreditsPlan;
import br.com.quarira.astro.mvp.entity.financial.DhAccount;
import br.com.quarira.astro.mvp.presenter.financial.DhAccountPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class AutoRefillViewHolder extends DhCreditsPlanViewHolder implements DhAccountPresenter.RequestAccountHandler {

    /**
     * Created on first use by getExistingPresenter and then reused, so the account request and the
     * auto-refill update both go through one presenter that reports back to this holder.
     */
    private DhAccountPresenter mPresenter;

    @BindView(R.id.switch_button_auto_refill)
    Switch mAutoRefillSwitchButton;

    public AutoRefillViewHolder(ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_auto_refill, parent, false));

        mContext = parent.getContext();
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBind() {
        getExistingPresenter().getAccount();
    }

    @Override
    public void onBind(DhCreditsPlan customPlan) {

    }

    @Override
    public void onBind(DhPaymentMethod dhPaymentMethod) {

    }

    @Override
    public void onSuccess(DhAccount dhAccount) {
        // setChecked does not fire the click listener, so showing the server value here opens no
        // confirmation dialog.
        mAutoRefillSwitchButton.setChecked(dhAccount.autoRefill);
    }

    @Override
    public void onFail() {

    }

    @OnClick(R.id.switch_button_auto_refill)
    public void onChecked() {

        // A Switch has already toggled by the time its click listener runs, so isChecked is the
        // state the user asked for; for example, tapping an off switch picks the enable title and
        // message. The dialog cannot be dismissed without a button.
        new AlertDialog.Builder(mContext)
                .setTitle(getDialogTitle())
                .setMessage(getDialogMessage())
                .setPositiveButton(R.string.common_action_ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        sendToApi();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Undoes the toggle that the tap already made, so the switch again matches
                        // the account.
                        mAutoRefillSwitchButton.toggle();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void sendToApi() {
        getExistingPresenter().setAccountAutoRefill(mAutoRefillSwitchButton.isChecked());
    }

    private DhAccountPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new DhAccountPresenter(this);
        }

        return mPresenter;
    }

    private int getDialogTitle() {
        if (!mAutoRefillSwitchButton.isChecked()) {
            return R.string.auto_refill_disable_title;
        } else {
            return R.string.auto_refill_enable_title;
        }
    }

    private int getDialogMessage() {
        if (!mAutoRefillSwitchButton.isChecked()) {
            return R.string.auto_refill_disable_message;
        } else {
            return R.string.auto_refill_enable_message;
        }
    }
}
