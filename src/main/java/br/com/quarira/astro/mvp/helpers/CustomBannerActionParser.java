/*
 * Turns a custom banner into navigation Intents that start from the activity given to the
 * constructor. One Intent opens the banner's more-info link in the in-app web view, and the other
 * is chosen from the banner's action button value. Both methods return null when the banner is
 * null, so callers must check for that before starting anything.
 */
package br.com.quarira.astro.mvp.helpers;

import android.app.Activity;
import android.content.Intent;

import br.com.quarira.astro.TopLevelActivity;
import br.com.quarira.astro.WebviewActivity;
import br.com.quarira.astro.mvp.entity.custom_banner.CustomBanner;

public class CustomBannerActionParser extends Intent {
    private CustomBanner mCustomBanner;
    private Activity mFromActivity;

    public CustomBannerActionParser(Activity fromActivity, CustomBanner customBanner) {
        mCustomBanner = customBanner;
        mFromActivity = fromActivity;
    }

    public Intent getIntentForMoreInfo() {
        if (mCustomBanner == null) return null;

        return WebviewActivity.newIntent(mFromActivity, mCustomBanner.moreInfoButtonUrl);
    }

    public Intent getIntentByAction() {
        if (mCustomBanner == null) return null;

        // Only the exact, case-sensitive value "Recommendation" maps to a screen; any other
        // action, including null, yields null because the literal is the receiver of equals.
        if ("Recommendation".equals(mCustomBanner.actionButtonAction)) {
            return parseRecommendation();
        }

        return null;
    }

    private Intent parseRecommendation() {
        return TopLevelActivity.newIntentToRequestRecommendation(mFromActivity);
    }

}
