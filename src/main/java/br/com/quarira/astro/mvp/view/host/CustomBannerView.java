/*
 * Runs a promotional banner inside a host activity: it asks a CustomBannerPresenter for the banner
 * with a given id and slides the banner container up from below the screen. When loadedBannerInfo
 * is called, it fills the titles, buttons and a paged carousel of custom items. The loaded banner
 * is kept in mCustomBanner, which the button handlers later read to report analytics and to build
 * the intent to open. Every exit path slides the container back down and hides it; the action and
 * more-info paths launch their activity only after that animation ends.
 */
package br.com.quarira.astro.mvp.view.host;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import br.com.quarira.astro.R;
import br.com.quarira.astro.mvp.adapters.CustomBannerViewPagerAdapter;
import br.com.quarira.astro.mvp.entity.custom_banner.CustomBanner;
import br.com.quarira.astro.mvp.helpers.CustomBannerActionParser;
import br.com.quarira.astro.mvp.presenter.banner.CustomBannerPresenter;
import br.com.quarira.astro.new_structure.analytics.legacy.AnalyticsHelper;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.HashMap;
import java.util.Map;

/**
 * The interface shares this class's simple name, so it has to be written fully qualified here.
 */
public class CustomBannerView implements br.com.quarira.astro.mvp.view.banner.CustomBannerView {

    private final Activity activity;
    /**
     * Used only as the argument of the data request.
     */
    private Long mBannerId;
    /**
     * Null until loadedBannerInfo runs; it is set there before fillInfo wires the buttons, so
     * every button handler that reads it sees the loaded banner.
     */
    private CustomBanner mCustomBanner;
    private final CustomBannerPresenter customBannerPresenter;

    public CustomBannerView(Long bannerId, Activity activity){
        this.mBannerId = bannerId;
        this.activity = activity;
        this.customBannerPresenter = new CustomBannerPresenter(this);
    }

    public void prepareAndAnimate() {
        try {
            // The result of getBannerData is not used here; the banner's contents are filled only
            // when loadedBannerInfo is called.
            customBannerPresenter.getBannerData(mBannerId);
            showBannerWithAnimation();
        } catch (Exception err){
            err.printStackTrace();
            closeBanner();
        }
    }

    /**
     * Binds the loaded banner to views looked up in the host activity, so its layout must contain
     * all these ids; a missing view or a failed cast lands in the catch and closes the banner.
     */
    private void fillInfo(final CustomBanner customBanner) {
        try {
            TextView lblTitle = (TextView) activity.findViewById(R.id.custom_banner_lbl_title);
            lblTitle.setText(customBanner.title);

            TextView lblSubtitle = (TextView) activity.findViewById(R.id.custom_banner_lbl_subtitle);
            lblSubtitle.setText(customBanner.subtitle);

            TextView btnMoreInfo = (TextView) activity.findViewById(R.id.custom_banner_btn_more_info);

            // With no text or no URL, the button is made INVISIBLE rather than GONE, so it keeps
            // its space in the layout; its text and click handler are still set below.
            if(customBanner.moreInfoButtonText == null || customBanner.moreInfoButtonUrl == null ||
                    customBanner.moreInfoButtonText.isEmpty() || customBanner.moreInfoButtonUrl.isEmpty()) {
                btnMoreInfo.setVisibility(View.INVISIBLE);
            }

            btnMoreInfo.setText(customBanner.moreInfoButtonText);
            btnMoreInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMoreInfo();
                }
            });

            TextView btnAction = (TextView) activity.findViewById(R.id.custom_banner_btn_action);
            btnAction.setText(customBanner.actionButtonText);
            btnAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openAction();
                }
            });


            View btnClose = activity.findViewById(R.id.custom_banner_btn_close);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeBanner();
                }
            });


            // The pager shows the banner's customItems, and the indicator bound to it below draws
            // one dot per page.
            CustomBannerViewPagerAdapter viewPagerAdapter =
                    new CustomBannerViewPagerAdapter(activity, customBanner.customItems);

            ViewPager viewPager = activity.findViewById(R.id.custom_banner_view_pager);
            viewPager.setAdapter(viewPagerAdapter);

            CirclePageIndicator indicator =  activity.findViewById(R.id.custom_banner_pager_indicator);
            indicator.setViewPager(viewPager);
            indicator.setStrokeColor(activity.getResources().getColor(R.color.grey_300));
            indicator.setFillColor(activity.getResources().getColor(R.color.grey_300));

            // When the adapter reports one page or none, for example a banner with a single custom
            // item, the dots carry no information and the indicator is removed from the layout.
            if (viewPagerAdapter.getCount() <= 1){
                indicator.setVisibility(View.GONE);
            }
        } catch (Exception err){
            err.printStackTrace();
            closeBanner();
        }
    }

    /**
     * This is also the close button's handler; the null listener means nothing runs after the
     * banner is hidden.
     */
    public void closeBanner(){
        hideCustomBannerWithAnimation(null);
    }

    public void openAction(){
        // The click is tracked at once, before the hide animation. The intent is built only in the
        // end callback, after the container is GONE, and it is launched only if the parser returns
        // one.
        trackClickCustomBannerActionButton(mCustomBanner);
        hideCustomBannerWithAnimation(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                CustomBannerActionParser actionParser = new CustomBannerActionParser(activity, mCustomBanner);
                Intent actionIntent = actionParser.getIntentByAction();
                startIntent(actionIntent);
            }
        });
    }

    public void openMoreInfo(){
        // Same sequence as openAction, but the parser is asked for the more-info intent.
        trackClickCustomBannerMoreInfoButton(mCustomBanner);
        hideCustomBannerWithAnimation(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                CustomBannerActionParser actionParser = new CustomBannerActionParser(activity, mCustomBanner);
                Intent moreInfoIntent = actionParser.getIntentForMoreInfo();
                startIntent(moreInfoIntent);
            }
        });
    }

    private void showBannerWithAnimation() {
        // setY puts the container's top at the bottom edge of the screen, for example y = 1920 on
        // a display 1920 pixels tall, leaving it just off-screen; animating translationY to 0 then
        // slides it up to its laid-out position.
        int deviceHeight = activity.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout bannerContainer = (RelativeLayout) activity.findViewById(R.id.top_level_custom_banner_container);
        bannerContainer.setY(deviceHeight);
        bannerContainer.setVisibility(View.VISIBLE);

        bannerContainer.animate()
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                });
    }

    private void startIntent(Intent moreInfoIntent) {
        // A null intent means the parser produced no destination, and the banner simply stays
        // hidden.
        boolean hasCompletedIntentParse = moreInfoIntent != null;

        if (!hasCompletedIntentParse) return;

        startActivityWithTransitionAnimation(moreInfoIntent);
    }

    private void startActivityWithTransitionAnimation(Intent intent) {
        // The options bundle asks for a scene transition from the host activity into the started
        // one.
        activity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    private void hideCustomBannerWithAnimation(final  Animator.AnimatorListener listener) {
        int deviceHeight = activity.getResources().getDisplayMetrics().heightPixels;
        final RelativeLayout bannerContainer = (RelativeLayout) activity.findViewById(R.id.top_level_custom_banner_container);

        // Slides down by one full display height from wherever the container is, for example
        // translation 0 to 1920, so it ends off-screen whatever its size.
        bannerContainer.animate()
                .translationYBy(deviceHeight)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is set before the caller's listener runs, so any activity started
                        // from that listener opens over a banner that is already hidden.
                        bannerContainer.setVisibility(View.GONE);

                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }
                });
    }


    @Override
    public void loadBannerError() {
        // A failed load hides the banner the same way the close button does.
        hideCustomBannerWithAnimation(null);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }


    @Override
    public void loadedBannerInfo(CustomBanner customBanner) {
        // Stored before fillInfo so that the click handlers it installs can read it.
        this.mCustomBanner = customBanner;
        fillInfo(customBanner);
        trackViewCustomBanner(customBanner);
    }

    private void trackViewCustomBanner(CustomBanner customBanner) {
        AnalyticsHelper.trackViewCustomBanner(getTrackingParams(customBanner));
    }

    private void trackClickCustomBannerActionButton(CustomBanner customBanner) {
        AnalyticsHelper.trackClickCustomBannerActionButton(getTrackingParams(customBanner));
    }

    private void trackClickCustomBannerMoreInfoButton(CustomBanner customBanner) {
        AnalyticsHelper.trackClickCustomBannerMoreInfoButton(getTrackingParams(customBanner));
    }

    private Map<String, String> getTrackingParams(CustomBanner customBanner) {
        // Analytics events carry only the banner type; a null bannerType is stored as a null
        // value, which HashMap accepts.
        Map<String, String> params = new HashMap<>();
        params.put("banner_type", customBanner.bannerType);
        return params;
    }



}
