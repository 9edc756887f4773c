/*
 * Places a non-traversable fence end, 3.5 wide and 4 tall, on depth layer 1. It uses setRectCabeza
 * instead of a full rectangular hitbox, and it has no per-frame behaviour.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class FinCercaLadoDerecho extends GameObject {

    public FinCercaLadoDerecho(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(4);
        setWidth(3.5f);
        setType(objetoQueEs);
        setFacing(-1);
        setBitmapName("fincercaladoderecho");

        setTraversable(false);

        setWorldLocationInicio(worldStartX, worldStartY, 1);

        // Called with 0.5 after the world location is set. It is the only collision shape this
        // object gets.
        setRectCabeza(0.5f);
    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }

}
