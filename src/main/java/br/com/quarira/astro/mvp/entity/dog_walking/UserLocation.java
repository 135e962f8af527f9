/*
 * Holds a position with an optional route and its local arrival time, built from coordinates or a
 * JSON message, and converts to a Maps LatLng.
 */
package br.com.quarira.astro.mvp.entity.dog_walking;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class UserLocation
        implements
            Serializable {

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("route")
    public String route;

    /**
     * Set to the current time by both constructors; without SerializedName, Gson uses the field
     * name.
     */
    public Date receivedAt;

    public UserLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.receivedAt = new Date();
    }

    /**
     * Parses into a temporary instance, copies its fields, then stamps receivedAt with now.
     */
    public UserLocation(String message) {
        UserLocation parsed = new Gson().fromJson(message, UserLocation.class);
        this.latitude = parsed.latitude;
        this.longitude = parsed.longitude;
        this.route = parsed.route;
        this.receivedAt = new Date();
    }

    public LatLng toLatLng() {
        return new LatLng(this.latitude, this.longitude);
    }
}
