/*
 * Keeps a pool of up to 10 bullets that is reused in turn and limits firing by game time. update
 * adds one frame's time and moves every bullet; shoot fires only when the time since the last shot
 * reaches one over the rate, then resets it.
 */
package com.ixterix.markrozgame.jugador;

import com.ixterix.markrozgame.Bullet;

import java.util.ArrayList;

/**
 * Arma del jugador: dispara a su cadencia (balas por segundo), que se puede mejorar hasta un máximo.
 */
public class MachineGun {
    static final int MAX_BALAS = 10;
    static final int MAX_CADENCIA = 10;
    static final float VELOCIDAD_BALA = 25;

    private final ArrayList<Bullet> balas = new ArrayList<>();
    private int siguienteBala;
    private int rateOfFire = 1;
    /**
     * Starting at one second lets the first shot fire at once at the starting rate of 1.
     */
    private float tiempoDesdeDisparo = 1; // segundos de juego desde el último disparo

    public boolean shoot(float x, float y, int facing) {
        // Example: at rate 4 the gap is 0.25 s, about 15 frames at 60 fps; shots tried sooner
        // return false.
        if (tiempoDesdeDisparo < 1f / rateOfFire) {
            return false;
        }
        // The list grows by one per shot until it holds 10; after that the index wraps and the
        // oldest bullet is reused, even if still flying.
        if (balas.size() < MAX_BALAS) {
            balas.add(new Bullet());
        }
        balas.get(siguienteBala).setDireccion(x, y, VELOCIDAD_BALA, facing);
        siguienteBala = (siguienteBala + 1) % MAX_BALAS;
        tiempoDesdeDisparo = 0;
        return true;
    }

    public void update(float gravity, float fps) {
        // Time is measured in frames divided by the frame rate, so it pauses whenever update is
        // not called.
        tiempoDesdeDisparo += 1 / fps;
        for (Bullet bala : balas) {
            bala.update(gravity, fps);
        }
    }

    public void setFireRate(int rate) {
        rateOfFire = rate;
    }

    public int getRateOfFire() {
        return rateOfFire;
    }

    public void upgradeRateOfFire() {
        // Each upgrade adds one shot per second up to 10; further upgrades change nothing.
        rateOfFire = Math.min(rateOfFire + 1, MAX_CADENCIA);
    }

    public int getNumBullets() {
        return balas.size();
    }

    /**
     * The index must be below getNumBullets(), which is under 10 until ten shots have been fired.
     */
    public float getBulletX(int i) {
        return balas.get(i).getX();
    }

    public float getBulletY(int i) {
        return balas.get(i).getY();
    }

    public void hideBullet(int i) {
        balas.get(i).hideBullet();
    }
}
