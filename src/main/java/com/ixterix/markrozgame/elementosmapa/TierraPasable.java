/*
 * Defines a 1.02-square ground tile named "tierra", built without a Context and without a hitbox.
 * It is set non-traversable and placed with -1 as the third location argument, and bitmap()
 * returns null.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class TierraPasable extends GameObject {

    public TierraPasable(float x, float y, char t) {
        setWidth(1.02f);
        setHeight(1.02f);
        setFacing(-1);
        setType(t);
        setBitmapName("tierra");

        setTraversable(false);
        setWorldLocationInicio(x,y, -1);
    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return null;
    }
}
