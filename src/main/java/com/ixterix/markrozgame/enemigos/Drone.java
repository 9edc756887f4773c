/*
 * Builds a 2-by-1 patrolling drone that starts at 5 units toward waypoint 2, with a movement range
 * of 10 and one bullet. Each update first fires if more than 2 seconds have passed and then
 * advances the bullet. It then moves through the inherited moverEnemigo at MAX_X_VELOCITY and sets
 * the animation from the facing.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.Bullet;
import com.ixterix.markrozgame.GameObject;

public class Drone extends GameObject {
    long lastDisparoTime;
    final String BITMAP_NAME = "enemigo4";

    /**
     * These are static, so every drone shares them. MAX_X_VELOCITY is both the starting speed and
     * the speed passed to moverEnemigo each frame.
     */
    static float MAX_X_VELOCITY =5;
    static float MAX_Y_VELOCITY =5;
    public Drone(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, int screenWidth, int level) {


        setRangoMover(10);
        bullet = new Bullet();
        setTipoMunicion(2);
        setHeight(1);
        setWidth(2);
        setType(type);
        setBitmapName(BITMAP_NAME);
        setBitmapNameInverse("enemigo4inverse");
        setTamañoEnemigo(5);
        setFacing(1);

        setMoves(true);
        setActive(true);
        setVisible(true);
        setEnemyMueve(true);
        setAnimFps(8);
        setAnimFrameCount(4);
        setAnimated(context, pixelsPerMetre, true);
        setEnemigoDispara();
        setMoverSiempre(true);

        setWorldLocationInicio(worldStartX,worldStartY,0);
        setxVelocity(MAX_X_VELOCITY);

        // The first target is waypoint 2, which agrees with the positive starting x velocity and
        // facing 1.
        currentWaypoint = 2;

        setRectHitbox();
        setEnemy();



    }
    public void cambiaImagen() {
        if (getFacing() == 1) {
            setTipoAnimacion(2);
        } else {
            setTipoAnimacion(1);
        }
    }

    public  void update(float gravity, float fps){
        // Because lastDisparoTime starts at 0, the first update fires. After that, shots come more
        // than 2000 ms apart.
        if(System.currentTimeMillis() >  lastDisparoTime + 2000 ){
            // The shot starts at y plus getHeight()/3. Its direction argument is fixed at 1 rather
            // than the drone's facing.
            bullet.setDireccion(getWorldLocation().x,getWorldLocation().y + (getHeight()/3), 0.15f, 1);
            lastDisparoTime =  System.currentTimeMillis();
        }
        // The bullet moves every frame, with 2 as the second argument where Boss1 and Enemigo3
        // pass 1.
        bullet.update(gravity,2);
        moverEnemigo(MAX_X_VELOCITY,fps);
        cambiaImagen();
    }
    public Bitmap bitmap(){
        return null;
    }

}
