/*
 * Gson fills the private user field from "user"; getUser() only returns it.
 */
package br.com.quarira.astro.mvp.entity.user;

import br.com.quarira.astro.core.data.model.base.User;

import com.google.gson.annotations.SerializedName;

public class UserResult {

    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
