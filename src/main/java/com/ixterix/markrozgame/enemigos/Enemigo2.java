/*
 * Defines a 1-by-1 walking enemy that starts moving left at 4 units toward waypoint 1, with a
 * two-frame animation at 4 fps. Each update moves it through moverEnemigo. cambiaImagen then
 * chooses a walking animation from the facing, or animation type 3 whenever the x velocity is
 * zero.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Enemigo2 extends GameObject{

    private int life = 3;
    static float MAX_X_VELOCITY =4;
    boolean detenido = false;
    private long lastDisparoTime;
    String BITMAP_NAME = "enemigo2";

    public Enemigo2(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, int level) {


        setBitmapNameInverse("enemigo2inverse");
        setHeight(1);
        setWidth(1);
        setType(type);
        setBitmapName(BITMAP_NAME);
        setMoves(true);
        setActive(true);
        setVisible(true);
        setAnimFps(4);
        setAnimFrameCount(2);
        setAnimated(context, pixelsPerMetre, true);
        setWorldLocationInicio(worldStartX,worldStartY,0);
        setxVelocity(-MAX_X_VELOCITY);
        currentWaypoint = 1;
        setRectHitbox();
        setEnemy();
        setEnemyMueve(true);



    }
    public void cambiaImagen() {
        if (getFacing() == 1) {
            setTipoAnimacion(2);
        } else {
            setTipoAnimacion(1);
        }
        // This check runs after the facing choice, so a stopped enemy shows type 3 whichever way
        // it faces. The float comparison is exact, so only a velocity set to exactly 0 matches.
        if (getxVelocity() == 0) {

            setTipoAnimacion(3);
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
