/*
 * Defines a 3-wide, 6-tall decorative tree named "tree3" with no hitbox and an update that does
 * nothing; unlike its siblings it never calls setFacing.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Tree3 extends GameObject {

    public Tree3(Context c, float x, float y, char t, float pW) {
        setHeight(6);
        setWidth(3);
        setType(t);
        setBitmapName("tree3");

        // A new Random per instance chooses -1 or 1 for the third location argument with equal
        // odds, independently of other trees.
        final Random r = new Random();

        if (r.nextInt(2) == 0) {

            setWorldLocationInicio(x, y, -1);

        }else {

            setWorldLocationInicio(x, y, 1);

        }

    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }
}
