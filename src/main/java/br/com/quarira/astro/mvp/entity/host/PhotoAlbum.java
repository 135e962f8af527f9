/*
 * Enumerates photo album kinds, each carrying the same string that Gson uses in JSON and that
 * toString returns. getPhotoAlbumByKey maps such a string back to its constant.
 */
package br.com.quarira.astro.mvp.entity.host;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum PhotoAlbum implements Serializable {

    @SerializedName("pet_photo")
    PET_PHOTO("pet_photo"),

    @SerializedName("profile_picture")
    PROFILE_PICTURE("profile_picture"),

    @SerializedName("list_photo")
    LIST_PHOTO("list_photo"),

    @SerializedName("list_header")
    LIST_HEADER("list_header"),

    @SerializedName("list_header_original")
    LIST_HEADER_ORIGINAL("list_header_original"),

    @SerializedName("list_home")
    LIST_HOME("list_home");

    private final String type;

    PhotoAlbum(String value) {
        // A null value falls back to list_photo, so toString never returns null.
        if (value == null) {
            this.type = "list_photo";
        } else {
            this.type = value;
        }
    }

    @Override
    public String toString() {
        return this.type;
    }

    public static PhotoAlbum getPhotoAlbumByKey(String key) {
        // Linear search comparing each constant's toString with the key. For example, "list_home"
        // gives LIST_HOME, while an unknown or null key gives null.
        for (PhotoAlbum photoAlbum : PhotoAlbum.values()) {
            if (photoAlbum.toString().equals(key)) {
                return photoAlbum;
            }
        }
        return null;
    }
}
