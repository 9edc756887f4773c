/*
 * Each update turns left/right input and the jump timer into velocities, moves the player, refits
 * the hitbox, updates the gun, regains shield over time and picks the animation type. Collisions
 * are resolved separately: checkCollisions tests four small probe rectangles against one object,
 * pushes the player out, and reports the side that was hit. A jump can start only when the player
 * is neither jumping nor falling. isFalling is set on every update without a jump, and nothing in
 * this class sets it back to false.
 */
package com.ixterix.markrozgame.jugador;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;
import com.ixterix.markrozgame.LevelManager;
import com.ixterix.markrozgame.RectHitbox;

/**
 * El jugador: camina, salta, cae con la gravedad, choca con el mapa y dispara con su arma.
 */
public class Player extends GameObject {
    /**
     * In metres per second, because move divides velocity by fps.
     */
    static final float MAX_X_VELOCITY = 10;
    static final float TIEMPO_SALTO = 0.7f; // segundos: la mitad sube, la otra mitad baja
    static final float FUERZA_SALTO = 1.8f; // veces la gravedad al subir
    static final float RETROCESO = 1.5f; // metros que retrocede al chocar con un enemigo
    /**
     * Shield lost by each bajarEscudo and regained by each recovery step, on a 0 to 100 scale.
     */
    static final int PASO_ESCUDO = 20;
    static final float TIEMPO_RECUPERACION = 2; // segundos sin daño para recuperar un paso de escudo

    public MachineGun bfg = new MachineGun();
    public boolean isJumping;
    public boolean isFalling;
    public final int facingRight = 1;
    /**
     * Seconds added up each update and reset only when a shield step is restored. While the shield
     * is full it keeps growing, so the first update after a hit can restore a step at once.
     */
    public float recuperacion;

    private boolean isPressingRight;
    private boolean isPressingLeft;
    private float tiempoSaltando;
    private int escudo = 100;

    /**
     * Probe rectangles that actualizarPartes places relative to the current position before each
     * solid collision test.
     */
    private final RectHitbox pies = new RectHitbox();
    private final RectHitbox cabeza = new RectHitbox();
    private final RectHitbox izquierda = new RectHitbox();
    private final RectHitbox derecha = new RectHitbox();

    /**
     * Size and the animation fps and frame count are set before setAnimated, because it builds the
     * Animation from them. The hitbox is set last, once the start position is known.
     */
    public Player(Context context, float worldStartX, float worldStartY, float pixelsPerMetre,
                  int index, LevelManager levelManager) {
        setHeight(2);
        setWidth(1);
        setType('p');
        setBitmapName("pjss");
        setBitmapNameInverse("pjss2");
        setBitmapNameDetenido("depie", "depieinverse");
        setFacing(facingRight);
        setMoves(true);
        setActive(true);
        setVisible(true);
        setAnimFps(16);
        setAnimFrameCount(5);
        setAnimated(context, pixelsPerMetre, true);
        setWorldLocationInicio(worldStartX, worldStartY, 0);
        setRectHitbox();
    }

    @Override
    public void update(float gravity, float fps) {
        // If both directions are pressed, right wins.
        if (isPressingRight) {
            setxVelocity(MAX_X_VELOCITY);
            setFacing(facingRight);
        } else if (isPressingLeft) {
            setxVelocity(-MAX_X_VELOCITY);
            setFacing(-facingRight);
        } else {
            setxVelocity(0);
        }

        // el salto sube durante la primera mitad y baja en la segunda; sin salto, cae
        if (isJumping) {
            // At 60 fps the player rises at -1.8 times gravity for the first 0.35 s, about 21
            // updates, then falls at gravity until 0.7 s, when the jump ends. A negative y
            // velocity moves the player up, since y grows downward.
            tiempoSaltando += 1 / fps;
            if (tiempoSaltando < TIEMPO_SALTO / 2) {
                setyVelocity(-gravity * FUERZA_SALTO);
            } else if (tiempoSaltando < TIEMPO_SALTO) {
                setyVelocity(gravity);
            } else {
                isJumping = false;
            }
        }
        // Runs in the same update that ends a jump, so the fall starts without a gap.
        if (!isJumping) {
            setyVelocity(gravity);
            isFalling = true;
        }

        // Move first, then refit the hitbox, so collision checks made after update see the new
        // position.
        move(fps);
        setRectHitbox();
        bfg.update(gravity, fps);

        // el escudo se recupera con el tiempo sin recibir disparos
        recuperacion += 1 / fps;
        if (recuperacion >= TIEMPO_RECUPERACION && escudo < 100) {
            escudo = Math.min(100, escudo + PASO_ESCUDO);
            recuperacion = 0;
        }

        // Types 1 and 2 are walking right and left, 3 and 4 standing right and left. Animation
        // shows frame 0 when the player moves but xVelocity is 0.
        if (getxVelocity() == 0) {
            setTipoAnimacion(getFacing() == facingRight ? 3 : 4);
        } else {
            setTipoAnimacion(getFacing() == facingRight ? 1 : 2);
        }
        anim.setCurrentFrame(System.currentTimeMillis(), getxVelocity(), isMoves());
    }

    /**
     * Returns whether a jump actually started. While a jump or fall is in progress, the input is
     * ignored.
     */
    public boolean startJump() {
        if (isJumping || isFalling) {
            return false;
        }
        isJumping = true;
        tiempoSaltando = 0;
        return true;
    }

    // el arma a la altura de la cadera: alcanza también a los enemigos bajos
    public boolean pullTrigger() {
        // Fires from 0.6 of the height below the top. With a height of 2, that is 1.2 m down from
        // the player's y.
        return bfg.shoot(getWorldLocation().x, getWorldLocation().y + getHeight() * .6f, getFacing());
    }

    /**
     * 0 nada, 1 lado izquierdo, 2 lado derecho, 3 pies, 4 cabeza.
     * Un choque sólido saca al jugador del objeto; uno especial solo avisa.
     */
    public int checkCollisions(RectHitbox objeto, boolean especial) {
        // A special collision tests the whole hitbox, moves nothing, and reports only 3 or 0.
        if (especial) {
            return getHitbox().intersects(objeto) ? 3 : 0;
        }
        int choque = 0;
        // Vertical probes are tested first, with the feet ahead of the head. The parts are rebuilt
        // afterwards because a vertical push moves them. A side hit overwrites the result, so the
        // side is reported when both happen. Example: an object top at 10 with height 2 puts y at
        // 8.
        actualizarPartes();
        if (pies.intersects(objeto)) {
            setWorldLocation(getWorldLocation().x, objeto.top - getHeight());
            choque = 3;
        } else if (cabeza.intersects(objeto)) {
            setWorldLocation(getWorldLocation().x, objeto.bottom);
            isJumping = false;
            choque = 4;
        }
        actualizarPartes();
        if (izquierda.intersects(objeto)) {
            setWorldLocation(objeto.right, getWorldLocation().y);
            choque = 1;
        } else if (derecha.intersects(objeto)) {
            setWorldLocation(objeto.left - getWidth(), getWorldLocation().y);
            choque = 2;
        }
        return choque;
    }

    /**
     * Example: x 5, y 8, w 1, h 2 give feet from y 9.8 to 10 and head from 8 to 8.2, both spanning
     * x 5.4 to 5.6. The left side spans x 5 to 5.2 and the right 5.8 to 6, both from y 8.4 to 9.6.
     * Leaving out the top and bottom 20% keeps the floor from triggering a side push.
     */
    private void actualizarPartes() {
        float x = getWorldLocation().x;
        float y = getWorldLocation().y;
        float w = getWidth();
        float h = getHeight();
        pies.set(y + h * .9f, x + w * .4f, y + h, x + w * .6f);
        cabeza.set(y, x + w * .4f, y + h * .1f, x + w * .6f);
        izquierda.set(y + h * .2f, x, y + h * .8f, x + w * .2f);
        derecha.set(y + h * .2f, x + w * .8f, y + h * .8f, x + w);
    }

    // golpe de frente con un enemigo: retrocede
    public void choqueEnemigo() {
        // Moves against the facing direction. Facing 1 takes 1.5 m off x.
        setWorldLocation(getWorldLocation().x - getFacing() * RETROCESO, getWorldLocation().y);
    }

    public int getEscudo() {
        return escudo;
    }

    /**
     * Never drops below 0. Example: 100 becomes 80 and 10 becomes 0.
     */
    public void bajarEscudo() {
        escudo = Math.max(0, escudo - PASO_ESCUDO);
    }

    /**
     * Clears both inputs and both velocities. The next update sets the y velocity from gravity
     * again.
     */
    public void detener() {
        isPressingLeft = false;
        isPressingRight = false;
        setxVelocity(0);
        setyVelocity(0);
    }

    /**
     * Refits the hitbox right away so the next probe or hitbox test sees the new place.
     */
    public void setWorldLocation(float x, float y) {
        getWorldLocation().x = x;
        getWorldLocation().y = y;
        setRectHitbox();
    }

    public void setPressingRight(boolean isPressingRight) {
        this.isPressingRight = isPressingRight;
    }

    public void setPressingLeft(boolean isPressingLeft) {
        this.isPressingLeft = isPressingLeft;
    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }
}
