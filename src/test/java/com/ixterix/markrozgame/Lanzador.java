package com.ixterix.markrozgame;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Arranca el juego: PlatformActivity bajo Robolectric con su superficie de dibujo y su propio hilo de juego;
 * espera a que el nivel esté cargado y dibujado y guarda la pantalla en target/pantalla-inicio.png.
 * mvn -q test -Dtest=Lanzador
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", shadows = SuperficieSombra.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Lanzador {

    @Test
    public void arrancar() throws Exception {
        ShadowLog.stream = System.out;
        PlatformActivity activity = Robolectric.buildActivity(PlatformActivity.class).setup().get();
        PlatformActivity.PlatformView pv = activity.platformView;
        // The cast holds because SuperficieSombra makes getHolder return its own Superficie for
        // every SurfaceView.
        SuperficieSombra.Superficie superficie = (SuperficieSombra.Superficie) pv.getHolder();
        pv.surfaceCreated(superficie);
        int frames = -1;
        // The loop ends three drawn frames after the level reports it is loaded. Until then frames
        // stays -1. It gives up after 1000 rounds, about 20 s of sleeping.
        for (int i = 0; i < 1000 && (frames < 0 || superficie.framesDibujados < frames + 3); i++) {
            // Runs pending main-thread tasks. The game thread draws on its own, so the sleep below
            // gives it time.
            shadowOf(Looper.getMainLooper()).idle();
            if (frames < 0 && pv.lm.cargado) {
                frames = superficie.framesDibujados;
            }
            Thread.sleep(20);
        }
        pv.surfaceDestroyed(superficie);
        // The path is relative to the working directory. The target folder must already exist or
        // FileOutputStream throws.
        File png = new File("target/pantalla-inicio.png");
        try (FileOutputStream salida = new FileOutputStream(png)) {
            superficie.pantalla.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, salida);
        }
        System.out.println("Pantalla: " + png.getAbsolutePath());
    }
}
