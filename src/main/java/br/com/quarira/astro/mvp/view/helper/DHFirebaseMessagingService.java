package br.com.quarira.astro.mvp.view.helper;

import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import com.google.firebase.messaging.FirebaseMessagingService;

public class DHFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        // Passes on every refreshed token so uninstall tracking always uses the current one.
        AnalyticsHelper.updateUninstallToken(getApplicationContext(), refreshedToken);
    }
}
