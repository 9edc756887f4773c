/*
 * Places a decorative boulder, 3 wide and 1.02 tall, that is not traversable and gets no hitbox
 * here. Its depth layer is chosen at random when it is constructed, and it never changes
 * afterwards.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Boulders extends GameObject {

    /**
     * Rocas decorativas del mapa
     */
    public Boulders(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {

        setHeight(1.02f);
        setWidth(3);
        setType(objetoQueEs);
        setBitmapName("boulder");

        setFacing(-1);
        setTraversable(false);

        // randomly choose the depth layer (-1 or 1)
        int deFondo = new Random().nextInt(2);
        // nextInt(2) returns 0 or 1, so the boulder goes to layer -1 or layer 1, each about half
        // the time, and never to layer 0.
        if (deFondo == 0) {
            setWorldLocationInicio(worldStartX, worldStartY, -1);
        } else {
            setWorldLocationInicio(worldStartX, worldStartY, 1);
        }
    }

    @Override
    public void update(float gravity, float fps){

    }

    @Override
    public Bitmap bitmap(){
        return null;
    }

}
