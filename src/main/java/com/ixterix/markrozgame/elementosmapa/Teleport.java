/*
 * Defines a 3.5-wide, 1.5-tall map object that holds a destination Location, read through
 * getTarget. It is raised half a unit above y and given a thin hitbox of 1.0 through
 * setRectDelgado.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;
import com.ixterix.markrozgame.Location;

public class Teleport extends GameObject {

    Location target;

    public Teleport(Context c, float pW, float x, float y, char t, Location dest) {
        setHeight(1.5f);
        setWidth(3.5f);
        setType(t);
        setFacing(-1);

        setBitmapName("tienda");

        // Copies level, x and y into a new Location, so later changes to dest do not reach target;
        // a null dest throws here.
        target = new Location(dest.level, dest.x, dest.y);

        setWorldLocationInicio(x, y+.5f, 0);
        setRectDelgado(1.0f);

    }

    public Location getTarget(){
        return target;
    }

    @Override
    public void update(float gravity, float fps) {

    }

    @Override
    public Bitmap bitmap() {
        return null;
    }
}
