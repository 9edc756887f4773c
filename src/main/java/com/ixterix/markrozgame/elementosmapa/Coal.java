/*
 * Creates a non-traversable 1.02 by 1.02 coal block on layer 0 with a rectangular hitbox. It has
 * no per-frame behaviour, and bitmap returns the inherited bitmap field.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

/**
 * Its setup matches the brick tile, apart from the bitmap name.
 */
public class Coal extends GameObject {

    /**
     * Bloque de carbón
     */
    public Coal(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(1.02f);
        setWidth(1.02f);
        setType(objetoQueEs);


        setBitmapName("coal");
        setFacing(-1);
        setWorldLocationInicio(worldStartX, worldStartY, 0);
        setRectHitbox();

        setTraversable(false);
    }

    @Override
    public void update(float gravity, float fps){
        
    }

    @Override
    public Bitmap bitmap(){
        return bitmap;
    }

}
