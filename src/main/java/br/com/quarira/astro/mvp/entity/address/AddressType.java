/*
 * Kinds of saved address, read from JSON through SerializedName. toString returns the same
 * lowercase key, so WORK prints as work.
 */
package br.com.quarira.astro.mvp.entity.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public enum AddressType implements Serializable {
    @SerializedName("home")
    HOME("home"),
    @SerializedName("work")
    WORK("work"),
    @SerializedName("other")
    OTHER("other");

    private final String type;

    AddressType(final String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }

}
