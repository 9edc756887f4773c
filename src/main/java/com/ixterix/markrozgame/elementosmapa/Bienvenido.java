/*
 * Builds a still, animated welcome sign, 6 units wide and 2 tall, on depth layer 0. The
 * constructor sets all of its inherited GameObject state once, and the per-frame update leaves it
 * unchanged.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Bienvenido extends GameObject {

    /**
     * Letrero animado de bienvenida
     */
    public Bienvenido(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre) {
        setHeight(2);
        setWidth(6);
        setFacing(-1);
        setType(objetoQueEs);
        setMoves(false);
        setActive(true);
        setVisible(true);
        setBitmapName("bienvenido");
        setAnimFps(1);
        setAnimFrameCount(2);

        // Runs after the bitmap name, frame count and frame rate are set, and is the only use of
        // context and pixelsPerMetre in this class.
        setAnimated(context, pixelsPerMetre, true);
        setWorldLocationInicio(worldStartX, worldStartY, 0);
    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap(){
        return null;
    }

}
