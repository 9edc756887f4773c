/*
 * Sets up a 1-by-1 walking enemy that starts moving left at 5 units toward waypoint 1, with a
 * two-frame animation at 5 fps. Each update hands movement to the inherited moverEnemigo at the
 * same speed, then picks the sprite sequence from the current facing.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Enemigo1 extends GameObject {


    final String BITMAP_NAME = "enemigo1";
    private int life = 3;
    static float MAX_X_VELOCITY =5;

    public Enemigo1(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, int level) {


        setBitmapNameInverse("enemigo1inverse");
        setHeight(1);
        setWidth(1);
        setType(type);
        setBitmapName(BITMAP_NAME);
        setMoves(true);
        setActive(true);
        setVisible(true);
        setAnimFps(5);
        setAnimFrameCount(2);
        setAnimated(context, pixelsPerMetre, true);
        setWorldLocationInicio(worldStartX,worldStartY,0);
        // The negative x velocity pairs with currentWaypoint 1, so the first leg heads toward
        // smaller x.
        setxVelocity(-MAX_X_VELOCITY);
        currentWaypoint = 1;

        setRectHitbox();
        setEnemy();

        setEnemyMueve(true);



    }
    /**
     * Facing 1 shows animation type 2, and any other facing shows type 1. This class never changes
     * the facing itself.
     */
    public void cambiaImagen() {
        if (getFacing() == 1) {
            setTipoAnimacion(2);
        } else {
            setTipoAnimacion(1);
        }
    }

    public  void update(float gravity, float fps){
        moverEnemigo(MAX_X_VELOCITY,fps);
        cambiaImagen();
    }
    public Bitmap bitmap(){
        return null;
    }

}
