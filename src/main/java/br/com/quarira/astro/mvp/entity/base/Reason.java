/*
 * Gson-mapped serializable reason option with an id, a description, optional free text and a
 * ReasonAlert.
 */
package br.com.quarira.astro.mvp.entity.base;

import br.com.quarira.astro.mvp.entity.inbox.ReasonAlert;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Reason  implements Serializable {

    @SerializedName("description")
    public String description;

    @SerializedName("id")
    public String id;

    @SerializedName("other")
    public String other;

    @SerializedName("alert")
    public ReasonAlert alert;

    /**
     * The parameters are ordered id then description. other and alert are left null.
     */
    public Reason(String id, String description) {
        this.description = description;
        this.id = id;
    }

    /**
     * Holds the id string "other", the same text as the JSON key of the other field.
     */
    public static final String OTHER_ID = "other";
}
