/*
 * Defines a half-unit-tall, one-unit-wide fallen trunk named "troncocaido" with no per-frame
 * behaviour. It is marked non-traversable and given a rectangular hitbox.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class TroncoConPlanta extends GameObject {

    public TroncoConPlanta(Context c, float x, float y, char t, float pW) {
        setHeight(.5f);
        setWidth(1f);
        setType(t);
        setBitmapName("troncocaido");

        Random r = new Random();

        setFacing(-1);

        // Adding 0.5 to y means a map y of 10 places it at 10.5; the third argument is fixed at 0
        // rather than chosen at random.
        setWorldLocationInicio(x,y+.5f, 0);
        setTraversable(false);
        setRectHitbox();

    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return null;
    }
}
