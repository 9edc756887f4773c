/*
 * Defines a collectible coin, 0.7 by 0.7, on layer 0. It is flagged for special collision handling
 * and has a rectangular hitbox, and it never moves, so update is empty.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Coin extends GameObject {

    /*
    Moneda que se puede recoger en el mapa
     */
    public Coin(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(0.7f);
        setWidth(0.7f);
        setType(objetoQueEs);
        setFacing(-1);
        setBitmapName("coin2");

        setChoqueEspecial();

        // X is shifted right by 0.15 units, so a coin given x = 10 starts at 10.15, while y is
        // used unchanged.
        setWorldLocationInicio(worldStartX+ 0.15f, worldStartY, 0);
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
