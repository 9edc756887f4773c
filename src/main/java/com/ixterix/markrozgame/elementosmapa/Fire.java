/*
 * Creates a still, animated flame, 1 by 1, on layer 0 with a rectangular hitbox. The constructor
 * does all of the setup: three frames at an animation rate of 3. update is empty.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Fire extends GameObject {

    /**
     * Llamas animadas del mapa
     */
    public Fire(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {
        setHeight(1);
        setWidth(1);

        setFacing(-1);

        setType(objetoQueEs);
        setMoves(false);
        setActive(true);
        setVisible(true);

        setBitmapName("fire");
        setAnimFps(3);
        setAnimFrameCount(3);

        // Runs after the bitmap name, frame count and frame rate are set, using the context and
        // pixelsPerMetre that are passed in.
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
