/*
 * Defines a 1-by-1 flying enemy that moves at 5 units per axis toward
 * currentWaypointEnemigoVolador, with a 1500 ms response delay. Each update does one steering
 * step: it chooses signed x and y speeds from the waypoint's position, refreshes the hitbox,
 * moves, then sets the animation from the facing. It differs from EnemigoVolador1 in speed, in
 * taking one step per update and in the vertical test.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.ixterix.markrozgame.GameObject;

public class EnemigoVolador2 extends GameObject {



    static float MAX_X_VELOCITY =5;
    static float MAX_Y_VELOCITY =5;



    public EnemigoVolador2(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, int screenWidth) {

        setHeight(1);
        setWidth(1);
        setType(type);
        setBitmapName("enemigovolador2");
        setBitmapNameInverse("enemigovolador2inverse");

        // This delay is shorter than EnemigoVolador1's 2000 ms.
        setVelocidadRespuesta(1500); // milis

        setMoves(true);
        setActive(true);
        setVisible(true);

        setFacing(-1);

        setAnimFps(8);
        setAnimFrameCount(4);
        setAnimated(context, pixelsPerMetre, true);
        setEnemigoVoladorPersigue();
        setEnemy();



        currentWaypointEnemigoVolador = new PointF();
        // The third argument is -1 here, where the other enemies in this package pass 0.
        setWorldLocationInicio(worldStartX, worldStartY,-1);

        setRectHitbox();




    }
    public void cambiaImagen() {
        if (getFacing() == 1) {
            setTipoAnimacion(2);
        } else {
            setTipoAnimacion(1);
        }
    }



    public  void update(float gravity, float fps){



        // When the x values are exactly equal, the x velocity becomes 0 and the previous facing is
        // kept.
        if(currentWaypointEnemigoVolador.x  >  getWorldLocation().x ){
            setxVelocity(MAX_X_VELOCITY);
            setFacing(1);

        }else if (currentWaypointEnemigoVolador.x  <  getWorldLocation().x ){
            setxVelocity(-MAX_X_VELOCITY);
            setFacing(-1);
        }else{
            setxVelocity(0);
        }


        // This test uses >=, so a waypoint level with the enemy on y gives a positive y speed
        // rather than zero, unlike EnemigoVolador1.
        if(currentWaypointEnemigoVolador.y  >=  getWorldLocation().y ){
            setyVelocity(MAX_Y_VELOCITY);
        }else if (currentWaypointEnemigoVolador.y  <  getWorldLocation().y ){
            setyVelocity(-MAX_Y_VELOCITY);
        }else{
            setyVelocity(0);

        }


        setRectHitbox();

        move(fps);
        cambiaImagen();
    }
    public Bitmap bitmap(){
        return null;
    }

}
