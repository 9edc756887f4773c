/*
 * Creates a small, still, animated ammunition item, 0.3 by 0.3, drawn from the munision bitmap on
 * layer 0 with a rectangular hitbox. It shares the two-frame, rate-8 animation of the larger
 * ammunition item.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Municion3 extends GameObject {

    /**
     * Munición animada pequeña
     */
    public Municion3(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setBitmapName("munision");

        setHeight(0.3f);
        setWidth(0.3f);
        setType(objetoQueEs);

        setMoves(false);
        setActive(true);
        setVisible(true);

        setAnimFps(8);
        setAnimFrameCount(2);

        // Animation is prepared only after the bitmap name and frame settings above, with the
        // context and pixelsPerMetre passed in.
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
