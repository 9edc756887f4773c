/*
 * A solid 2-by-1 concrete platform that starts moving left and, on each frame update, hands its
 * motion to the inherited platform mover and then rebuilds its collision box.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Plataforma extends GameObject {

    final float MAX_X_VELOCITY = 5;

    public Plataforma(Context c, float x, float y, char t, float pW) {

        setHeight(1);
        setWidth(2);
        setType(t);
        setBitmapName("concrete");
        setMoves(true);
        setActive(true);
        setVisible(true);
        setTraversable(false);
        setWorldLocationInicio(x,y, 0);
        setRectHitbox();

        setMoverSiempre(true);
        // The negative sign starts the platform moving left at full speed.
        setxVelocity(-MAX_X_VELOCITY);
        currentWaypoint = 1;
        setRectHitbox();
        setIsPlataforma(true);

    }

    @Override
    public Bitmap bitmap() {
        return null;
    }

    @Override
    public void update(float gravity, float fps) {

        moverPlataforma(MAX_X_VELOCITY, fps);
        // The hitbox is rebuilt after moving so that collisions use the new position.
        setRectHitbox();
    }
}
