package br.com.quarira.astro.helpers;

import com.google.android.gms.maps.model.LatLng;

/**
 * Interpolator between two points.
 */
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Linear interpolator.
     */
    class Linear implements LatLngInterpolator {

        /**
         * This method takes two instances of LatLng and returns the latitude/longitude corresponding
         * to the point at the given fraction of the way between them.
         */
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Plain linear blend of degrees: fraction 0 gives a and 1 gives b. For example, 0.5
            // between latitudes 10 and 20 gives 15.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lng = (b.longitude - a.longitude) * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
