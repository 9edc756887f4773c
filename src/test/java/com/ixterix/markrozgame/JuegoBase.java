/*
 * Base for the game tests. It plays both the game thread, by calling load, update and draw, and
 * the player's finger, by sending touch events to the buttons. arrancar or arrancarEn must run
 * first, because every helper goes through controlador and pv. Shadowed surface and sound classes
 * plus native graphics let drawing produce a real bitmap whose pixels can be checked. After each
 * test, the log is scanned for the game's error messages.
 */
package com.ixterix.markrozgame;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;

import com.ixterix.markrozgame.jugador.Player;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * El juego tal como lo arranca PlatformActivity; la prueba hace de hilo del juego
 * (carga, update, dibujar) y de dedo (toques en los botones).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w640dp-h360dp-land", shadows = {SuperficieSombra.class, SonidosSombra.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class JuegoBase {
    // Null until arrancar builds the activity.
    ActivityController<PlatformActivity> controlador;
    PlatformActivity.PlatformView pv;

    // arranca la app y carga el nivel guardado, como hace el hilo del juego
    void arrancar() {
        controlador = Robolectric.buildActivity(PlatformActivity.class).setup();
        pv = controlador.get().platformView;
        cargar();
    }

    // arranca en un nivel y posición guardados, como tras un teletransporte
    void arrancarEn(int nivel, float x, float y) {
        // Writes the "level", "px" and "py" keys into "Datos", the same keys PlayerState.iniciar
        // reads. commit is synchronous, so the values are in place before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("Datos", Context.MODE_PRIVATE).edit()
                .putInt("level", nivel).putFloat("px", x).putFloat("py", y).commit();
        arrancar();
    }

    void cargar() {
        // Draining the main looper runs any work that loading posted to it.
        pv.inicio();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // cada paso del bucle del juego: update y dibujar
    void pasos(int n) {
        for (int i = 0; i < n; i++) {
            pv.update();
            pv.dibujar();
            // When update asks for a reload, it is done within the same step, as the game thread
            // would do.
            if (pv.cargar) {
                cargar();
            }
        }
    }

    // A tap is a press and a release at the button's centre.
    void tocar(RectF boton) {
        pulsar(boton);
        soltar(boton);
    }

    void pulsar(RectF boton) {
        evento(MotionEvent.ACTION_DOWN, boton);
    }

    void soltar(RectF boton) {
        evento(MotionEvent.ACTION_UP, boton);
    }

    private void evento(int accion, RectF boton) {
        // Down time, event time and meta state are all 0. The event is recycled after delivery.
        MotionEvent e = MotionEvent.obtain(0, 0, accion, boton.centerX(), boton.centerY(), 0);
        pv.onTouchEvent(e);
        e.recycle();
    }

    Player jugador() {
        return pv.lm.player;
    }

    void colocar(float x, float y) {
        // Goes through Player.setWorldLocation, so the hitbox moves with the player.
        jugador().setWorldLocation(x, y);
    }

    // Returns the first object of that type in list order. An AssertionError fails the test when
    // none exists.
    GameObject objeto(char tipo) {
        for (GameObject go : pv.lm.gameObjects) {
            if (go.getType() == tipo) {
                return go;
            }
        }
        throw new AssertionError("no hay " + tipo);
    }

    Bitmap dibujar() {
        pv.dibujar();
        // Draws one frame and returns the bitmap that the shadowed surface drew into.
        return ((SuperficieSombra.Superficie) pv.getHolder()).pantalla;
    }

    // ¿algún pixel del color dado (casi) en la zona?
    static boolean hayColor(Bitmap pantalla, RectF zona, int color) {
        // The zone is clamped to the bitmap, and alpha is ignored. A pixel matches when its red,
        // green and blue differences add up to less than 30. Example: (240,170,20) against
        // (231,174,24) gives 9+4+4 = 17, a match. An empty zone returns false.
        for (int x = (int) Math.max(0, zona.left); x < Math.min(pantalla.getWidth(), zona.right); x++) {
            for (int y = (int) Math.max(0, zona.top); y < Math.min(pantalla.getHeight(), zona.bottom); y++) {
                int p = pantalla.getPixel(x, y);
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 30) {
                    return true;
                }
            }
        }
        return false;
    }

    // Runs after every test. Any log message containing either marker fails the test, with that
    // message as the reason.
    @After
    public void sinErroresDelJuego() {
        for (ShadowLog.LogItem log : ShadowLog.getLogs()) {
            assertFalse(log.msg, log.msg.contains("Error nullpoint") || log.msg.contains("Canvas 2"));
        }
    }
}
