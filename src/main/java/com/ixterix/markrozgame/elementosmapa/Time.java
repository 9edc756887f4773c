/*
 * Defines a 0.6-square static item named "tiempo" with a rectangular hitbox and no per-frame
 * behaviour.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Time extends GameObject {

    public Time(Context c, float x, float y, char t, float pW) {

        setHeight(.6f);
        setWidth(.6f);
        setFacing(-1);
        setType(t);

        setBitmapName("tiempo");

        // Shifts x by 30 world units, so a map x of 5 places the item at 35.
        setWorldLocationInicio(x+30,y, 0);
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
