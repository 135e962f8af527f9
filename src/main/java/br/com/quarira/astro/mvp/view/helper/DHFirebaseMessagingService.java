package br.com.quarira.astro.mvp.view.helper;

import android.util.Log;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;
import br.com.quarira.astro.new_structure.data.bo.DevicesBO;
import br.com.quarira.astro.services.PushListenerService;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.reactivex.schedulers.Schedulers;

public class DHFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * The app's notifications are built by PushListenerService from the message's data, handed on
     * as the GCM intent it reads.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        startService(remoteMessage.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE").setClass(this, PushListenerService.class));
    }

    @Override
    public void onNewToken(String refreshedToken) {
        super.onNewToken(refreshedToken);
        // Passes on every refreshed token so uninstall tracking always uses the current one.
        AnalyticsHelper.updateUninstallToken(getApplicationContext(), refreshedToken);
        // The device is registered with its new token (POST /api/devices); a later sign-in registers it again with the user.
        Session.getInstance().getApiConector().preparePushKey(refreshedToken, null);
        new DevicesBO().registerDevice(Session.getInstance().getApiConector().getDeviceParams()).subscribeOn(Schedulers.io()).subscribe((device, error) -> {
            if (error != null) {
                Log.e("DHFirebaseMessaging", "Device registration with refreshed token failed", error);
            }
        });
    }
}
