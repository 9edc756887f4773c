/*
 * Loads each named effect from a WAV asset into a SoundPool and keeps the returned id by name, so
 * playSound can look it up by that name.
 */
package com.ixterix.markrozgame;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;

/**
 * Efectos de sonido del juego, cargados desde assets/ (nombre + ".wav").
 */
public class SoundManager {
    /**
     * Each name must match an asset file with ".wav" added, and is the key later passed to
     * playSound.
     */
    static final String[] EFECTOS = {"jump", "shoot", "coin_pickup", "extra_life", "gun_upgrade",
            "player_burn", "teleport", "explode", "ricochet"};

    SoundPool soundPool;
    private final HashMap<String, Integer> sonidos = new HashMap<>();

    public void loadSound(Context context) {
        // At most 10 effects can play at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(10).build();
        for (String efecto : EFECTOS) {
            // The descriptor is closed after each load by the try-with-resources block.
            try (AssetFileDescriptor descriptor = context.getAssets().openFd(efecto + ".wav")) {
                sonidos.put(efecto, soundPool.load(descriptor, 0));
            } catch (IOException e) {
                Log.e("error", "failed to load sound file " + efecto);
            }
        }
    }

    public void playSound(String sound) {
        Integer id = sonidos.get(sound);
        // A name that failed to load, or was never listed, is simply not played.
        if (id != null) {
            // Full volume on both channels, priority 0, no loop and normal speed.
            soundPool.play(id, 1, 1, 0, 0, 1);
        }
    }
}
