/*
 * Static helpers that show, hide or emphasise views. The toggles use ViewPropertyAnimator, which
 * changes the view's real alpha, scale and translation. The effects (bring-to-front, bounce,
 * pulse, slide) use Animation objects, which only change how the view is drawn. Non-animated
 * toggles set the end state at once. Animated hides set GONE only when the animation ends, so the
 * fade stays visible.
 */
package br.com.quarira.astro.helpers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;

import br.com.quarira.astro.R;

public class AnimationHelper {

    /**
     * The non-animated path sets visibility, alpha and scale together. A hidden view is left at
     * alpha 0 and scale 0, so a later animated show grows it from nothing.
     */
    public static void toggleViewVisibility(final View view, final boolean visible, boolean isAnimated) {
        if (!isAnimated) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            view.setAlpha(visible ? 1 : 0);
            view.setScaleX(visible ? 1 : 0);
            view.setScaleY(visible ? 1 : 0);
            return;
        }

        // Showing sets VISIBLE before animating so the growth is drawn. Hiding leaves the view
        // visible until the listener sets GONE.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        }

        view.animate()
                .scaleX(visible ? 1 : 0)
                .scaleY(visible ? 1 : 0)
                .alpha(visible ? 1f : 0f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        if (!visible) {
                            view.setVisibility(View.GONE);
                        }
                    }
                });

    }

    /**
     * Hiding slides the view by deltaHeight on Y and fades it out; showing brings it back to 0 and
     * fully opaque. Visibility never changes, so a hidden view still takes its layout space.
     */
    public static void toggleView(View view, boolean visible, boolean isAnimated, float deltaHeight) {
        if (!isAnimated) {
            view.setTranslationY(visible ? 0 : deltaHeight);
            view.setAlpha(visible ? 1f : 0f);
        } else {
            view.animate()
                    .translationY(visible ? 0 : deltaHeight)
                    .alpha(visible ? 1f : 0f);
        }
    }

    /**
     * The same slide and fade as toggleView, but showing sets VISIBLE when the animation starts
     * and hiding sets GONE when it ends. The view gives up its layout space only once fully
     * hidden.
     */
    public static void toggleViewChangingVisibility(final View view, final boolean visible, boolean isAnimated, float deltaHeight) {
        if (!isAnimated) {
            view.setTranslationY(visible ? 0 : deltaHeight);
            view.setAlpha(visible ? 1f : 0f);
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            view.animate()
                    .translationY(visible ? 0 : deltaHeight)
                    .alpha(visible ? 1f : 0f)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            if (visible) {
                                view.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);

                            if (!visible) {
                                view.setVisibility(View.GONE);
                            }
                        }
                    });
        }
    }

    public static void bringToFront(View view) {
        AnimationSet animationSet = buildBringToFrontAnimationSet();
        view.startAnimation(animationSet);
    }

    /**
     * Same effect as bringToFront(View), but the caller's listener receives the start, end and
     * repeat callbacks.
     */
    public static void bringToFront(View view, Animation.AnimationListener animationListener) {
        AnimationSet animationSet = buildBringToFrontAnimationSet();
        animationSet.setAnimationListener(animationListener);
        view.startAnimation(animationSet);
    }

    /**
     * A 1500 ms fade from transparent to opaque, combined with a scale from 10% to full size
     * around the view's centre. Setting the duration on the set applies it to both children, and
     * true makes them share one interpolator.
     */
    private static AnimationSet buildBringToFrontAnimationSet() {
        int duration = 1500;

        Animation growFade = new AlphaAnimation(0.0f, 1.0f);
        Animation grow = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(growFade);
        animationSet.addAnimation(grow);
        animationSet.setDuration(duration);

        return animationSet;
    }

    public static void bounce(final View view) {
        int duration = 300;

        // Scales up to 3x around the centre over 300 ms. bounceOut then takes it from 3x back to
        // 1x over another 300 ms, 600 ms in all.
        Animation bounceIn = new ScaleAnimation(1.0f, 3.0f, 1.0f, 3.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        bounceIn.setDuration(duration);
        bounceIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Built in the end callback so the shrink starts only after the grow finishes.
                // Starting it on the view replaces bounceIn.
                Animation bounceOut = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f);
                bounceOut.setDuration(duration);

                view.startAnimation(bounceOut);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        view.startAnimation(bounceIn);
    }

    /**
     * Pulses the logo of the search loading screen until the view is hidden or another animation
     * replaces this one.
     */
    public static void animateSRPLoadingView(View logoView, Context context) {
        // A null logo does nothing. Scaling 1.0 to 1.2 over 600 ms with REVERSE gives a 1200 ms
        // grow-and-shrink cycle, repeated indefinitely.
        if (logoView == null) {
            return;
        }

        Animation pulse = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(600);
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);

        logoView.startAnimation(pulse);
    }

    public static void showViewAnimatedTopToBottom(View mView, Context context) {
        // Visibility is set before starting so the slide-in is drawn. The 200 ms duration
        // overrides the resource's own, and fill-after keeps the view at the final position.
        mView.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_in_loading_bar);
        animation.setFillAfter(true);
        animation.setDuration(200);

        mView.startAnimation(animation);
    }

    public static void hideViewAnimatedBottomToTop(View mView, Context context) {
        // Visibility is left unchanged. Fill-after holds the view at the out-animation's final
        // transform.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.translate_out_loading_bar);
        animation.setDuration(200);
        animation.setFillAfter(true);

        mView.startAnimation(animation);
    }
}
