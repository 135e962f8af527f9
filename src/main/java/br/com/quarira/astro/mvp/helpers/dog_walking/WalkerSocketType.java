package br.com.quarira.astro.mvp.helpers.dog_walking;

import br.com.quarira.astro.core.data.model.base.User;
import br.com.quarira.astro.models.Session;

/**
 * Builds the walker channel name from the user held in the session when the object is created, so
 * a later change of session user does not affect an existing instance.
 */
public class WalkerSocketType implements SocketChannelTypeBuilder {

    private static final String CHANNEL_TEMPLATE = "walker:%d";

    private final User mUser;

    public WalkerSocketType() {
        this.mUser = Session.getUserInstance();
    }

    @Override
    public String build() {

        // With no session user the channel name is an empty string.
        if (mUser == null) return "";

        // The id is cast to int and formatted in decimal, so a user id of 42 gives "walker:42".
        return String.format(
                CHANNEL_TEMPLATE,
                (int) mUser.getId()
        );
    }

}
