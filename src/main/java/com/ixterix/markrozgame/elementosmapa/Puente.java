/*
 * Defines a static 6.02-wide, 2-tall bridge placed at the given coordinates with 0 as the third
 * location argument. It is marked non-traversable and given a rectangular hitbox, and update does
 * nothing each frame.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Puente extends GameObject {

    public Puente(Context c, float x, float y, char t, float pW) {
        setHeight(2);
        setWidth(6.02f);
        setType(t);
        setBitmapName("puente");
        setTraversable(false);
        setFacing(-1);
        setWorldLocationInicio(x,y, 0);
        setRectHitbox();

    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }


}
