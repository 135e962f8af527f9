package br.com.quarira.astro.mvp.view.stories;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import br.com.quarira.astro.mvp.view.widget.stories.Circle;

/**
 * Sweeps a Circle from its current angle to the given one over the animation's duration.
 */
public class CircleAngleAnimation extends Animation {

    private final Circle mCircle;
    private final float mOldAngle;
    private final float mNewAngle;

    public CircleAngleAnimation(Circle circle, int newAngle) {
        mCircle = circle;
        mOldAngle = circle.getAngle();
        mNewAngle = newAngle;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        mCircle.setAngle(mOldAngle + (mNewAngle - mOldAngle) * interpolatedTime);
    }
}
