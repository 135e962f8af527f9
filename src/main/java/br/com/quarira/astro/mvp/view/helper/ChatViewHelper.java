/*
 * Toggles the chat screen's extra media bar with view animations, looking up each view by id on
 * the Activity every time. Whether the bar is open is read only from the visibility of
 * layout_more_media. That visibility is changed only in animation listeners, so it flips after the
 * animations run rather than when the toggle is called. Opening moves the message field and send
 * button out and brings the camera and gallery buttons in. Closing reverses this and sets the bar
 * to GONE.
 */
package br.com.quarira.astro.mvp.view.helper;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import br.com.quarira.astro.R;

public class ChatViewHelper {

    private Activity activity;

    public ChatViewHelper (Activity activity) {
        this.activity = activity;
    }

    /**
     * Acts only when the bar is VISIBLE, so on a closed bar this does nothing instead of opening
     * it.
     */
    public void closeActionMediaButton() {
        if (isMoreMediaBarOpened()) {
            animateActionMediaButton();
        }
    }

    /**
     * Both steps read isMoreMediaBarOpened. Because visibility changes only later in animation
     * listeners, both see the same state, so the rotation and the toggle go in matching
     * directions. A second call before the animations finish still sees the old state.
     */
    public void animateActionMediaButton() {
        rotateMoreMediaButton();
        animateMoreMediaLayout();
    }

    private void rotateMoreMediaButton() {

        // fillAfter together with fillEnabled holds the button at its end angle after the 250 ms
        // rotation, so an opened bar leaves it turned 45 degrees.
        AnimationSet animSet = new AnimationSet(true);
        animSet.setInterpolator(new DecelerateInterpolator());
        animSet.setFillAfter(true);
        animSet.setFillEnabled(true);

        boolean openedMoreMedia = isMoreMediaBarOpened();

        // An open bar rotates from 45 back to 0, and a closed one from 0 to 45. Pivot 0.5 relative
        // to self on both axes is the view's center.
        float fromDegrees = openedMoreMedia ? 45.f : 0.f;
        float toDegrees = openedMoreMedia ? 0.f : 45.f;

        final RotateAnimation animRotate = new RotateAnimation(fromDegrees, toDegrees,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        animRotate.setDuration(250);
        animSet.addAnimation(animRotate);
        activity.findViewById(R.id.media_button).startAnimation(animSet);
    }

    private boolean isMoreMediaBarOpened() {
        return activity.findViewById(R.id.layout_more_media).getVisibility() == View.VISIBLE;
    }

    private void animateMoreMediaLayout() {
        if (isMoreMediaBarOpened()) {
            closeMoreMediaBar();
        } else {
            openMoreMediaBar();
        }
    }

    private void closeMoreMediaBar() {

        // The timeline uses 80 ms steps. Gallery moves out from 0 to 80 ms, and the camera and the
        // bar fade run from 80 to 160 ms. The send button and text field then come back from 160
        // to 240 ms, through the fixed 160 ms offset in getTranslateInAnimation.
        int translateOutDuration = 80;

        Animation translateOutGallery = AnimationUtils.loadAnimation(activity, R.anim.translate_top_to_bottom);
        translateOutGallery.setFillAfter(true);
        translateOutGallery.setDuration(translateOutDuration);

        final Animation translateOutCamera = AnimationUtils.loadAnimation(activity, R.anim.translate_top_to_bottom);
        translateOutCamera.setStartOffset(80);
        translateOutCamera.setFillAfter(true);
        translateOutCamera.setDuration(translateOutDuration);

        Animation fadeOut = new AlphaAnimation(1f, 0f);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(translateOutDuration);
        fadeOut.setStartOffset(80);

        activity.findViewById(R.id.gallery_button).startAnimation(translateOutGallery);
        activity.findViewById(R.id.camera_button).startAnimation(translateOutCamera);

        activity.findViewById(R.id.layout_more_media).startAnimation(fadeOut);

        final ImageView btnSend = (ImageView) activity.findViewById(R.id.new_message_send_button);
        // Opening the bar leaves the send button INVISIBLE; a field without text hides it with GONE.
        if (btnSend.getVisibility() == View.INVISIBLE) {
            Animation translateInSendButton = getTranslateInAnimation(translateOutDuration, btnSend);
            btnSend.startAnimation(translateInSendButton);
        }

        final View editText = activity.findViewById(R.id.new_message_text);
        Animation translateInEditText = getTranslateInAnimation(translateOutDuration, editText);
        editText.startAnimation(translateInEditText);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // The bar becomes GONE only when the fade ends, so isMoreMediaBarOpened stays true for
            // about 160 ms after closing starts.
            public void onAnimationEnd(Animation animation) {
                activity.findViewById(R.id.layout_more_media).setVisibility(View.GONE);
            }
        });
    }

    private void openMoreMediaBar() {
        // The send button and text field move out from 0 to 80 ms. The bar fades in and the camera
        // moves in from 80 to 160 ms, and the gallery moves in from 160 to 240 ms.
        int fadeInMediaViewDuration = 80;
        int fadeInDuration = 80;

        Animation fadeInMediaView = new AlphaAnimation(0.f, 1.f);
        fadeInMediaView.setStartOffset(80);
        fadeInMediaView.setInterpolator(new DecelerateInterpolator());
        fadeInMediaView.setDuration(fadeInMediaViewDuration);

        Animation translateInCamera = AnimationUtils.loadAnimation(activity, R.anim.translate_bottom_to_top);
        translateInCamera.setStartOffset(80);
        translateInCamera.setDuration(fadeInDuration);

        Animation translateInGallery = AnimationUtils.loadAnimation(activity, R.anim.translate_bottom_to_top);
        translateInGallery.setStartOffset(160);
        translateInGallery.setDuration(fadeInDuration);

        ImageView btnSend = (ImageView) activity.findViewById(R.id.new_message_send_button);
        // Only a VISIBLE send button is moved out, and one left GONE is untouched. Closing checks
        // for INVISIBLE so it brings back only what this method hid.
        if (btnSend.getVisibility() == View.VISIBLE) {
            Animation translateOutSendButton = getTranslateOutAnimation(fadeInDuration, btnSend);
            btnSend.startAnimation(translateOutSendButton);
        }

        View editText = activity.findViewById(R.id.new_message_text);
        Animation translateOutEditText = getTranslateOutAnimation(fadeInDuration, editText);
        editText.startAnimation(translateOutEditText);

        activity.findViewById(R.id.layout_more_media).startAnimation(fadeInMediaView);
        activity.findViewById(R.id.camera_button).startAnimation(translateInCamera);
        activity.findViewById(R.id.gallery_button).startAnimation(translateInGallery);

        fadeInMediaView.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                // The bar counts as open only once this runs, at about 160 ms. A toggle before
                // then still takes the opening path.
                activity.findViewById(R.id.layout_more_media).setVisibility(View.VISIBLE);
            }
        });
    }

    @NonNull
    private Animation getTranslateOutAnimation(int fadeInDuration, final View viewToBeHidden) {
        Animation translateOut = AnimationUtils.loadAnimation(activity, R.anim.translate_top_to_bottom);
        translateOut.setFillAfter(true);
        translateOut.setDuration(fadeInDuration);
        translateOut.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                viewToBeHidden.setVisibility(View.INVISIBLE);
            }
        });
        return translateOut;
    }

    @NonNull
    private Animation getTranslateInAnimation(int translateOutDuration, final View viewToBeShown) {
        Animation translateIn = AnimationUtils.loadAnimation(activity, R.anim.translate_bottom_to_top);
        translateIn.setStartOffset(160);
        translateIn.setDuration(translateOutDuration);
        translateIn.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
                viewToBeShown.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
            }
        });
        return translateIn;
    }
}
