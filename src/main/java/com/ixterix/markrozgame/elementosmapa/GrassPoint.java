/*
 * Places a non-traversable 1.02 by 1.02 turf tile with a rectangular hitbox. It differs from the
 * level-based ground tile by sitting on depth layer 1 and always using turf.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class GrassPoint extends GameObject {

    /**
     * Pasto colocado en la capa de profundidad 1
     */
    public GrassPoint(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(1.02f);
        setWidth(1.02f);
        setType(objetoQueEs);
        setFacing(-1);
        setBitmapName("turf");

        setTraversable(false);

        // Layer 1 is used here, whereas the other solid tiles use layer 0.
        setWorldLocationInicio(worldStartX, worldStartY, 1);
        setRectHitbox();
    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }

}
