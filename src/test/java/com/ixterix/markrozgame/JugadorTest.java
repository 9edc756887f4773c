/*
 * Tests the player's movement, collisions, shooting, damage, shield and falling in a running
 * level. Each test starts the game through the shared base and touches or holds on-screen buttons
 * by their rectangles. It then advances a given number of steps and reads the player's world
 * location along with the credits and lives kept in `pv.ps`. Ground height is y 8, and y grows
 * downward, so a jump shows as a smaller y.
 */
package com.ixterix.markrozgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixterix.markrozgame.jugador.Player;

import org.junit.Test;

public class JugadorTest extends JuegoBase {

    /**
     * Reads the location on every call, so a value saved in a local before further steps does not
     * follow the player.
     */
    private float x() {
        return jugador().getWorldLocation().x;
    }

    private float y() {
        return jugador().getWorldLocation().y;
    }

    @Test
    public void caminaSeParaEnLasParedesYEnElBordeYSaltaYAterriza() {
        arrancar();
        tocar(pv.ic.iniciar);
        pasos(3);
        // Three steps are enough for the player to settle from the start onto the ground at y 8.
        assertEquals(8, y(), 0.001);

        pulsar(pv.ic.derecha);
        pasos(10);
        soltar(pv.ic.derecha);
        // The position is captured just after releasing right; the next five steps must not move
        // it, which shows the player stops without sliding.
        float x = x();
        assertTrue(x > 4);
        pasos(5);
        assertEquals(x, x(), 0.001);

        // el muro de ladrillos de la columna 25
        pulsar(pv.ic.derecha);
        pasos(90);
        // Holding right long enough must end exactly at 24, with the player's one-unit width
        // touching the wall rather than entering it.
        assertEquals(24, x(), 0.001);

        colocar(1, 8);
        pulsar(pv.ic.izquierda);
        pasos(30);
        // At the left map edge, x may go slightly below 0 but by less than a third of a unit.
        assertTrue(x() <= 0 && x() > -0.34f);

        soltar(pv.ic.izquierda);
        tocar(pv.ic.saltar);
        pasos(6);
        // After six steps the player is more than two units above the ground, so the jump is under
        // way.
        assertTrue(y() < 6);
        pasos(60);
        assertEquals(8, y(), 0.001);
        // After landing back at y 8, the jump flag must be cleared.
        assertFalse(jugador().isJumping);
    }

    @Test
    public void seSostieneSobreSueloLadrillosPlataformasYCercas() {
        arrancar();
        tocar(pv.ic.iniciar);
        objeto('0').setMoves(false);
        // Each case is {x, start y, expected resting y}. Platform '0' is frozen so that half a
        // unit past its x stays on it.
        float[][] casos = {{5, 5, 8}, {25, 3, 6}, {objeto('0').getWorldLocation().x + .5f, 6, 8}, {68.5f, 1, 4}};
        for (float[] caso : casos) {
            colocar(caso[0], caso[1]);
            pasos(30);
            assertEquals(caso[2], y(), 0.001);
        }
    }

    @Test
    public void codigosDeChoque() {
        arrancar();
        Player p = jugador();
        RectHitbox caja = new RectHitbox();
        int[][] casos = {
                // caja (top, left, bottom, right) relativa al jugador en (0, 0), 1 x 2; código; x e y tras el choque
                {19, 0, 29, 10, 3, 0, -1}, {-9, 0, 1, 10, 4, 0, 1}, {5, -9, 15, 1, 1, 1, 0}, {5, 9, 15, 19, 2, -1, 0},
                {-30, -30, -20, -20, 0, 0, 0}};
        for (int[] c : casos) {
            colocar(0, 0);
            // The cases are in tenths, so 19 becomes 1.9. In the first case the box top at 1.9
            // overlaps the feet of the 2-tall player by 0.1, so the code is 3 and the player is
            // pushed up to y -0.1.
            caja.set(c[0] / 10f, c[1] / 10f, c[2] / 10f, c[3] / 10f);
            assertEquals(c[4], p.checkCollisions(caja, false));
            assertEquals(c[5] / 10f, p.getWorldLocation().x, 0.001);
            assertEquals(c[6] / 10f, p.getWorldLocation().y, 0.001);
        }
        // especial: avisa de cualquier solape sin empujar
        colocar(0, 0);
        caja.set(.5f, .2f, 1.2f, .9f);
        // With true, any overlap gives a nonzero code, but the player is not moved.
        assertTrue(p.checkCollisions(caja, true) != 0);
        assertEquals(0, p.getWorldLocation().x, 0);
        caja.set(3, 3, 4, 4);
        assertEquals(0, p.checkCollisions(caja, true));
    }

    @Test
    public void disparaYUnDisparoMataAlEnemigoPorUnCreditoORebotaEnElDecorado() {
        arrancar();
        tocar(pv.ic.iniciar);
        GameObject g = objeto('g');
        colocar(27, 8);
        pasos(1);
        tocar(pv.ic.disparar);
        pasos(15);
        assertFalse(g.isActive());
        // Killing the walker with one shot from x 27 gives exactly one credit.
        assertEquals(1, pv.ps.getCredits());

        // hacia el muro de ladrillos: rebota y la bala desaparece
        jugador().setFacing(-1);
        pasos(30);
        tocar(pv.ic.disparar);
        pasos(5);
        // An x of -100 marks a hidden bullet, so bullet 1 disappeared after hitting the wall.
        assertEquals(-100, jugador().bfg.getBulletX(1), 0);
        assertTrue(((SonidosSombra) org.robolectric.shadow.api.Shadow.extract(pv.sm.soundPool)).oidos.contains("ricochet"));
    }

    @Test
    public void laCadenciaLimitaLosDisparosYSeMejoraHastaUnMaximo() {
        arrancar();
        Player p = jugador();
        assertTrue(p.pullTrigger());
        // A second pull right after the first is refused until the gun's cooldown passes.
        assertFalse(p.pullTrigger());
        for (int i = 0; i < 29; i++) {
            p.bfg.update(0, 30);
        }
        // Twenty-nine updates are not enough and the thirtieth makes the gun ready, which pins the
        // cooldown at the starting rate.
        assertFalse(p.pullTrigger());
        p.bfg.update(0, 30);
        assertTrue(p.pullTrigger());
        for (int i = 0; i < 20; i++) {
            p.bfg.upgradeRateOfFire();
        }
        // Twenty upgrades stop at a rate of 10, which is the cap.
        assertEquals(10, p.bfg.getRateOfFire());
    }

    /**
     * Freezes the enemy and raises the fire rate so that each shot, three steps apart, lands.
     * Remaining life may lag the shot count by one, and ten extra steps let the last hit take
     * effect.
     */
    private void dispararHastaQueCaiga(GameObject enemigo, int disparos) {
        enemigo.setMoves(false);
        jugador().bfg.setFireRate(10);
        for (int i = 0; i < disparos; i++) {
            assertTrue(enemigo.isActive());
            tocar(pv.ic.disparar);
            pasos(3);
            assertEquals(disparos - i - 1, enemigo.getVidaEnemigo(), 1);
        }
        pasos(10);
        assertFalse(enemigo.isActive());
    }

    @Test
    public void elGuardaCaeConDiezDisparosPorCuatroCreditos() {
        arrancarEn(2, 36, 8);
        tocar(pv.ic.iniciar);
        dispararHastaQueCaiga(objeto('q'), 10);
        assertEquals(4, pv.ps.getCredits());
        assertTrue(pv.enemigoHerido);
    }

    @Test
    public void elJefeCaeConCincuentaDisparosPorDiezCreditos() {
        arrancarEn(3, 40, 8);
        tocar(pv.ic.iniciar);
        dispararHastaQueCaiga(objeto('&'), 50);
        assertEquals(10, pv.ps.getCredits());
    }

    @Test
    public void losEnemigosQuitanVidasDeFrenteMuerenPorDetrasOPorArribaYElFuegoDevuelveAlPuntoSeguro() {
        arrancar();
        tocar(pv.ic.iniciar);
        GameObject g = objeto('g');
        g.getWorldLocation().x = 33;
        g.currentWaypoint = 1;
        g.setFacing(-1);
        g.setxVelocity(-5);
        g.setRectHitbox();
        colocar(31, 8);
        pulsar(pv.ic.derecha);
        pasos(4);
        // A walker meeting the player head-on costs one of the three lives and pushes the player
        // back to the left of 31.
        assertEquals(2, pv.ps.getLives());
        assertTrue(x() < 31);

        GameObject v = objeto('v');
        v.setMoves(false);
        // Dropping onto 'v' from y 6 lands on it from above, which must kill it.
        colocar(v.getWorldLocation().x, 6);
        pasos(10);
        assertFalse(v.isActive());

        colocar(88, 8);
        pulsar(pv.ic.derecha);
        pasos(10);
        assertEquals(1, pv.ps.getLives());
        // Walking into x 88 costs a life and puts the player at the saved safe location.
        assertEquals(pv.ps.loadLocation().x, x(), 0);
        assertEquals(pv.ps.loadLocation().y, y(), 0);

        // el volador persigue al jugador
        GameObject volador = objeto('=');
        volador.setWorldLocationInicio(100, 2, 0);
        colocar(95, 8);
        pasos(10);
        // Placed at (100, 2) with the player at 95, the flyer must move left and down toward them.
        assertTrue(volador.getWorldLocation().x < 99 && volador.getWorldLocation().y > 3);
    }

    @Test
    public void unDisparoDelGuardaQuitaUnCreditoYUnPasoDeEscudo() {
        arrancarEn(2, 52, 8);
        tocar(pv.ic.iniciar);
        pv.ps.gotCredit(3);
        // Waits up to 60 steps for the guard's shot to change the credits, stopping at the first
        // change.
        for (int i = 0; i < 60 && pv.ps.getCredits() == 3; i++) {
            pasos(1);
        }
        assertEquals(2, pv.ps.getCredits());
        assertEquals(80, jugador().getEscudo());
    }

    @Test
    public void sinEscudoUnDisparoQuitaUnaVidaYElEscudoSeRecupera() {
        arrancar();
        tocar(pv.ic.iniciar);
        GameObject dron = objeto('d');
        dron.setMoves(false);
        colocar(70, 8);
        for (int i = 0; i < 5; i++) {
            jugador().bajarEscudo();
        }
        assertEquals(0, jugador().getEscudo());
        // Aims the drone's bullet at the player after the five shield drops have emptied it.
        dron.bullet.setDireccion(70.5f, 9, 0.15f, 1);
        pasos(1);
        assertEquals(2, pv.ps.getLives());
        assertEquals(-100, dron.bullet.getX(), 0);
        // The shield stays empty for 59 more steps and comes back with 20 on the 60th.
        pasos(59);
        assertEquals(0, jugador().getEscudo());
        pasos(1);
        assertEquals(20, jugador().getEscudo());
    }

    @Test
    public void caerAlVacioQuitaUnaVidaYDevuelveAlUltimoPuntoSeguro() {
        arrancar();
        tocar(pv.ic.iniciar);
        colocar(28, 7);
        pasos(5);
        // Standing at x 28 for a few steps saves it as the safe point used after the fall.
        assertEquals(28, pv.ps.loadLocation().x, 0);
        objeto('0').setMoves(false);
        colocar(55, 8);
        pasos(20);
        assertEquals(2, pv.ps.getLives());
        assertEquals(28, x(), 0);
        assertEquals(8, y(), 0.001);
    }
}
