/*
 * Tests single game objects in isolation: the walker's turns between waypoints, the chaser's
 * response delay, removal of a collected coin, hitbox shapes, animation frame timing and bullet
 * flight. Most tests load level 1 and read an object by its map character. They then call the
 * object's own update or setter directly instead of stepping the whole game.
 */
package com.ixterix.markrozgame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;

import org.junit.Test;

public class ObjetosTest extends JuegoBase {

    @Test
    public void elCaminanteGiraEnSusWaypoints() {
        arrancar();
        GameObject g = objeto('g');
        assertEquals(31, g.waypointX1, 0);
        assertEquals(35, g.waypointX2, 0);
        int giros = 0;
        int facing = g.getFacing();
        for (int i = 0; i < 120; i++) {
            g.update(0, 30);
            // Over 120 updates the walker stays within 0.2 of its waypoints, 31 and 35.
            assertTrue(g.getWorldLocation().x > 30.8f && g.getWorldLocation().x < 35.2f);
            if (g.getFacing() != facing) {
                giros++;
                facing = g.getFacing();
                // On each turn, the speed is 5 in the new facing direction.
                assertEquals(facing * 5, g.getxVelocity(), 0);
            }
        }
        assertTrue(giros >= 2);
    }

    @Test
    public void elPerseguidorSoloCambiaDeDestinoPasadoSuTiempoDeRespuesta() throws InterruptedException {
        arrancarEn(3, 1, 8);
        Vector2Point5D jugador = new Vector2Point5D();
        jugador.x = 10;
        GameObject jefe = objeto('&');
        jefe.setWaypointEnemigoVolador(jugador);
        jugador.x = 11;
        jefe.setWaypointEnemigoVolador(jugador);
        // The boss takes the new target at once, while the level 1 flyer keeps x 11 until about
        // 1.6 s have passed.
        assertEquals(11, jefe.currentWaypointEnemigoVolador.x, 0);

        arrancarEn(1, 1, 8);
        GameObject volador = objeto('$');
        volador.setWaypointEnemigoVolador(jugador);
        jugador.x = 12;
        volador.setWaypointEnemigoVolador(jugador);
        assertEquals(11, volador.currentWaypointEnemigoVolador.x, 0);
        Thread.sleep(1600);
        volador.setWaypointEnemigoVolador(jugador);
        assertEquals(12, volador.currentWaypointEnemigoVolador.x, 0);
    }

    @Test
    public void loQueDesapareceSaleDelJuego() {
        arrancar();
        tocar(pv.ic.iniciar);
        colocar(12, 8);
        pasos(1);
        GameObject moneda = objeto('c');
        assertFalse(moneda.isActive() || moneda.isVisible());
        assertEquals(1, pv.ps.getCredits());
        pasos(5);
        // A collected coin is inactive and hidden, so the following steps do not credit it again.
        assertEquals(1, pv.ps.getCredits());
    }

    @Test
    public void formasDeHitbox() {
        arrancar();
        RectHitbox cerca = objeto(']').getHitbox();
        assertEquals(6, cerca.top, 0);
        // The fence hitbox is a strip only 0.5 tall, from y 6 to 6.5.
        assertEquals(6.5f, cerca.bottom, 0);
        RectHitbox tienda = objeto('i').getHitbox();
        assertEquals(105.25f, tienda.left, 0.001);
        assertEquals(106.25f, tienda.right, 0.001);
        assertEquals(8.5f, tienda.top, 0);
        assertEquals(10, tienda.bottom, 0);
        RectHitbox todo = new RectHitbox();
        todo.set(-1000, -1000, 1000, 1000);
        // The 'w' hitbox does not meet even a 2000 x 2000 box, while '3' does.
        assertFalse(objeto('w').getHitbox().intersects(todo));
        assertTrue(objeto('3').getHitbox().intersects(todo));
    }

    @Test
    public void laAnimacionAvanzaASuRitmoYQuietoMuestraElPrimerFrame() {
        arrancar();
        Animation fuego = objeto('f').anim;
        int ancho = (int) pv.vp.getPixelsPerMetreX();
        long[] tiempos = {1000, 1100, 1400, 1800};
        // Frames are one pixels-per-metre wide. Times 1000 and 1100 show frame 1, 1400 shows frame
        // 2, and 1800 wraps back to frame 0.
        int[] frames = {1, 1, 2, 0};
        for (int i = 0; i < tiempos.length; i++) {
            fuego.setCurrentFrame(tiempos[i], 0, false);
            assertEquals(new Rect(frames[i] * ancho, 0, (frames[i] + 1) * ancho, ancho), fuego.getCurrentFrame());
        }
        fuego.setCurrentFrame(2200, 0, false);
        // Passing true shows the first frame whatever the time.
        fuego.setCurrentFrame(2201, 0, true);
        assertEquals(0, fuego.getCurrentFrame().left);
    }

    @Test
    public void laBalaEmpiezaOcultaVuelaYSeOculta() {
        arrancar();
        Bullet bala = objeto('d').bullet;
        assertEquals(-100, bala.getX(), 0);
        bala.setDireccion(5, 6, 0.45f, -1);
        bala.update(8.5f, 1);
        // Flying left, the bullet goes from x 5 to 4.55, a move of 0.45, while y stays at 6.
        assertEquals(4.55f, bala.getX(), 0.001);
        assertEquals(6, bala.getY(), 0);
        assertEquals(-1, bala.getDirection());
        bala.hideBullet();
        assertEquals(-100, bala.getX(), 0);
    }
}
