/*
 * Drives a 1-by-2 enemy that patrols between waypointX1 and waypointX2 at 7.5 units and fires in
 * its facing direction every 1.5 s. It jumps every 3 s, or sooner when the player jumps nearby.
 * The jump is timed: startJump records jumpTime, and update then rises for half of maxJumpTime and
 * falls back to the stored starting y. Shooting, jumping and patrol all run in update, which ends
 * with setRectHitbox, move and the animation choice. The player is read through the LevelManager
 * given to the constructor, so its player must be non-null before the first update.
 */
package com.ixterix.markrozgame.enemigos;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.Bullet;
import com.ixterix.markrozgame.GameObject;
import com.ixterix.markrozgame.LevelManager;

public class Enemigo3 extends GameObject {
    private long lastSaltoTime;
    /**
     * Start of the current jump in ms. It is set only when startJump accepts a new jump.
     */
    private long jumpTime;
    /**
     * A whole jump is 700 ms: 350 ms rising, then the descent.
     */
    private long maxJumpTime = 700;
    long lastDisparoTime;


    /**
     * The ground y that a jump returns to. Update compares the current y against it.
     */
    float worldStartY;
    public boolean isJumping;
    public boolean isFalling;


    private int life = 3;

    static float MAX_X_VELOCITY =7.5f;
    static float MAX_Y_VELOCITY =7.5f;

    LevelManager levelManager;

    public Enemigo3(Context context,
                        float worldStartX,
                        float worldStartY,
                        char type,
                        float pixelsPerMetre, LevelManager levelManager, int enemigo) {

        this.enemigo = enemigo;
        this.levelManager = levelManager;

        setHeight(2);
        setWidth(1);

        this.worldStartY = worldStartY;

        setType(type);
        setBitmapName("enemigo3");
        setBitmapNameInverse("enemigo3inverse");

        setFacing(1);

        setMoves(true);
        setActive(true);
        setVisible(true);
        bullet = new Bullet();
        setTipoMunicion(1);
        setAnimFps(8);
        setAnimFrameCount(4);
        setAnimated(context, pixelsPerMetre, true);
        setTamañoEnemigo(2);
        setRangoMover(30);
        setWorldLocationInicio(worldStartX, worldStartY,0);
        setEnemigoDispara();
        setxVelocity(MAX_X_VELOCITY);

        currentWaypoint = 2;
        setEnemy();
        setMoverSiempre(true);
        setRectHitbox();

        setEnemyMueve(true);
        setEnemigoMuestraVida(true);


    }

    public void cambiaImagen() {
        if (getFacing() == 1) {
            setTipoAnimacion(2);
        } else {
            setTipoAnimacion(1);
        }
    }

    public void startJump() {

        // A call made while isJumping is true is ignored. isFalling is never set in this class.
        if (!isFalling && !isJumping) {
            isJumping = true;
            jumpTime = System.currentTimeMillis();
        }

    }

    public  void update( float gravity, float fps){

        // lastDisparoTime starts at 0, so the first update fires. Bullets follow getFacing and
        // travel in the patrol direction.
        if(System.currentTimeMillis() >  lastDisparoTime + 1500 ){
            bullet.setDireccion(getWorldLocation().x,getWorldLocation().y + (getHeight()/3), 0.45f, getFacing());
            lastDisparoTime =  System.currentTimeMillis();
        }



        // A jump triggers after 3000 ms, or when the player is jumping strictly within 4 units on
        // x. For example, an enemy at x=10 reacts to a jumping player at 6.5 but not at 14.
        // lastSaltoTime resets either way, even when startJump ignores the call.
        if(System.currentTimeMillis() > lastSaltoTime + 3000 || (levelManager.player.isJumping && levelManager.player.getWorldLocation().x >  getWorldLocation().x - 4 && levelManager.player.getWorldLocation().x <  getWorldLocation().x + 4 )){
            startJump();
            lastSaltoTime = System.currentTimeMillis();
        }

        if(isJumping) {

            // The time elapsed since jumpTime decides the phase of the jump.
            long timeJumping = System.currentTimeMillis() - jumpTime;

            if(timeJumping < maxJumpTime) {
                // For the first 350 ms the velocity is negative, which moves y away from
                // worldStartY, since the descent below uses a positive velocity.
                if(timeJumping < maxJumpTime / 2) {
                    setyVelocity(-MAX_Y_VELOCITY);
                }else{
                    // After the peak, the enemy descends only while its y is still less than
                    // worldStartY. Otherwise it holds still until 700 ms.
                    if(worldStartY  >  (getWorldLocation().y)  ){
                        setyVelocity(MAX_Y_VELOCITY);
                    }else {
                        setyVelocity(0);
                    }
                }

            }else{
                // Past 700 ms it keeps descending until it is back at worldStartY. Only then does
                // isJumping clear, so a jump can outlast maxJumpTime.
                if(worldStartY  >  (getWorldLocation().y )  ){
                    setyVelocity(MAX_Y_VELOCITY);
                }else {
                    isJumping = false;
                    setyVelocity(0);
                }

            }
        }


        // The bullet is advanced every frame, whether or not a shot was fired.
        bullet.update(gravity,1);


            // Reaching or passing waypointX1 while heading to waypoint 1 turns the enemy right at
            // full speed, and the mirrored check at waypointX2 turns it left. Both waypoint values
            // are inherited and are not set in this class.
            if (currentWaypoint == 1 && getWorldLocation().x <= waypointX1) {
                currentWaypoint = 2;
                setxVelocity(MAX_X_VELOCITY);
                setFacing(1);
            }
            if (currentWaypoint == 2 && getWorldLocation().x >= waypointX2) {
                currentWaypoint = 1;
                setxVelocity(-MAX_X_VELOCITY);
                setFacing(-1);
            }




        setRectHitbox();

        move(fps);
        cambiaImagen();
    }
    public Bitmap bitmap(){
        return null;
    }

}
