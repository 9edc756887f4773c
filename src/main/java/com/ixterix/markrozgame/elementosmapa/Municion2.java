/*
 * Creates a still, animated ammunition item, 1 by 1, drawn from the municion3 bitmap on layer 0
 * with a rectangular hitbox. The constructor does all of the setup, and update does nothing.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Municion2 extends GameObject {

    /**
     * Munición animada
     */
    public Municion2(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setBitmapName("municion3");

        setHeight(1);
        setWidth(1);
        setType(objetoQueEs);

        setMoves(false);
        setActive(true);
        setVisible(true);

        // Two frames at an animation rate of 8. Both values must be set before setAnimated runs
        // below.
        setAnimFps(8);
        setAnimFrameCount(2);

        setAnimated(context, pixelsPerMetre, true);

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
