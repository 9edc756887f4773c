/*
 * Creates a non-traversable 1.02 by 1.02 concrete block on layer 0 with a rectangular hitbox.
 * Nothing changes per frame, and bitmap returns the inherited bitmap field.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Concrete extends GameObject {

    /**
     * Bloques de concreto, que sirven de colision al jugador
     */
    public Concrete(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(1.02f);
        setWidth(1.02f);
        setType(objetoQueEs);
        setBitmapName("concrete");

        // The world location is set before the hitbox is requested, and traversability and facing
        // are set afterwards.
        setWorldLocationInicio(worldStartX, worldStartY, 0);
        setRectHitbox();

        setTraversable(false);
        setFacing(-1);
    }

    @Override
    public void update(float gravity, float fps){
        
    }

    @Override
    public Bitmap bitmap(){
        return bitmap;
    }

}
