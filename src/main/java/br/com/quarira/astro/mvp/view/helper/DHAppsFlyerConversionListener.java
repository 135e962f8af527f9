/*
 * Receives AppsFlyer attribution callbacks. On successful conversion data it keeps the map, and on
 * a first launch it sends an install analytics event and registers the device through a
 * DevicesPresenter. The presenter reports back through the DevicesView methods here, which only
 * log. Conversion failures are logged and sent to Crashlytics; attribution failures are only
 * logged.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.util.Log;

import br.com.quarira.astro.models.Session;
import br.com.quarira.astro.new_structure.analytics.triggers.impl.InstallEventsTrigger;
import br.com.quarira.astro.new_structure.analytics.triggers.info.InstallParametersInfo;
import br.com.quarira.astro.new_structure.data.model.DeviceParams;
import br.com.quarira.astro.new_structure.extension.FirebaseExtKt;
import br.com.quarira.astro.new_structure.feature.device.DevicesPresenter;
import br.com.quarira.astro.new_structure.feature.device.DevicesView;

import com.appsflyer.AppsFlyerConversionListener;
import com.kissmetrics.sdk.KISSmetricsAPI;

import java.util.Map;

public class DHAppsFlyerConversionListener implements com.appsflyer.AppsFlyerConversionListener, DevicesView {

    private static final String LOG_TAG = "[AppsFlyer]";
    private Map<String, Object> mConversionData;
    private DevicesPresenter mPresenter;

    /**
     * Creates the presenter on first use, with this object as its view, and reuses it after that.
     */
    private DevicesPresenter getExistingPresenter() {

        if (mPresenter == null) {
            mPresenter = new DevicesPresenter(this);
        }

        return mPresenter;
    }

    /**
     * Returns null until the first onConversionDataSuccess call; after that it holds the most
     * recent map.
     */
    public Map<String, Object> getConversionData() {
        return mConversionData;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> conversionData) {
        // Stored before the first-launch check, so the map is kept on every launch, not only the
        // first.
        mConversionData = conversionData;
        if (conversionData.containsKey("is_first_launch") && conversionData.get("is_first_launch") != null) {
            // The value is parsed from its toString, so a Boolean true and the string "true" (any
            // case) both count; "1" or "yes" count as false.
            if (Boolean.parseBoolean(conversionData.get("is_first_launch").toString())) {

                trackInstallApp(conversionData);

                // Device params come from the shared Session's API connector; the presenter's
                // result arrives later in deviceRegisterSuccess or deviceRegisterError.
                DeviceParams deviceParams = Session.getInstance().getApiConector().getDeviceParams();
                getExistingPresenter().registerDevice(deviceParams);
            }
        }
    }

    @Override
    public void onConversionDataFail(String errorMessage) {
        String message = "error getting conversion data: " + errorMessage;
        Log.e(LOG_TAG, message);
        FirebaseExtKt.logCrashlyticsException(new Throwable(message));
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {

    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        Log.e(LOG_TAG, "error onAttributionFailure : " + errorMessage);
    }

    @Override
    public void deviceRegisterSuccess() {
        Log.d("Register Device", "Device Token sent to Backend.");
    }

    @Override
    public void deviceRegisterError() {
        Log.d("Register Device", "Error registering Device Token");
    }

    private void trackInstallApp(Map<String, Object> conversionData) {
        InstallParametersInfo installParameters = new InstallParametersInfo();
        // The visitor id is the current KISSmetrics identity, which links the install event to
        // that analytics visitor.
        installParameters.setVisitorId(KISSmetricsAPI.sharedAPI().identity());
        // Only String values are copied; a missing or non-String af_status, campaign or
        // media_source leaves that parameter unset.
        if (conversionData.containsKey("af_status") && conversionData.get("af_status") instanceof String) {
            installParameters.setStatus((String) conversionData.get("af_status"));
        }
        if (conversionData.containsKey("campaign") && conversionData.get("campaign") instanceof String) {
            installParameters.setCampaign((String) conversionData.get("campaign"));
        }
        if (conversionData.containsKey("media_source") && conversionData.get("media_source") instanceof String) {
            installParameters.setSource((String) conversionData.get("media_source"));
        }

        new InstallEventsTrigger(installParameters).track();
    }
}
