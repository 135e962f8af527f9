/*
 * Animates a camera record button. scaleUp grows the outer view to 1.22, shrinks the inner one to
 * 0.83, and starts a circle sweeping to 359 degrees over 15 seconds. scaleDown cancels that sweep,
 * hides the circle and returns both views to scale 1. The running sweep is held in a static field,
 * so any instance's scaleDown can cancel it.
 */
package br.com.quarira.astro.mvp.view.video;

import android.view.View;

import br.com.quarira.astro.mvp.view.stories.CircleAngleAnimation;
import br.com.quarira.astro.mvp.view.widget.stories.Circle;

public class CameraButtonAnimator {

    public static final int DURATION = 400;

    /**
     * Shared by all instances and holds only the most recently started sweep; an earlier one is no
     * longer reachable for cancel.
     */
    private static CircleAngleAnimation animation;

    public void scaleUp(final View externalActionButton, final View internalActionButton, Circle circleActionButton) {
        animateScale(externalActionButton, 1.22F);
        animateScale(internalActionButton, 0.83F);

        //animação do círculo externo
        circleActionButton.setAngle(0);
        circleActionButton.setVisibility(View.VISIBLE);
        animation = new CircleAngleAnimation(circleActionButton, 359);
        animation.setDuration(15000);
        circleActionButton.startAnimation(animation);
    }

    public void scaleDown(final View externalActionButton, final View internalActionButton, Circle circleActionButton) {
        if (animation != null) {
            animation.cancel();
        }

        circleActionButton.setVisibility(View.GONE);
        // Reset to 0 so the hidden circle starts empty when it is shown again.
        circleActionButton.setAngle(0);

        animateScale(externalActionButton, 1.0F);
        animateScale(internalActionButton, 1.0F);
    }

    private void animateScale(final View view, final float scale) {
        // A ViewPropertyAnimator starts by itself, so no start call is needed; a new scale on the
        // same view replaces one still running.
        view.animate().
                scaleX(scale).
                scaleY(scale).
                setDuration(DURATION);
    }
}
