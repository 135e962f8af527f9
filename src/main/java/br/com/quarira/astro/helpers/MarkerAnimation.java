/*
 * Moves a map marker to a new position with an ObjectAnimator, and the caller's interpolator picks
 * each point on the way. The latest animator is kept in a public static field so other screens can
 * pause or resume it.
 */
package br.com.quarira.astro.helpers;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.util.Property;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a map marker smoothly to a new position. The running animation is kept so the replay
 * screen can pause and resume it.
 */
public class MarkerAnimation {

    /**
     * Holds only the last animator started; a new call replaces it without stopping the previous
     * one.
     */
    public static ValueAnimator mCurrentAnimation;

    public static void animateMarkerToICS(Marker marker, LatLng finalPosition, final LatLngInterpolator interpolator,
                                          int durationMillis, Animator.AnimatorListener animationListener,
                                          ValueAnimator.AnimatorUpdateListener updateListener) {
        // Passes the animation fraction straight to the interpolator, so at 0.5 the marker sits
        // wherever the interpolator puts the halfway point.
        TypeEvaluator<LatLng> evaluator = (fraction, startValue, endValue) -> interpolator.interpolate(fraction, startValue, endValue);
        Property<Marker, LatLng> property = Property.of(Marker.class, LatLng.class, "position");
        // Only the end value is given, so the animation starts from the marker's current position.
        ObjectAnimator animator = ObjectAnimator.ofObject(marker, property, evaluator, finalPosition);
        animator.setDuration(durationMillis);
        if (animationListener != null) {
            animator.addListener(animationListener);
        }
        if (updateListener != null) {
            animator.addUpdateListener(updateListener);
        }
        mCurrentAnimation = animator;
        animator.start();
    }
}
