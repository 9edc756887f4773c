/*
 * Defines a static 1.02-square block drawn with the "stone" bitmap name, placed with 0 as the
 * third location argument. It is given a rectangular hitbox, marked non-traversable, and update
 * leaves it unchanged every frame.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Stone extends GameObject {
    public Stone(Context c, float x, float y, char t, float pW) {
        setHeight(1.02f);
        setWidth(1.02f);
        setType(t);
        setBitmapName("stone");
        setWorldLocationInicio(x,y, 0);
        setRectHitbox();
        setFacing(-1);
        setTraversable(false);

    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }
}
