/*
 * Robolectric tests of start-up. They check the loading screen and the level 1 title screen, that
 * each level start and the back key show an ad, that rotating stops play but keeps the same view,
 * and that the Spanish strings appear under an es locale. Screens are checked by sampling pixel
 * colours with hayColor. Game state is read straight from PlatformView fields.
 */
package com.ixterix.markrozgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

public class ArranqueTest extends JuegoBase {

    /**
     * Counts log lines under the tag "InterstitialAd" whose text contains "shown".
     */
    private static long anunciosMostrados() {
        return ShadowLog.getLogsForTag("InterstitialAd").stream().filter(l -> l.msg.contains("shown")).count();
    }

    @Test
    public void arrancaConPantallaDeCargaYLuegoElInicioDelNivel1() {
        // The level is not loaded yet, so the first frame drawn is the loading screen.
        controlador = Robolectric.buildActivity(PlatformActivity.class).setup();
        pv = controlador.get().platformView;
        Bitmap pantalla = dibujar();
        int w = pantalla.getWidth();
        int h = pantalla.getHeight();
        // "Cargando..." en blanco y el icono en el centro
        assertTrue(hayColor(pantalla, new RectF(0, h / 2f, w, h), Color.WHITE));
        assertTrue(hayColor(pantalla, new RectF(w / 2f - 2, h / 2f - 2, w / 2f + 2, h / 2f + 2), Color.rgb(250, 210, 40)));

        // Loading sets the title screen text. Play does not begin until Start is touched.
        cargar();
        assertTrue(pv.lm.cargado);
        assertEquals(1, pv.lm.level);
        assertEquals("1", pv.lm.levelData.tituloMapa);
        assertEquals("Start to begin", pv.textInicio);
        pantalla = dibujar();
        // título del juego, el botón Start y la N azul de "Nivel" arriba
        assertTrue(hayColor(pantalla, new RectF(0, h / 2f - 80, w, h / 2f - 30), Color.rgb(231, 174, 24)));
        assertTrue(hayColor(pantalla, pv.ic.iniciar, Color.WHITE));
        assertTrue(hayColor(pantalla, new RectF(0, 0, w, pv.vp.getPixelsPerMetreY() * 1.5f), Color.rgb(0, 0, 225)));
        assertFalse(pv.lm.isPlaying());
    }

    @Test
    public void cadaInicioDeNivelYLaTeclaAtrasMuestranUnAnuncio() {
        // arrancar loads level 1, which accounts for the first ad. The back key accounts for the
        // second once the main looper is drained.
        arrancar();
        assertEquals(1, anunciosMostrados());
        controlador.get().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, anunciosMostrados());
        assertTrue(controlador.get().isFinishing());
    }

    @Test
    public void girarElDispositivoDetieneElJuego() {
        arrancar();
        tocar(pv.ic.iniciar);
        assertTrue(pv.lm.isPlaying());
        // Copies the current configuration and changes only the orientation, so the change is a
        // pure rotation.
        Configuration vertical = new Configuration(controlador.get().getResources().getConfiguration());
        vertical.orientation = Configuration.ORIENTATION_PORTRAIT;
        controlador.configurationChange(vertical);
        assertFalse(pv.lm.isPlaying());
        // Same instance, so the view was kept and not rebuilt by the configuration change.
        assertTrue(pv == controlador.get().platformView);
    }

    /**
     * Overrides the base class's qualifiers with the same screen size plus the es locale.
     */
    @Test
    @Config(qualifiers = "es-w640dp-h360dp-land")
    public void enEspañolLosTextosSonLosEspañoles() {
        arrancar();
        assertEquals("Bienvenidos a Pixel Game", pv.textInicio);
        assertEquals("Comenzar", pv.botonInicio);
        assertEquals("Has acabado con todas las vidas", pv.textMuerteSuperior);
    }
}
