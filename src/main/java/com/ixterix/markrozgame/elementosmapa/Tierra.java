/*
 * Defines a static one-unit ground tile whose bitmap name depends on the level number. It is
 * placed with 0 as the third location argument, marked non-traversable and given a rectangular
 * hitbox.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Tierra extends GameObject {

    public Tierra(Context c, float x, float y, char t, float pW, int level) {
        // Level 3 selects "tierra4"; every other value, including 0 or a negative level, falls
        // through to "tierra".
        switch (level){
            case 3:
                setBitmapName("tierra4");
                break;
            default:
                setBitmapName("tierra");
                break;
        }
        setWidth(1);
        setHeight(1);
        setFacing(-1);
        setType(t);
        setWorldLocationInicio(x,y, 0);
        setRectHitbox();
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
