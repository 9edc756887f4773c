/*
 * Stands in for the device side of a `SurfaceView`, so the game's drawing loop can run in tests.
 * The holder's surface reports itself as valid, and each lock returns a canvas over one bitmap the
 * size of the display. Each post counts a frame. Tests save or inspect that bitmap after frames
 * are posted.
 */
package com.ixterix.markrozgame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * La parte del dispositivo: una superficie válida cuyo lienzo es un Bitmap del tamaño de la pantalla.
 */
@Implements(SurfaceView.class)
public class SuperficieSombra extends ShadowSurfaceView {
    /**
     * One holder for each view, so every lock of this view draws into the same bitmap.
     */
    private final Superficie superficie = new Superficie();

    @Implementation
    @Override
    protected SurfaceHolder getHolder() {
        return superficie;
    }

    public static class Superficie extends ShadowSurfaceView.FakeSurfaceHolder {
        final Bitmap pantalla;
        /**
         * Volatile, so a test thread polling the count sees posts made by the game's drawing
         * thread.
         */
        volatile int framesDibujados;
        private final Surface surface = new Surface() {
            @Override
            public boolean isValid() {
                return true;
            }
        };

        Superficie() {
            DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
            pantalla = Bitmap.createBitmap(dm.widthPixels, dm.heightPixels, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Surface getSurface() {
            return surface;
        }

        @Override
        public Canvas lockCanvas() {
            // A new canvas is made on each lock, but they all draw over the same bitmap, so each
            // frame overwrites the previous one.
            return new Canvas(pantalla);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            // Counts only posted frames; a locked canvas that is never posted is not counted.
            framesDibujados++;
        }
    }
}
