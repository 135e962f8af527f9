/*
 * A serializable pair of strings that Gson reads from and writes to the JSON keys key and value.
 */
package br.com.quarira.astro.mvp.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimpleKeyValueObject implements Serializable {
    @SerializedName("key")
    public String key;

    @SerializedName("value")
    public String value;

    public SimpleKeyValueObject(){

    }

    public SimpleKeyValueObject(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
