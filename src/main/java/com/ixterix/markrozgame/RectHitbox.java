package com.ixterix.markrozgame;

/**
 * Rectángulo de colisión en coordenadas del mundo (metros).
 * Vacío hasta que se fija: un objeto sin hitbox nunca choca.
 */
public class RectHitbox {
    public float top;
    public float left;
    public float bottom;
    public float right;

    public void set(float top, float left, float bottom, float right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    public boolean intersects(RectHitbox otro) {
        return left < right && top < bottom
                && left < otro.right && otro.left < right
                && top < otro.bottom && otro.top < bottom;
    }
}
