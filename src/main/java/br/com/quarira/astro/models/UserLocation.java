/*
 * Holds one location fix with its accuracy, motion and timestamp fields, mapped by Gson's
 * SerializedName annotations to snake_case JSON keys. The constructor sets every field, and
 * toString prints only the id and coordinates.
 */
package br.com.quarira.astro.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserLocation implements Serializable{

    @SerializedName("id")
    public int id;

    /**
     * Java names differ from the JSON keys here: lat maps to latitude and lng to longitude.
     */
    @SerializedName("latitude")
    public double lat;

    @SerializedName("longitude")
    public double lng;

    @SerializedName("accuracy")
    public double accuracy;

    @SerializedName("speed")
    public double speed;

    @SerializedName("altitude")
    public double altitude;

    @SerializedName("bearing")
    public double bearing;

    @SerializedName("bearing_accuracy")
    public double bearingAccuracy;

    @SerializedName("speed_accuracy")
    public double speedAccuracy;

    @SerializedName("vertical_accuracy")
    public double verticalAccuracy;

    /**
     * deviceTime carries the device_sync_at key and createdAt the device_created_at key; both stay
     * strings in whatever format the JSON holds.
     */
    @SerializedName("device_sync_at")
    public String deviceTime;

    @SerializedName("device_created_at")
    public String createdAt;

    public UserLocation(int id, double lat, double lng, double accuracy, double speed, double altitude, double bearing,
                        double bearingAccuracy, double speedAccuracy, double verticalAccuracy, String deviceTime, String createdAt) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
        this.speed = speed;
        this.altitude = altitude;
        this.bearing = bearing;
        this.bearingAccuracy = bearingAccuracy;
        this.speedAccuracy = speedAccuracy;
        this.verticalAccuracy = verticalAccuracy;
        this.deviceTime = deviceTime;
        this.createdAt = createdAt;
    }

    @Override
    public String toString() {
        // Omits accuracy, motion and time fields, so two fixes at the same point print alike.
        return "ID: " + this.id + " LAT: " + this.lat + " LNG: " + this.lng;
    }
}
