/*
 * Tests level flow and saved progress. It covers pickups on level 1, the shop exit that loads the
 * next level's start screen, restarting on level 2, resuming after the activity is destroyed, and
 * background and platform movement with draw order. It also checks that `PlayerState` reads back
 * what it wrote. Progress is kept in the shared preferences file "Datos", which persists between
 * activity launches within one test.
 */
package com.ixterix.markrozgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.RectF;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class NivelesTest extends JuegoBase {

    @Test
    public void recogerMonedasVidaYCargador() {
        arrancar();
        tocar(pv.ic.iniciar);
        pulsar(pv.ic.derecha);
        pasos(60);
        // Walking right for 60 steps picks up two credits, one extra life and one fire-rate
        // upgrade, which reaches the gun as well.
        assertEquals(2, pv.ps.getCredits());
        assertEquals(4, pv.ps.getLives());
        assertEquals(2, pv.ps.getFireRate());
        assertEquals(2, jugador().bfg.getRateOfFire());
    }

    @Test
    public void laTiendaLlevaAlSiguienteNivelEnSuPantallaDeInicio() {
        arrancar();
        tocar(pv.ic.iniciar);
        colocar(18, 8);
        pasos(1);
        // Visiting x 18 first and then the shop at x 105 loads level 2, paused on its start screen
        // with the player at x 1.
        colocar(105, 8);
        pasos(2);
        assertEquals(2, pv.lm.level);
        assertEquals("2", pv.lm.levelData.tituloMapa);
        assertFalse(pv.lm.isPlaying() || pv.mandos);
        assertEquals(1, jugador().getWorldLocation().x, 0);
        assertEquals(2, jugador().bfg.getRateOfFire());
        android.graphics.Bitmap pantalla = dibujar();
        // The level title is searched for as a yellow colour in a band between 80 and 30 px above
        // the vertical middle.
        assertTrue(hayColor(pantalla, new RectF(0, pantalla.getHeight() / 2f - 80, pantalla.getWidth(), pantalla.getHeight() / 2f - 30), Color.rgb(231, 174, 24)));

        tocar(pv.ic.iniciar);
        // On level 2 the shop sits at x 73.5 and leads to level 3.
        colocar(73.5f, 8);
        pasos(2);
        assertEquals(3, pv.lm.level);
    }

    @Test
    public void enElNivel2UnaVidaPerdidaVuelveAlInicioYSigueElJuego() {
        arrancar();
        tocar(pv.ic.iniciar);
        colocar(105, 8);
        pasos(2);
        tocar(pv.ic.iniciar);
        // cae a la zona de muerte lejos del inicio
        colocar(40, 12);
        pasos(60);
        assertEquals(2, pv.ps.getLives());
        assertTrue(pv.lm.isPlaying());
        assertEquals(pv.ps.loadLocation().x, jugador().getWorldLocation().x, 0.1);
        assertEquals(8, jugador().getWorldLocation().y, 0.001);
    }

    @Test
    public void unNuevoArranqueContinuaDondeLlevoLaTienda() {
        arrancar();
        tocar(pv.ic.iniciar);
        pv.ps.gotCredit(5);
        colocar(105, 8);
        pasos(2);
        // The activity is torn down so that the next start must read the level and credits saved
        // by the shop.
        controlador.pause().stop().destroy();

        arrancar();
        assertEquals(2, pv.lm.level);
        assertEquals(5, pv.ps.getCredits());
        assertEquals(1, jugador().getWorldLocation().x, 0);
        assertEquals(8, jugador().getWorldLocation().y, 0);
    }

    @Test
    public void lasNubesDerivanYVuelvenLasPlataformasVanYVienenYLaProfundidadOrdenaElDibujo() {
        arrancar();
        tocar(pv.ic.iniciar);
        GameObject nube = pv.lm.levelData.objetosFondo.get(0);
        int x = nube.posicionX;
        pasos(1);
        assertTrue(nube.posicionX < x);
        nube.posicionX = -499;
        pasos(1);
        // The cloud moves left in screen pixels each step, and once pushed past its left limit it
        // wraps to x 640.
        assertEquals(640, nube.posicionX);

        GameObject plataforma = objeto('0');
        colocar(44, 8);
        float minimo = 100;
        float maximo = 0;
        for (int i = 0; i < 300; i++) {
            pasos(1);
            // The player is put back at x 44 each step so that the moving platform's full range,
            // 45 to 64, can be observed over 300 steps.
            colocar(44, 8);
            minimo = Math.min(minimo, plataforma.getWorldLocation().x);
            maximo = Math.max(maximo, plataforma.getWorldLocation().x);
        }
        assertEquals(45, minimo, .2f);
        assertEquals(64, maximo, .2f);

        int z = -1;
        for (GameObject go : pv.lm.gameObjects) {
            // Game objects are kept in ascending z order, and the fence ']' comes after the
            // player, so it is drawn over them.
            assertTrue(go.getWorldLocation().z >= z);
            z = go.getWorldLocation().z;
        }
        assertTrue(pv.lm.gameObjects.indexOf(objeto(']')) > pv.lm.gameObjects.indexOf(jugador()));
    }

    @Test
    public void cadaNivelCargaConElJugadorDePieEnElSuelo() {
        for (int nivel = 1; nivel <= 3; nivel++) {
            arrancarEn(nivel, 1, 8);
            assertEquals(nivel, pv.lm.level);
            tocar(pv.ic.iniciar);
            pasos(10);
            assertEquals(8, jugador().getWorldLocation().y, 0.001);
            assertEquals(3, pv.ps.getLives());
        }
    }

    @Test
    public void loGuardadoEsLoQueSeLeeYReiniciarVuelveAlNivel1() {
        SharedPreferences datos = RuntimeEnvironment.getApplication().getSharedPreferences("Datos", Context.MODE_PRIVATE);
        PlayerState ps = new PlayerState(datos, datos.edit());
        ps.iniciar();
        assertEquals(1, ps.getLevel());
        assertEquals(1, ps.loadLocation().x, 0);
        assertEquals(8, ps.loadLocation().y, 0);

        ps.gotCredit(3);
        ps.setMgFireRate(4);
        // Saves level 3 at (5, 6) to check that a second `PlayerState` over the same preferences
        // reads the same values.
        ps.actualizar(new Location(3, 5, 6));
        PlayerState otro = new PlayerState(datos, datos.edit());
        otro.iniciar();
        assertEquals(3, otro.getLevel());
        assertEquals(5, otro.getPx(), 0);
        assertEquals(6, otro.getPy(), 0);
        assertEquals(3, otro.getCredits());
        assertEquals(4, otro.getFireRate());
        assertEquals(5, otro.loadLocation().x, 0);

        otro.loseLife();
        otro.loseLife();
        otro.reiniciar();
        otro.iniciar();
        assertEquals(3, otro.getLives());
        assertEquals(1, otro.getLevel());
        assertEquals(1, otro.getPx(), 0);
        // Restart resets lives, level and position but keeps the 3 credits.
        assertEquals(3, otro.getCredits());
    }
}
