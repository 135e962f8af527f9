/*
 * Shows a notice that the terms have changed, with tappable links to the terms of use and the
 * privacy policy, and requires the user to choose. Agreeing records acceptance through
 * UserSettingsPresenter and finishes the activity. Disagreeing, pressing back or pressing the
 * toolbar home button opens a modal, and its secondary action logs out and returns RESULT_OK. The
 * presenter is created on first use and reports back through the UserSettingsView callbacks.
 * showLoading and hideLoading share one LoadingView, which is also created on demand.
 */
package br.com.quarira.astro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import br.com.quarira.astro.helpers.UserHelper;
import br.com.quarira.astro.helpers.Utils;
import br.com.quarira.astro.mvp.entity.user.UserSettings;
import br.com.quarira.astro.mvp.presenter.user.UserSettingsPresenter;
import br.com.quarira.astro.mvp.view.user.UserSettingsView;
import br.com.quarira.astro.new_structure.custom.view.LoadingView;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class UpdatedTermsActivity extends BaseActivity implements UserSettingsView {
    @BindView(R.id.updated_terms_content_textview) TextView mTxtContent;
    
    /**
     * Stays null until getExistingPresenter first runs, which happens only on acceptance.
     */
    private UserSettingsPresenter mPresenter;
    /**
     * Non-null only while a loading dialog exists; hideLoading resets it, so the next showLoading
     * builds a fresh one.
     */
    private LoadingView mDialogLoading = null;

    public static Intent newIntent(Context context) {
        return new Intent(context, UpdatedTermsActivity.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_updated_terms;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setTermsAndPrivacyPolicyText();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button opens the disagree dialog instead of navigating back.
        if (item.getItemId() == android.R.id.home) {
            showDisagreeDialog();
        }

        // Returns true for every item, so no menu item reaches the superclass handling.
        return true;
    }

    private UserSettingsPresenter getExistingPresenter() {
        if (mPresenter == null) {
            mPresenter = new UserSettingsPresenter(this);
        }
        return mPresenter;
    }

    private void setTermsAndPrivacyPolicyText() {
        String piece1 = getString(R.string.updated_terms_message_content_part1);
        SpannableString termsSpanningString = new SpannableString(getString(R.string.common_terms_of_use));
        String piece2 = getString(R.string.and);
        SpannableString privacyPolicySpanningString = new SpannableString(getString(R.string.common_privacy_policy));
        String piece3 = getString(R.string.updated_terms_message_content_part2);

        // The span covers the whole phrase, so any tap on the terms text opens the terms of use.
        termsSpanningString.setSpan(getClickableSpanForTerms(),
                0,
                termsSpanningString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        privacyPolicySpanningString.setSpan(getClickableSpanForPrivacyPolicy(),
                0,
                privacyPolicySpanningString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // TextUtils.concat returns a SpannedString when any piece is spanned, and the two link
        // pieces are, so this cast holds. piece3 follows the privacy policy text with no space
        // added.
        SpannedString tos = (SpannedString) TextUtils.concat(piece1,
                " ",
                termsSpanningString,
                " ",
                piece2,
                " ",
                privacyPolicySpanningString,
                piece3);

        mTxtContent.setText(tos);
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        mTxtContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private ClickableSpan getClickableSpanForTerms() {
        return new ClickableSpan() {
            public void onClick(View view) {
                Utils.INSTANCE.openTermsOfUse(UpdatedTermsActivity.this);
            }
        };
    }

    private ClickableSpan getClickableSpanForPrivacyPolicy() {
        return new ClickableSpan() {
            public void onClick(View view) {
                Utils.INSTANCE.openPrivacyPolicy(UpdatedTermsActivity.this);
            }
        };
    }

    @OnClick(R.id.updated_terms_agree_button)
    public void onMainCtaClick() {
        // finish is called right after the request is started, without waiting for the presenter's
        // result callback.
        acceptUpdatedTerms();
        finish();
    }

    @OnClick(R.id.updated_terms_disagree_button)
    public void onOtherCtaClick() {
        showDisagreeDialog();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; the user must agree or
        // confirm the logout in the dialog.
        showDisagreeDialog();
    }

    private void showDisagreeDialog() {
        final ModalView.Listener modalListener = getDisagreeUpdatedTermsDialogListener();
        ModalView modal = new ModalView(this,
                                        ModalObjectBuilder.INSTANCE.modalForDisagreeUpdatedTerms(this),
                                        modalListener);
        modal.show();
    }

    private ModalView.Listener getDisagreeUpdatedTermsDialogListener() {
        return new ModalView.Listener() {
            @Override
            public void callToActionTapped() {
                // Do nothing
            }

            @Override
            public void otherCallToActionTapped() {
                UpdatedTermsActivity.this.logout();
            }
        };
    }

    private void logout() {
        UserHelper.logout(this);
        // RESULT_OK tells the caller that the user logged out rather than accepted.
        setResult(Activity.RESULT_OK);
        finish();
    }

    private void acceptUpdatedTerms() {
        getExistingPresenter().setUpdatedTermsAccepted(true);
    }

    @Override public void onUserSettingsGotSuccess(UserSettings params) { }

    @Override public void onUserSettingsGotFailure() { }

    @Override
    public void onSettingsUpdatedSuccess(UserSettings params) {
        finish();
    }

    @Override
    public void onSettingsUpdatedError() {
        Toast.makeText(this, getString(R.string.common_error_generic), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showLoading() {
        getDialog().show();
    }

    @Override
    public void hideLoading() {
        // Nothing to dismiss if no loading dialog was ever shown.
        if (mDialogLoading == null) {
            return;
        }

        // If dismiss throws, the error is printed and mDialogLoading keeps its old value.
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
}
