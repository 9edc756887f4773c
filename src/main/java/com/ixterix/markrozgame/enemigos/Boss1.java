/*
 * Configures a 2-by-3 boss with 50 life, a visible health display, one bullet and flying pursuit
 * with a response delay of 0. Each update turns it toward the x of currentWaypointEnemigoVolador
 * and picks the matching animation. It then fires when more than a second has passed since the
 * last shot, and advances the bullet every frame.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import com.ixterix.markrozgame.Bullet;
import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Boss1  extends GameObject {


    /**
     * Time of the last shot in ms. It starts at 0, so the first update fires at once.
     */
    long lastDisparoTime;

    public Boss1(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre) {



        setHeight(3);
        setWidth(2);
        setChoqueEspecial();
        setType(type);
        setMoves(true);
        setActive(true);
        setVisible(true);
        setTipoMunicion(1);
        bullet = new Bullet();

        setBitmapName("boss1");
        setBitmapNameInverse("boss1inverse");
        setVidaEnemigo(50);
        setAnimFps(2);
        setAnimFrameCount(2);
        setAnimated(context, pixelsPerMetre, true);
        setEnemigoDispara();
        setWorldLocationInicio(worldStartX,worldStartY,0);
        setRectHitbox();

        setEnemigoVoladorPersigue();
        setVelocidadRespuesta(0); // milis


        currentWaypointEnemigoVolador = new PointF();

        setEnemy();
        setEnemigoMuestraVida(true);

    }
    public  void update(float gravity, float fps){



       // Facing follows the waypoint's x. When the two x values are exactly equal, neither branch
       // runs and the previous facing is kept.
       if (getWorldLocation().x < currentWaypointEnemigoVolador.x )
       {
           setFacing(1);
        }
        else if (getWorldLocation().x > currentWaypointEnemigoVolador.x )
        {
            setFacing(-1);

        }



        cambiaImagen();
        Random random = new Random();
        if(System.currentTimeMillis() >  lastDisparoTime + 1000 ){


            // Gives a random y offset in [0.5, 2.5), so shots leave at varying heights. For
            // example, nextFloat 0.25 gives 0.25*2+0.5 = 1.0.
            float random_facing = random.nextFloat() * 2 + 0.5f;
            bullet.setDireccion(getWorldLocation().x,getWorldLocation().y + random_facing, 0.5f, getFacing());
            lastDisparoTime =  System.currentTimeMillis();
        }



        // The bullet is advanced on every update, not only on the frames that fire.
        bullet.update(gravity,1);

    }
    public Bitmap bitmap(){
        return null;
    }

    /**
     * Facing 1 selects animation type 2, and any other facing selects type 1.
     */
    public void cambiaImagen() {
        if (getFacing() == 1) {
            setTipoAnimacion(2);
        } else {
            setTipoAnimacion(1);
        }
    }



}
