/*
 * Stores one shot's map position and horizontal speed; it is moved each frame by dividing its
 * speed by the frame rate.
 */
package com.ixterix.markrozgame;

/**
 * Un disparo: empieza oculto fuera del mapa, vuela en horizontal.
 */
public class Bullet {
    /**
     * Hidden shots are parked at this off-map point instead of being removed, so the same object
     * can be fired again.
     */
    private static final float FUERA = -100;
    private float x = FUERA;
    private float y = FUERA;
    private float xVelocity;
    private int direction;

    public void setDireccion(float x, float y, float speed, int direction) {
        this.x = x;
        this.y = y;
        this.direction = direction;
        // The sign of direction sets the way it flies: speed 25 with direction -1 gives -25, which
        // at 50 fps moves x by -0.5 per frame.
        xVelocity = speed * direction;
    }

    public void update(float gravity, float fps) {
        x += xVelocity / fps;
    }

    public void hideBullet() {
        x = FUERA;
        y = FUERA;
        xVelocity = 0;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDirection() {
        return direction;
    }
}
