/*
 * Sets up a slow 1-by-1 walker that starts moving right at 2.5 units toward waypoint 2, with a
 * movement range of 5 and a four-frame animation at 6 fps. Each update moves it through
 * moverEnemigo at that speed and then sets the animation type from the facing.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Enemigo5 extends GameObject {

    private int life = 3;
    String BITMAP_NAME = "enemigo5";
    static float MAX_X_VELOCITY =2.5f;

    public Enemigo5(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, int level) {



        setBitmapNameInverse("enemigo5inverse");
        setHeight(1);
        setWidth(1);
        setType(type);
        setBitmapName(BITMAP_NAME);
        setMoves(true);
        setActive(true);
        setVisible(true);
        setAnimFps(6);
        setAnimFrameCount(4);
        // A separate frame count of 1, alongside the 4 frames passed to setAnimFrameCount.
        setAnimFrameCountDetenida(1);
        setAnimated(context, pixelsPerMetre, true);
        setWorldLocationInicio(worldStartX,worldStartY,0);
        setxVelocity(MAX_X_VELOCITY);

        currentWaypoint = 2;
        // The range of 5 is smaller than Drone's 10 and Enemigo3's 30.
        setRangoMover(5);
        setRectHitbox();
        setEnemy();
        setEnemyMueve(true);

    }

    /**
     * Facing 1 selects animation type 2, and other values select type 1. No other animation type
     * is chosen in this class.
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
