/*
 * Defines a 1-by-1 flying enemy that steers toward currentWaypointEnemigoVolador at 4 units on x
 * and 3 on y, with a 2000 ms response delay. Each update calls movers twice. Each movers call
 * picks a signed speed per axis from where the waypoint lies, then refreshes the hitbox, moves and
 * updates the animation. This class creates the waypoint but only ever reads it.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.ixterix.markrozgame.GameObject;

public class EnemigoVolador1 extends GameObject {
    long lastDisparoTime;



    static float MAX_X_VELOCITY =4;
    static float MAX_Y_VELOCITY =3;



    public EnemigoVolador1(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, int screenWidth) {

        setHeight(1);
        setWidth(1);
        setType(type);


        setBitmapName("enemigovolador1");
        setBitmapNameInverse("enemigovolador1inverse");

        // The 2000 ms delay is longer than EnemigoVolador2's 1500 and Boss1's 0.
        setVelocidadRespuesta(2000); // milis

        setMoves(true);
        setActive(true);
        setVisible(true);

        setFacing(-1);

        setAnimFps(8);
        setAnimFrameCount(4);
        setAnimated(context, pixelsPerMetre, true);
        setEnemigoVoladorPersigue();
        setEnemy();



        // A new PointF starts at (0,0).
        currentWaypointEnemigoVolador = new PointF();
        setWorldLocationInicio(worldStartX, worldStartY,0);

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
            // two movement steps per frame
            movers(fps);
            // The second call reads the position left by the first move, so both directions are
            // worked out again between the two steps.
            movers(fps);

        }

    /**
     * Chases the waypoint axis by axis. Each axis gets full speed toward the waypoint, or zero
     * only when the coordinates are exactly equal. A diagonal chase therefore moves at 4 on x and
     * 3 on y at the same time.
     */
    public void movers(float fps) {

        // Only x decides the facing. When the x values are equal, the velocity becomes 0 and the
        // facing is kept.
        if(currentWaypointEnemigoVolador.x  >  getWorldLocation().x){
            setxVelocity(MAX_X_VELOCITY);
            setFacing(1);

        }else if (currentWaypointEnemigoVolador.x  <  getWorldLocation().x ){
            setxVelocity(-MAX_X_VELOCITY);
            setFacing(-1);
        }else{
            setxVelocity(0);
        }


        if(currentWaypointEnemigoVolador.y  >  getWorldLocation().y){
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
