/*
 * Shows a banner built entirely from resources (background colour, title, subtitle, badge,
 * buttons), asks the presenter for user data, and slides the container up from below the screen.
 * The avatar and badge are hidden while the banner slides and are shown only when the slide ends.
 * At that point the presenter is told the banner has been seen, a fireworks image bounces, and two
 * sounds play 1.5 seconds apart. The close and more-info buttons slide the banner back down and
 * set it GONE; the more-info button then opens a web page in WebviewActivity.
 */
package br.com.quarira.astro.mvp.view.host;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.quarira.astro.R;
import br.com.quarira.astro.WebviewActivity;
import br.com.quarira.astro.helpers.AnimationHelper;
import br.com.quarira.astro.helpers.ImageLoaderHelper;
import br.com.quarira.astro.helpers.ViewHelper;
import br.com.quarira.astro.mvp.presenter.user.BannerPresenter;
import br.com.quarira.astro.mvp.view.user.NewSuperHeroBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class SuperHeroBannerView implements NewSuperHeroBannerView {

    private final Activity activity;
    private final BannerPresenter bannerPresenter;

    public SuperHeroBannerView(Activity activity) {
        this.activity = activity;
        this.bannerPresenter = new BannerPresenter(this);
    }

    public void prepareAndAnimate() {
        // fillInfo runs first and synchronously, so the texts and handlers are in place before the
        // banner starts to slide up.
        fillInfo();
        // The result of fetchUserData is not used here; the avatar is set only when loadUserImage
        // is called.
        bannerPresenter.fetchUserData();
        showBannerWithAnimation();
    }

    private void fillInfo() {
        Resources resources = activity.getResources();

        // Banner Layout
        activity.findViewById(R.id.banner_layout).setBackgroundColor(resources.getColor(R.color.cherry_500));

        // Badge Layout
        View badgeLayout = activity.findViewById(R.id.new_super_hero_banner_img_badge);
        // Made visible here but hidden again when the slide-up starts; it is finally shown in
        // animateUserAvatarAndBadge.
        badgeLayout.setVisibility(View.VISIBLE);


        // Title
        TextView lblTitle = (TextView) activity.findViewById(R.id.banner_lbl_title);
        lblTitle.setText(resources.getString(R.string.new_super_hero_banner_lbl_title));

        // Subtitle
        TextView lblSubtitle = (TextView) activity.findViewById(R.id.banner_lbl_subtitle);
        lblSubtitle.setText(resources.getString(R.string.new_super_hero_banner_lbl_subtitle));

        // More info button
        TextView btnMoreInfo = (TextView) activity.findViewById(R.id.banner_btn_more_info);
        btnMoreInfo.setText(resources.getString(R.string.close));
        // Clicking hides the banner first; the web page is opened only from the end callback, once
        // the container is GONE.
        btnMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSuperHeroBannerWithAnimation(new AnimatorListenerAdapter(){
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        startWebViewWithMoreInfoAboutSuperHero();
                    }
                });
            }
        });

        // Close Button
        View btnClose = activity.findViewById(R.id.banner_btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null listener means the banner is only closed and nothing opens afterwards.
                hideSuperHeroBannerWithAnimation(null);
            }
        });
    }

    @Override
    public void loadUserImage(String imageURL) {
        // The view at this id must be a CircleImageView or the cast throws; a placeholder drawable
        // resource is passed along with the URL.
        CircleImageView userImage = (CircleImageView) activity.findViewById(R.id.banner_img_user);
        ImageLoaderHelper.loadImageToImageView(
                activity,
                imageURL,
                userImage,
                R.drawable.avatar_placeholder_100
        );
    }

    private void showBannerWithAnimation() {
        int deviceHeight = activity.getResources().getDisplayMetrics().heightPixels;
        RelativeLayout bannerContainer = (RelativeLayout) activity.findViewById(R.id.top_level_super_hero_banner_container);
        // Starts off-screen with y equal to the display height, then translationY animates to 0,
        // as in the hide and show pair of the custom banner.
        bannerContainer.setY(deviceHeight);
        bannerContainer.setVisibility(View.VISIBLE);

        bannerContainer.animate()
                .translationY(0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Hidden at the start so they stay out of sight until the slide-up is
                        // over.
                        ViewHelper.setVisibility(View.INVISIBLE,
                                activity.findViewById(R.id.banner_img_user),
                                activity.findViewById(R.id.new_super_hero_banner_img_badge));
                        super.onAnimationStart(animation);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Called only when the slide-up ends, so the banner is reported as seen
                        // after it has fully appeared.
                        bannerPresenter.confirmSuperHeroBannerHasBeenSeen();
                        animateHeaderOfBannerForSuperhero();
                    }
                });
    }

    private void animateHeaderOfBannerForSuperhero() {
        animateFireworks();
        animateUserAvatarAndBadge();
    }

    private void animateFireworks() {
        AnimationHelper.bounce((ImageView) activity.findViewById(R.id.banner_img_fireworks));

        playFireworksSound();

        // Handler() binds to the looper of the calling thread, here the one delivering the
        // animation callback. The second sound starts 1500 ms after the fireworks sound began,
        // whether or not that one has finished.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playTeamSupportSound();
            }
        }, 1500);
    }

    private void playFireworksSound() {
        // Each call creates a new player, and the completion listener releases it once the sound
        // has played; only this local variable holds a reference to it.
        MediaPlayer fireworksSound = MediaPlayer.create(activity, R.raw.fireworks);
        fireworksSound.setVolume(1, 1);
        fireworksSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        fireworksSound.start();
    }

    private void animateUserAvatarAndBadge() {
        View avatar = activity.findViewById(R.id.banner_img_user);
        View superHeroBadge = activity.findViewById(R.id.new_super_hero_banner_img_badge);

        ViewHelper.setVisibility(View.VISIBLE, avatar, superHeroBadge);

        // Both views have been INVISIBLE since the slide-up began; they are shown and brought
        // forward only now, the badge first and the avatar second.
        AnimationHelper.bringToFront(superHeroBadge);
        AnimationHelper.bringToFront(avatar);
    }

    private void playTeamSupportSound() {
        // Same pattern of create, play and release on completion as the fireworks sound.
        MediaPlayer teamSupportSound = MediaPlayer.create(activity, R.raw.supporting_team);
        teamSupportSound.setVolume(1, 1);
        teamSupportSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        teamSupportSound.start();
    }

    private void startWebViewWithMoreInfoAboutSuperHero() {
        // The page URL comes from a string resource, not from loaded data.
        startActivityWithTransitionAnimation(WebviewActivity.newIntent(
            activity,
            activity.getResources().getString(R.string.url_super_hero_more_info)
        ));
    }

    private void startActivityWithTransitionAnimation(Intent intent) {
        activity.startActivity(intent,
                ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }

    private void hideSuperHeroBannerWithAnimation(final  Animator.AnimatorListener listener) {
        int deviceHeight = activity.getResources().getDisplayMetrics().heightPixels;
        final RelativeLayout bannerContainer = (RelativeLayout) activity.findViewById(R.id.top_level_super_hero_banner_container);

        bannerContainer.animate()
                .translationYBy(deviceHeight)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        bannerContainer.setVisibility(View.GONE);

                        if (listener != null) {
                            listener.onAnimationEnd(animation);
                        }
                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
