/*
 * Plays the message-sent and message-received sounds and drives the vibrator. Each MediaPlayer and
 * the Vibrator is created lazily from the application context on first use and kept in a static
 * field for reuse. The named pattern methods all go through vibratePattern.
 */
package br.com.quarira.astro.helpers;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import br.com.quarira.astro.QuariRaApplication;
import br.com.quarira.astro.R;

public class SoundHelper {

    public static MediaPlayer messageSentSoundPlayer;
    public static MediaPlayer messageReceivedSoundPlayer;
    public static Vibrator vibrator;

    public static void playMessageSentSound() {
        if (messageSentSoundPlayer == null) {
            messageSentSoundPlayer = MediaPlayer.create(
                    QuariRaApplication.getAppContext(),
                    R.raw.message_sent);
        }
        // After a playback completes, calling start again on the same player plays the sound from
        // the beginning.
        messageSentSoundPlayer.start();
    }

    public static void playMessageReceivedSound() {
        if (messageReceivedSoundPlayer == null) {
            messageReceivedSoundPlayer = MediaPlayer.create(
                    QuariRaApplication.getAppContext(),
                    R.raw.message_received);
        }
        messageReceivedSoundPlayer.start();
    }

    public static void vibrate() {
        if (vibrator == null) {
            vibrator = (Vibrator) QuariRaApplication.getAppContext().
                    getSystemService(Context.VIBRATOR_SERVICE);
        }
        // Vibrates once for 500 milliseconds.
        vibrator.vibrate(500);
    }

    public static void vibratePattern(long[] pattern) {
        if (vibrator == null) {
            vibrator = (Vibrator) QuariRaApplication.getAppContext().
                    getSystemService(Context.VIBRATOR_SERVICE);
        }
        // The pattern alternates off and on durations in milliseconds, starting with an initial
        // delay; -1 plays it once without repeating.
        vibrator.vibrate(pattern, -1);
    }

    public static void starWarsEaster() {
        // Each of these methods only passes a fixed timing array to vibratePattern: even indexes
        // are pauses and odd indexes are vibrations.
        vibratePattern(new long[] {500, 110, 500, 110, 450, 110, 200, 110, 170, 40, 450, 110, 200, 110, 170, 40, 500});
    }

    public static void marioEaster() {
        vibratePattern(new long[] {125, 75, 125, 275, 200, 275, 125, 75, 125, 275, 200, 600, 200, 600});
    }

    public static void finalFantasyEaster() {
        vibratePattern(new long[] {50, 100, 50, 100, 50, 100, 400, 100, 300, 100, 350, 50, 200, 100, 100, 50, 600});
    }

    public static void powerRangersEaster() {
        vibratePattern(new long[] {150, 150, 150, 150, 75, 75, 150, 150, 150, 150, 450});
    }

    public static void mortalKombatEaster() {
        vibratePattern(new long[] {100, 200, 100, 200, 100, 200, 100, 200, 100, 100, 100, 100, 100, 200, 100, 200, 100, 200, 100, 200, 100, 100, 100, 100, 100, 200, 100, 200, 100, 200, 100, 200, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 50, 50, 100, 800});
    }
}
