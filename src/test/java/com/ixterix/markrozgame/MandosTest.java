/*
 * Tests the on-screen controls and screens: start, death and restart, pause, sound effects,
 * viewport clipping, multi-touch and the stopwatch. State changes are checked through `pv`'s
 * flags, such as `murio`, `mandos` and `isPlaying`. Screens are checked by drawing a frame to a
 * bitmap and looking for a colour inside a rectangle, usually a button rectangle from `pv.ic`.
 * Sound checks read the names recorded by `SonidosSombra`.
 */
package com.ixterix.markrozgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadow.api.Shadow;

import java.util.Arrays;

public class MandosTest extends JuegoBase {

    /**
     * A full-width band 60 px tall ending at the vertical middle of the screen, where the death
     * screen's white text is expected.
     */
    private RectF centro(Bitmap pantalla) {
        return new RectF(0, pantalla.getHeight() / 2f - 60, pantalla.getWidth(), pantalla.getHeight() / 2f);
    }

    @Test
    public void startEmpiezaElJuegoConGravedadMandosEscudoYCronometro() {
        arrancar();
        // A touch away from the start button must leave the game stopped.
        tocar(new RectF(0, 0, 10, 10));
        assertFalse(pv.lm.isPlaying());
        tocar(pv.ic.iniciar);
        assertTrue(pv.lm.isPlaying());
        assertEquals(8.5f, pv.lm.gravity, 0);
        assertTrue(pv.mandos);
        assertEquals("00:00", pv.cronometro.cronometroText);
        pasos(1);
        Bitmap pantalla = dibujar();
        assertTrue(hayColor(pantalla, pv.ic.izquierda, Color.WHITE));
        assertTrue(hayColor(pantalla, pv.ic.saltar, Color.WHITE));
        assertTrue(hayColor(pantalla, pv.cuadroEstados, Color.rgb(250, 210, 40)));
        // la barra azul del escudo sobre el fondo
        float ppm = pv.vp.getPixelsPerMetreX();
        // The blue shield bar is searched for between 2 and 6 metres right of the screen centre,
        // within the top 1.3 metres.
        assertTrue(hayColor(pantalla, new RectF(pantalla.getWidth() / 2f + 2 * ppm, 0, pantalla.getWidth() / 2f + 6 * ppm, ppm * 1.3f), Color.rgb(6, 72, 190)));
    }

    @Test
    public void sinVidasSaleLaPantallaDeMuerteYRestartVuelveAlNivel1() {
        arrancarEn(2, 1, 8);
        tocar(pv.ic.iniciar);
        pv.ps.loseLife();
        pv.ps.loseLife();
        // After two lost lives, putting the player at y 20 makes them fall and lose the last one.
        colocar(1, 20);
        pasos(1);
        assertEquals(0, pv.ps.getLives());
        assertTrue(pv.murio);
        assertFalse(pv.lm.isPlaying());
        Bitmap pantalla = dibujar();
        assertTrue(hayColor(pantalla, centro(pantalla), Color.WHITE));
        assertTrue(hayColor(pantalla, pv.ic.reiniciar, Color.WHITE));

        tocar(pv.ic.reiniciar);
        pasos(1);
        assertEquals(3, pv.ps.getLives());
        assertEquals(1, pv.lm.level);
        // Restart brings back 3 lives on level 1 and returns to the start screen: not dead, no
        // controls and not playing.
        assertFalse(pv.murio || pv.mandos || pv.lm.isPlaying());
    }

    @Test
    public void pausaCongelaElJuegoYElCronometroYSeReanuda() throws InterruptedException {
        arrancar();
        tocar(pv.ic.iniciar);
        tocar(pv.ic.pausa);
        pasos(1);
        assertFalse(pv.lm.isPlaying());
        float y = jugador().getWorldLocation().y;
        String tiempo = pv.cronometro.cronometroText;
        // Waits over a second, so a running stopwatch would have shown a different text.
        Thread.sleep(1100);
        pasos(5);
        assertEquals(tiempo, pv.cronometro.cronometroText);
        assertEquals(y, jugador().getWorldLocation().y, 0);
        Bitmap pantalla = dibujar();
        assertTrue(hayColor(pantalla, new RectF(0, pantalla.getHeight() / 2f - 40, pantalla.getWidth(), pantalla.getHeight() / 2f), Color.WHITE));

        tocar(pv.ic.pausa);
        assertTrue(pv.lm.isPlaying());
        Thread.sleep(1100);
        assertNotEquals(tiempo, pv.cronometro.cronometroText);
    }

    @Test
    public void cadaSucesoSuenaConSuEfecto() {
        arrancar();
        SonidosSombra sonidos = Shadow.extract(pv.sm.soundPool);
        // Effects are loaded in the same order as `SoundManager.EFECTOS`, which also fixes the
        // sound ids.
        assertEquals(Arrays.asList(SoundManager.EFECTOS), sonidos.cargados);
        tocar(pv.ic.iniciar);
        pasos(2);
        tocar(pv.ic.saltar);
        tocar(pv.ic.disparar);
        pulsar(pv.ic.derecha);
        pasos(60);
        colocar(29, 8);
        pasos(30);
        tocar(pv.ic.disparar);
        pasos(10);
        colocar(88, 8);
        pulsar(pv.ic.derecha);
        pasos(10);
        colocar(105, 8);
        pasos(2);
        // The moves cover jumping, shooting, walking, hitting an enemy, the hazard at x 88 and the
        // exit at x 105, so that every effect is heard at least once.
        assertTrue(sonidos.oidos.containsAll(Arrays.asList(SoundManager.EFECTOS)));
    }

    @Test
    public void laVistaRecortaLoQueQuedaFueraYLosQueSeMuevenSiempreTienenMasMargen() {
        arrancar();
        Viewport vp = pv.vp;
        vp.setWorldCentre(20, 8);
        // A 1 x 1 object at the centre (20, 8) maps to (320, 180) to (340, 200), which gives 20 px
        // per metre with the centre in the middle of the screen.
        assertEquals(new Rect(320, 180, 340, 200), vp.worldToScreen(20, 8, 1, 1));
        // `clipObjects` returns true for objects to skip: on the right the cutoff lies between
        // 35.5 and 36.5, and x 2.5 on the left and y 18 below are also cut.
        assertFalse(vp.clipObjects(35.5f, 8, 1, 1));
        assertTrue(vp.clipObjects(36.5f, 8, 1, 1));
        assertTrue(vp.clipObjects(2.5f, 8, 1, 1));
        assertTrue(vp.clipObjects(20, 18, 1, 1));
        // The special check still keeps x 40, which lies past the normal cutoff, and only cuts at
        // x 60.
        assertFalse(vp.clipObjectsEspecial(40, 8, 1, 1));
        assertTrue(vp.clipObjectsEspecial(60, 8, 1, 1));
        // al principio del mapa su borde izquierdo queda en el de la pantalla
        vp.setWorldCentre(1, 8);
        assertEquals(0, vp.worldToScreen(0, 8, 1, 1).left);
    }

    /**
     * Builds one event with a finger on the centre of each given button, using pointer ids 0 to
     * n-1.
     */
    private void dedos(int accion, RectF... botones) {
        MotionEvent.PointerProperties[] propiedades = new MotionEvent.PointerProperties[botones.length];
        MotionEvent.PointerCoords[] coordenadas = new MotionEvent.PointerCoords[botones.length];
        for (int i = 0; i < botones.length; i++) {
            propiedades[i] = new MotionEvent.PointerProperties();
            propiedades[i].id = i;
            coordenadas[i] = new MotionEvent.PointerCoords();
            coordenadas[i].x = botones[i].centerX();
            coordenadas[i].y = botones[i].centerY();
        }
        MotionEvent e = MotionEvent.obtain(0, 0, accion, botones.length, propiedades, coordenadas, 0, 0, 1, 1, 0, 0, 0, 0);
        pv.onTouchEvent(e);
        e.recycle();
    }

    @Test
    public void conVariosDedosSeCaminaYSaltaALaVezYSoltarUnDedoNoSueltaElOtro() {
        arrancar();
        tocar(pv.ic.iniciar);
        pasos(2);
        dedos(MotionEvent.ACTION_DOWN, pv.ic.derecha);
        // Putting pointer index 1 into the action bits makes this the second finger going down
        // while the first still holds right.
        dedos(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pv.ic.derecha, pv.ic.saltar);
        assertTrue(jugador().isJumping);
        // Lifting only the second finger must leave the first one walking right.
        dedos(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pv.ic.derecha, pv.ic.saltar);
        pasos(3);
        assertTrue(jugador().getxVelocity() > 0);
        // un toque fuera de los botones no hace nada
        dedos(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), pv.ic.derecha, new RectF(300, 100, 302, 102));
        assertTrue(pv.lm.isPlaying());
        dedos(MotionEvent.ACTION_UP, pv.ic.derecha);
        pasos(1);
        assertEquals(0, jugador().getxVelocity(), 0);
    }

    @Test
    public void elCronometroCuentaDesdeCeroEnCadaInicio() throws InterruptedException {
        arrancar();
        tocar(pv.ic.iniciar);
        Thread.sleep(1100);
        assertTrue(pv.cronometro.cronometroText.matches("00:0[1-9]"));
        // Two starts in a row must still reset the display to 00:00.
        pv.iniciar();
        pv.iniciar();
        assertEquals("00:00", pv.cronometro.cronometroText);
        assertTrue(pv.cronometro.isDaemon());
    }
}
