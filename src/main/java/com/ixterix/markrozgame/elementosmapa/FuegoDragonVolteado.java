/*
 * Configures a still, active, visible object, 1 wide and 0.5 tall, drawn with the
 * municion2volteado bitmap on layer 0 with a rectangular hitbox. It never updates itself.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class FuegoDragonVolteado extends GameObject {

    /**
     * This constructor is package-private and takes no Context, so only classes in this package
     * can create the object, and it is never animated.
     */
    FuegoDragonVolteado(float worldStartX, float worldStartY, char objetoQueEs) {

        setBitmapName("municion2volteado");
        setHeight(0.5f);
        setWidth(1);
        setType(objetoQueEs);
        setMoves(false);
        setActive(true);
        setVisible(true);
        setWorldLocationInicio(worldStartX, worldStartY, 0);
        setRectHitbox();
    }

    @Override
    public void update(float gravity, float fps){

    }

    @Override
    public Bitmap bitmap(){
        return null;
    }

}
