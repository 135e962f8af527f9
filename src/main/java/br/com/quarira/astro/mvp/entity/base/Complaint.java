/*
 * Gson-mapped serializable complaint that carries the message text, a category and the target
 * user. The JSON key to_user fills userId.
 */
package br.com.quarira.astro.mvp.entity.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Complaint implements Serializable {

    @SerializedName("message")
    public String message;

    @SerializedName("category")
    public String category;

    @SerializedName("to_user")
    public Long userId;
}
