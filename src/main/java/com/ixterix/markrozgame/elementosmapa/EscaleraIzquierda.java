/*
 * Places a staircase graphic 2.02 wide and 7 tall on layer 0. Unlike the block tiles, it sets
 * neither a hitbox nor traversability here. update leaves it unchanged, and bitmap returns the
 * inherited field.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class EscaleraIzquierda extends GameObject {

    /**
     * Escalera del lado izquierdo
     */
    public EscaleraIzquierda(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {
        setHeight(7);
        setWidth(2.02f);
        setFacing(-1);

        setType(objetoQueEs);
        setBitmapName("escaleraizquierda");

        setWorldLocationInicio(worldStartX, worldStartY, 0);

    }

    @Override
    public void update(float gravity, float fps){

    }

    @Override
    public Bitmap bitmap(){
        return bitmap;
    }

}
