/*
 * Reads and writes a launch counter stored under "user.launchTimes" through the default shared
 * preference manager, reading 0 when the key is absent.
 */
package br.com.quarira.astro.mvp.helpers;

import br.com.quarira.astro.core.data.helper.SharedPreferenceDefault;
import br.com.quarira.astro.core.data.helper.SharedPreferenceManager;

import kotlin.Pair;

public class SharedPreferencesHelper {

    public static void incrementNumLaunchTimes() {
        final SharedPreferenceManager manager = SharedPreferenceDefault.INSTANCE;
        int numLaunchTimes = manager.getInt("user.launchTimes", 0);
        numLaunchTimes++;
        // On a fresh install the first increment stores 1, since the missing key reads as 0.
        manager.save(new Pair[]{new Pair<>("user.launchTimes", numLaunchTimes)}, false);
    }

    public static void resetNumLaunchTimes() {
        final SharedPreferenceManager manager = SharedPreferenceDefault.INSTANCE;
        // Resetting stores 0 explicitly, which reads the same as an absent key.
        manager.save(new Pair[]{new Pair<>("user.launchTimes", 0)}, false);
    }

    public static int getNumLaunchTimes() {
        return SharedPreferenceDefault.INSTANCE.getInt("user.launchTimes", 0);
    }

}
