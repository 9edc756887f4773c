package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

/**
 * Defines a collectible extra-life item, 0.9 by 0.9, on layer 0. It has special collision handling
 * and a rectangular hitbox, and it does nothing per frame.
 */
public class ExtraLife extends GameObject {


    /**
     * Objeto que se puede recoger para obtener una vida adicional
     */
    public ExtraLife(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {
        setHeight(0.9f);
        setWidth(0.9f);
        setFacing(-1);

        setType(objetoQueEs);
        // Flags the item for special collision handling, as the coin and the weapon upgrade are
        // flagged.
        setChoqueEspecial();

        setBitmapName("life");
        // Unlike the coin and the upgrade, its X position is used without any offset.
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
