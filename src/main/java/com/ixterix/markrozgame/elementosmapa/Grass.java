/*
 * Creates a non-traversable 1 by 1 ground tile on layer 0 with a rectangular hitbox. The level
 * number picks its bitmap, and the tile never changes after construction.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Grass extends GameObject {

    /**
     * Pasto del suelo; en el nivel 3 se usa tierra
     */
    public Grass(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre, int level) {

        // Level 3 uses the tierra3 bitmap. Every other level, including 0 or negative values,
        // falls to the default and uses turf.
        switch (level) {

            case 3:
                setBitmapName("tierra3");
                break;
            default:
                setBitmapName("turf");
                break;
        }
        setHeight(1);
        setWidth(1);
        setType(objetoQueEs);

        setTraversable(false);
        setFacing(-1);
        setWorldLocationInicio(worldStartX, worldStartY, 0);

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
