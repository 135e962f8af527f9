/*
 * Describes one home screen section: its titles, its identifiers, how its items are laid out and
 * what kind of items it holds. Gson maps the snake_case keys and the enum names given in
 * @SerializedName.
 */
package br.com.quarira.astro.mvp.entity.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeContainer implements Serializable {

    @SerializedName("subtitle")
    public String subtitle;

    @SerializedName("title")
    public String title;

    public ArrayList<HomeContent> contents;

    @SerializedName("display_type")
    public DisplayType displayType;

    @SerializedName("content_type")
    public ContentType contentType;

    @SerializedName("content_key")
    public String contentKey;

    @SerializedName("container_uid")
    public String containerUid;

    public enum DisplayType {
        @SerializedName("grid")
        GRID,

        @SerializedName("carousel")
        CAROUSEL
    }

    /**
     * An unmatched value such as "video" leaves the field null, because Gson's enum adapter
     * returns null for unknown names.
     */
    public enum ContentType {
        @SerializedName("dh_services")
        DH_SERVICES,

        @SerializedName("banner")
        BANNER,

        @SerializedName("external_content")
        EXTERNAL_CONTENT,

        @SerializedName("actions")
        ACTIONS,

        @SerializedName("heroes")
        HEROES,

        @SerializedName("dh_services_type")
        DH_SERVICES_TYPE,

        @SerializedName("small_actions")
        SMALL_ACTIONS,

        @SerializedName("product")
        PRODUCT
    }
}
