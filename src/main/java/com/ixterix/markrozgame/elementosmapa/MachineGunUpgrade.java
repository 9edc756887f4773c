package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

/**
 * Defines a collectible weapon-upgrade clip, 0.6 by 0.6, on layer 0. It has special collision
 * handling and a rectangular hitbox, and it stays still.
 */
public class MachineGunUpgrade extends GameObject {

    /**
     * Cartucho que se puede recoger como mejora del arma
     */
    public MachineGunUpgrade(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(0.6f);
        setWidth(0.6f);
        setType(objetoQueEs);
        setFacing(-1);

        setChoqueEspecial();
        setBitmapName("clip");

        // X is shifted right by 0.25 units, so an item given x = 4 starts at 4.25.
        setWorldLocationInicio(worldStartX+ 0.25f, worldStartY, 0);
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
