/*
 * Defines a 2-wide, 4-tall decorative tree named "tree2" with no hitbox, facing -1, and an update
 * that does nothing.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Tree2 extends GameObject {

    public Tree2(Context c, float x, float y, char t, float pW) {
        setHeight(4);
        setWidth(2);
        setType(t);
        setFacing(-1);

        setBitmapName("tree2");

        // Each instance draws from a new Random, so the third location argument is -1 or 1 with
        // even odds and can differ between runs of the same map.
        Random r = new Random();

        if(r.nextInt(2) == 0){

            setWorldLocationInicio(x,y, -1);

        }else {

            setWorldLocationInicio(x,y, 1);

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
