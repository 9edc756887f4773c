package com.ixterix.markrozgame;

/**
 * Nivel y posición de destino (teletransporte, inicio de nivel).
 */
public class Location {
    public int level;
    public float x;
    public float y;

    public Location(int level, float x, float y) {
        this.level = level;
        this.x = x;
        this.y = y;
    }
}
