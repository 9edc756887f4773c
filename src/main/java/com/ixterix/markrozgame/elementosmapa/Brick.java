/*
 * Creates a solid 1.02 by 1.02 brick tile on layer 0 that is not traversable and has a rectangular
 * hitbox. All state is set once in the constructor, and bitmap hands back the inherited bitmap
 * field.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Brick extends GameObject {

    /**
     * Ladrillos sólidos que sirven de apoyo al jugador
     */
    public Brick(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(1.02f);
        setWidth(1.02f);
        setType(objetoQueEs);
        setBitmapName("brick");

        setWorldLocationInicio(worldStartX, worldStartY, 0);
        // The hitbox is requested only after the world location is set.
        setRectHitbox();
        setFacing(-1);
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
