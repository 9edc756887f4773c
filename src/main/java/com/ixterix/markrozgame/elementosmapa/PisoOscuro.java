/*
 * Creates a non-traversable dark floor tile, 1.02 by 1.02, on layer 0, drawn with the piso bitmap
 * and given a rectangular hitbox. It never changes per frame.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class PisoOscuro extends GameObject {

    /**
     * Piso oscuro
     */
    public PisoOscuro(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(1.02f);
        setWidth(1.02f);
        setType(objetoQueEs);
        setBitmapName("piso");

        setTraversable(false);
        setFacing(-1);
        setWorldLocationInicio(worldStartX, worldStartY, 0);

        setRectHitbox();

    }

    @Override
    public void update(float gravity, float fps){
        
    }

    @Override
    public Bitmap bitmap(){
        return bitmap;
    }

}
