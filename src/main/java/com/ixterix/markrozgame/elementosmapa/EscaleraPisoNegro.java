/*
 * Defines a static stair-floor tile 1.02 units square, facing -1, on layer 0 with the
 * "escalerapiso" image name; its package-private constructor means only classes in this package
 * can create it, and update does nothing.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class EscaleraPisoNegro extends GameObject {

    /**
     * Piso de las escaleras en el mapa
     */
    EscaleraPisoNegro(float worldStartX, float worldStartY, char objetoQueEs) {
        setHeight(1.02f);
        setWidth(1.02f);
        setFacing(-1);

        setType(objetoQueEs);
        setBitmapName("escalerapiso");

        setWorldLocationInicio(worldStartX, worldStartY, 0);

    }

    @Override
    public void update(float gravity, float fps){

    }

    @Override
    public Bitmap bitmap(){
        return null;
    }

}
