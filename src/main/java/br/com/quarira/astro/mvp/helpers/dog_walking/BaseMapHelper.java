package br.com.quarira.astro.mvp.helpers.dog_walking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;

/**
 * Map arithmetic and marker drawing shared by the walk maps.
 */
public class BaseMapHelper {

    /**
     * Walking speed, in metres per second, used to time the marker between two points.
     */
    private static final double WALKING_SPEED = 1.4;

    /**
     * Seconds a walker takes between the two points; 0 when either is missing.
     */
    public static double calculateTimeFromLocation(LatLng from, LatLng to) {
        return distanceBetweenLocationsInMeters(from, to) / WALKING_SPEED;
    }

    public static double distanceBetweenLocationsInMeters(LatLng from, LatLng to) {
        if (from == null || to == null) {
            return 0;
        }

        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }

    /**
     * Lays the view out at its wrapped size and draws it into a bitmap, for use as a marker icon.
     */
    public static Bitmap createDrawableFromView(Context context, View view) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(displayMetrics.heightPixels, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getMeasuredWidth()), Math.max(1, view.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
