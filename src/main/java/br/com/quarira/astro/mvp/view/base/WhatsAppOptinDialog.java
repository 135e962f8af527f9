/*
 * Shows the WhatsApp opt-out modal and saves the user's answer through a user-settings presenter.
 * show builds the modal with this object as its button listener. The primary button saves
 * acceptance as true. The secondary button sends an analytics event, then saves false. The
 * presenter is created on the first answer, with this object as its view, and reused after that.
 */
package br.com.quarira.astro.mvp.view.base;

import android.content.Context;

import br.com.quarira.astro.mvp.entity.user.UserSettings;
import br.com.quarira.astro.mvp.presenter.user.UserSettingsPresenter;
import br.com.quarira.astro.mvp.view.user.UserSettingsView;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.custom.view.ModalObjectBuilder;
import br.com.quarira.astro.new_structure.custom.view.ModalView;

public class WhatsAppOptinDialog implements ModalView.Listener, UserSettingsView {

    /**
     * Null until the first button tap; only getExistingPresenter assigns it.
     */
    private UserSettingsPresenter mPresenter;

    public WhatsAppOptinDialog() {
    }

    public void show(Context context) {
        new ModalView(context, ModalObjectBuilder.INSTANCE.modalForWhatsAppOptout(context), this).show();
    }

    @Override
    public void callToActionTapped() {
        saveWhatsAppPreference(true);
    }

    @Override
    public void otherCallToActionTapped() {
        // Only the decline path reports to analytics, and it does so before the preference is
        // saved.
        AnalyticsHelper.trackWhatsappOptoutInbox();
        saveWhatsAppPreference(false);
    }

    private UserSettingsPresenter getExistingPresenter() {

        if (mPresenter == null) {
            mPresenter = new UserSettingsPresenter(this);
        }

        return mPresenter;
    }

    private void saveWhatsAppPreference(boolean whatsAppAccepted) {
        UserSettingsPresenter presenter = getExistingPresenter();
        presenter.setWhatsappAccepted(whatsAppAccepted);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onUserSettingsGotSuccess(UserSettings userSettings) {
    }

    @Override
    public void onUserSettingsGotFailure() {
    }

    @Override
    public void onSettingsUpdatedSuccess(UserSettings userSettings) {
    }

    @Override
    public void onSettingsUpdatedError() {
    }
}
