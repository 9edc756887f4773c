/*
 * Stands in for `SoundPool` in tests and records which effect each load and play refers to. A load
 * is identified by comparing the descriptor's start offset with each effect's own asset file, and
 * the effect's name is appended to `cargados`. The sound id returned is that name's 1-based
 * position in the list. A play looks up the name by id and appends it to `oidos` before running
 * the normal behaviour.
 */
package com.ixterix.markrozgame;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * SoundPool que apunta qué efecto de assets/ se cargó con cada id y cuáles se han reproducido.
 */
@Implements(SoundPool.class)
public class SonidosSombra extends ShadowSoundPool {
    final List<String> cargados = new ArrayList<>();
    final List<String> oidos = new ArrayList<>();

    @Implementation
    protected int load(AssetFileDescriptor descriptor, int priority) throws IOException {
        for (String efecto : SoundManager.EFECTOS) {
            try (AssetFileDescriptor d = RuntimeEnvironment.getApplication().getAssets().openFd(efecto + ".wav")) {
                // Start offsets inside the packed assets tell the effect files apart.
                if (d.getStartOffset() == descriptor.getStartOffset()) {
                    cargados.add(efecto);
                    return cargados.size();
                }
            }
        }
        // Id 0 is returned when no effect's asset matches.
        return 0;
    }

    @Implementation
    @Override
    protected int _play(int soundID, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        // Only ids returned by `load` are valid here, since id n names the nth loaded effect.
        oidos.add(cargados.get(soundID - 1));
        return super._play(soundID, leftVolume, rightVolume, priority, loop, rate);
    }
}
