/*
 * Unchecked exception whose message names the user id and the host's ids, with a placeholder for
 * each missing part.
 */
package br.com.quarira.astro.mvp.exceptions.user;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.HostList;

public class UserIsNotSameHostException extends RuntimeException {

    /**
     * Host must not be null, because its fields are read directly; user, host.id and host.user may
     * each be null. For user id 5 and a host with id 9 whose user has id 7, the message is "User 5
     * is not host 9/7/9".
     */
    public UserIsNotSameHostException(User user, HostList host) {
        super(
                String.format("User %s is not host %s/%s/%s",
                        user != null ? String.valueOf(user.getId()) : "null user",
                        host.id != null ? String.valueOf(host.id) : "null id",
                        host.user != null ? String.valueOf(host.user.getId()) : "null user from host",
                        host.id != null ? String.valueOf(host.id) : "null list_id"));
    }

}
