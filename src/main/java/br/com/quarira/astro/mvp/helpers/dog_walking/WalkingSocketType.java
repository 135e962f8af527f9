package br.com.quarira.astro.mvp.helpers.dog_walking;

import br.com.quarira.astro.mvp.entity.dog_walking.DogWalking;

/**
 * Builds the channel name for one walk from the walk passed to the constructor.
 */
public class WalkingSocketType implements SocketChannelTypeBuilder {

    private static final String CHANNEL_TEMPLATE = "walking:%d";

    private final DogWalking mWalking;

    public WalkingSocketType(DogWalking walking) {
        mWalking = walking;
    }

    @Override
    public String build() {

        // A null walk gives an empty channel name instead of a formatted one.
        if (mWalking == null) return "";

        // %d formats the walk id in decimal, so id 7 gives "walking:7".
        return String.format(
                CHANNEL_TEMPLATE,
                mWalking.id
        );
    }
}
