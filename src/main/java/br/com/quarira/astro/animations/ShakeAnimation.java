/*
 * Wobbles a view by chaining short rotations about its centre. When each rotation ends, it starts
 * a fresh ShakeAnimation on the same view with the angles swapped and the count lowered by one,
 * and the chain stops once an instance ends with a count of 0. With the defaults, instances run
 * with counts 10 down to 0, which makes 11 swings of 100 ms between -5 and 5 degrees, about 1.1 s
 * in all.
 */
package br.com.quarira.astro.animations;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

public class ShakeAnimation extends RotateAnimation {

    private static final int NUMBER_OF_TIMES_TO_SHAKE = 10;
    private static final int ROTATION_DURATION_IN_MILLISECONDS = 100;
    private final View view;
    private int fromDegrees;
    private int toDegrees;
    private int numberOfTimes;

    public ShakeAnimation(View v) {
        this(v, NUMBER_OF_TIMES_TO_SHAKE, -5, 5);
    }


    private ShakeAnimation(View v, int numberOfTimes , int fromDegrees, int toDegrees) {
        // A pivot of 0.5 relative to self on both axes rotates the view about its own centre.
        super(fromDegrees, toDegrees, RELATIVE_TO_SELF, 0.5f, RELATIVE_TO_SELF, 0.5f);
        view = v;
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.numberOfTimes = numberOfTimes;
        setup();
    }

    private void setup() {
        setDuration(ROTATION_DURATION_IN_MILLISECONDS);
        setAnimationListener(new AnimationListener() {
            public void onAnimationEnd(Animation anim) {
                // The instance created with count 0 still plays, but it starts no successor, which
                // ends the chain.
                if (numberOfTimes > 0) {
                    view.startAnimation(buildShakeAnimationWithNextValues());
                }
            }

            public void onAnimationStart(Animation animation) {}
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    // Swaps the angles so the next rotation goes back the other way.
    private Animation buildShakeAnimationWithNextValues() {
        // The pre-decrement also lowers this instance's own count before the value is passed on.
        return new ShakeAnimation(view, --numberOfTimes, toDegrees, fromDegrees);
    }
}
