/*
 * Abstract base that holds an object's world position, size, velocity, facing, collision rectangle
 * and behaviour flags, and turns velocity into motion. Subclasses supply update and bitmap. move
 * divides velocity by fps, so velocities are metres per second. The hitbox does not follow the
 * position by itself: setRectHitbox, setRectCabeza or setRectDelgado must be called after the
 * position changes. Bitmap and animation sizes are built from width, height and the frame counts,
 * so those setters must run before prepareBitmap, prepareBitmapDetenida or setAnimated.
 */
package com.ixterix.markrozgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

/**
 * Base de todos los elementos del mapa, enemigos y el jugador:
 * posición, tamaño, velocidad, hitbox, banderas, imágenes y animación.
 */
public abstract class GameObject {

    /**
     * Holds the last image built by escalar. prepareBitmap and prepareBitmapDetenida both
     * overwrite it, so whichever runs last decides what it holds.
     */
    protected Bitmap bitmap;
    /**
     * Stays null until setAnimated builds it.
     */
    protected Animation anim;
    protected Bullet bullet;

    // patrulla: 1 = hacia waypointX1, 2 = hacia waypointX2
    protected int currentWaypoint;
    /**
     * Patrol limits on x, in metres, read by moverEnemigo. While currentWaypoint is still at its
     * default of 0, neither limit is checked and the object keeps whatever velocity it has.
     */
    protected float waypointX1;
    protected float waypointX2;
    /**
     * Null until something assigns it. setWaypointEnemigoVolador writes into this point with set,
     * so it must be non-null before that call.
     */
    protected PointF currentWaypointEnemigoVolador;
    protected int enemigo;

    // objetos de fondo (nubes): posición en pantalla
    protected int altura;
    protected int posicionX;

    /**
     * getWorldLocation returns this same instance, so a caller that changes its x or y moves the
     * object directly, as Player.setWorldLocation does.
     */
    private final Vector2Point5D worldLocation = new Vector2Point5D();
    private float width;
    private float height;
    private float xVelocity;
    private float yVelocity;
    /**
     * 1 means right and -1 means left, as moverEnemigo sets them. A new object starts facing left.
     */
    private int facing = -1;

    /**
     * A single instance is reused for the object's lifetime. getHitbox hands out this same object,
     * so holders of it see every later resize.
     */
    private final RectHitbox rectHitbox = new RectHitbox();

    /**
     * Objects start active, visible and traversable, and not moving, until the setters below
     * change them.
     */
    private boolean active = true;
    private boolean visible = true;
    private boolean moves;
    private boolean traversable = true;
    private boolean choqueEspecial;
    private boolean enemy;
    private boolean enemyMueve;
    private boolean enemigoDispara;
    private boolean enemigoMuestraVida;
    private boolean enemigoVoladorPersigue;
    private boolean moverSiempre;
    private boolean plataforma;
    private boolean objetoFondo;

    private char type;
    private String bitmapName;
    private String bitmapNameInverse;
    private String bitmapNameDetenido;
    private String bitmapNameDetenidoInverse;

    private boolean animated;
    /**
     * Animation divides 1000 by this value, so it must stay above zero. With the default of 1,
     * each frame lasts 1000 ms.
     */
    private int animFps = 1;
    /**
     * With the default of 1, prepareBitmap scales the image to a single frame's width.
     */
    private int animFrameCount = 1;
    private int animFrameCountDetenida = 1;
    private int tipoAnimacion = 1;

    private int tamañoEnemigo = 1;
    private int rangoMover = 5;
    private int vidaEnemigo = 10;
    private int tipoMunicion;
    /**
     * Time in milliseconds, compared with a difference of System.currentTimeMillis values. At 0,
     * every call to setWaypointEnemigoVolador takes the new target. Because ultimaRespuesta starts
     * at 0, the first call always passes.
     */
    private long velocidadRespuesta;
    private long ultimaRespuesta;
    private int tamaño;

    public abstract void update(float gravity, float fps);

    public abstract Bitmap bitmap();

    // imagen escalada: ancho x frames x pixeles por metro, alto x pixeles por metro
    public Bitmap prepareBitmap(Context context, String bitmapName, float pixelsPerMetre) {
        return escalar(context, bitmapName, pixelsPerMetre, animFrameCount);
    }

    /**
     * Same scaling as prepareBitmap, but the width uses the standing frame count, and the result
     * also replaces the bitmap field.
     */
    public Bitmap prepareBitmapDetenida(Context context, String bitmapName, float pixelsPerMetre) {
        return escalar(context, bitmapName, pixelsPerMetre, animFrameCountDetenida);
    }

    /**
     * Finds the drawable by name and stretches it to width times frames by height, in pixels.
     * Example: width 1, height 2, 40 pixels per metre and 5 frames give 200 by 80. The per-frame
     * width is cut to an int before it is multiplied by frames, so every frame gets the same whole
     * number of pixels.
     */
    private Bitmap escalar(Context context, String nombre, float pixelsPerMetre, int frames) {
        int resID = context.getResources().getIdentifier(nombre, "drawable", context.getPackageName());
        Bitmap original = BitmapFactory.decodeResource(context.getResources(), resID);
        bitmap = Bitmap.createScaledBitmap(original, (int) (width * pixelsPerMetre) * frames,
                (int) (height * pixelsPerMetre), false);
        return bitmap;
    }

    /**
     * Velocity is in metres per second. At xVelocity 10 and 60 fps, x grows by about 0.167 each
     * call.
     */
    public void move(float fps) {
        worldLocation.x += xVelocity / fps;
        worldLocation.y += yVelocity / fps;
    }

    // patrulla entre los dos waypoints, girando al llegar a cada uno
    public void moverEnemigo(float maxVelocity, float fps) {
        // The limits are checked with <= and >=, so an object that overshoots a limit within one
        // step still turns. Example with limits 2 and 8: at x 1.9 heading for waypoint 1, it
        // switches to waypoint 2, gets +maxVelocity and faces 1. Both checks run in the same call.
        if (currentWaypoint == 1 && worldLocation.x <= waypointX1) {
            currentWaypoint = 2;
            setxVelocity(maxVelocity);
            setFacing(1);
        }
        if (currentWaypoint == 2 && worldLocation.x >= waypointX2) {
            currentWaypoint = 1;
            setxVelocity(-maxVelocity);
            setFacing(-1);
        }
        // The hitbox is fixed before move, so after this call it covers the position the object
        // had at the start of the step.
        setRectHitbox();
        move(fps);
    }

    /**
     * Platforms patrol exactly like enemies, including the hitbox update and the move.
     */
    public void moverPlataforma(float maxVelocity, float fps) {
        moverEnemigo(maxVelocity, fps);
    }

    // el perseguidor toma la posición del jugador como destino, como mucho una vez por tiempo de respuesta
    public void setWaypointEnemigoVolador(Vector2Point5D destino) {
        // This throttles how often the chaser picks up a new target. Example: with
        // velocidadRespuesta 500, calls that come less than 500 ms after the last accepted one
        // keep the old target.
        long ahora = System.currentTimeMillis();
        if (ahora - ultimaRespuesta >= velocidadRespuesta) {
            currentWaypointEnemigoVolador.set(destino.x, destino.y);
            ultimaRespuesta = ahora;
        }
    }

    /**
     * Clears both flags at once, so the object is neither updated as active nor drawn as visible.
     */
    public void desaparecer() {
        active = false;
        visible = false;
    }

    /**
     * There is no floor here, so repeated calls can push the value below zero.
     */
    public void bajaVidaGuarda() {
        vidaEnemigo--;
    }

    public void setWaypoint(float x1, float x2) {
        waypointX1 = x1;
        waypointX2 = x2;
    }

    /**
     * Builds the Animation from the current width, height, animFps and animFrameCount whatever the
     * flag says, so those setters must come first. Example: width 1, height 2 and 40 pixels per
     * metre give a 40 by 80 frame.
     */
    public void setAnimated(Context context, float pixelsPerMetre, boolean animated) {
        this.animated = animated;
        anim = new Animation(width * pixelsPerMetre, height * pixelsPerMetre, animFps, animFrameCount);
    }

    public void setRectHitbox() {
        // Arguments go top, left, bottom, right. y grows downward, so the top is y and the bottom
        // is y plus height.
        rectHitbox.set(worldLocation.y, worldLocation.x, worldLocation.y + height, worldLocation.x + width);
    }

    // solo la parte superior: se puede estar de pie encima
    public void setRectCabeza(float alto) {
        // alto is measured in metres down from the top edge. The width stays the full width.
        rectHitbox.set(worldLocation.y, worldLocation.x, worldLocation.y + alto, worldLocation.x + width);
    }

    // franja estrecha en el centro
    public void setRectDelgado(float ancho) {
        // Centres a strip ancho wide. Example: width 2 and ancho 0.5 put the strip from x+0.75 to
        // x+1.25.
        float left = worldLocation.x + (width - ancho) / 2;
        rectHitbox.set(worldLocation.y, left, worldLocation.y + height, left + ancho);
    }

    public RectHitbox getHitbox() {
        return rectHitbox;
    }

    /**
     * The z value is stored as given. Only x and y are used by move and the hitbox setters.
     */
    public void setWorldLocationInicio(float x, float y, int z) {
        worldLocation.x = x;
        worldLocation.y = y;
        worldLocation.z = z;
    }

    public Vector2Point5D getWorldLocation() {
        return worldLocation;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getHeight() {
        return height;
    }

    public void setxVelocity(float xVelocity) {
        this.xVelocity = xVelocity;
    }

    public float getxVelocity() {
        return xVelocity;
    }

    public void setyVelocity(float yVelocity) {
        this.yVelocity = yVelocity;
    }

    public float getyVelocity() {
        return yVelocity;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    public int getFacing() {
        return facing;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setMoves(boolean moves) {
        this.moves = moves;
    }

    public boolean isMoves() {
        return moves;
    }

    public void setTraversable(boolean traversable) {
        this.traversable = traversable;
    }

    public boolean isTraversable() {
        return traversable;
    }

    /**
     * This flag, like those set by setEnemy, setEnemigoDispara and setEnemigoVoladorPersigue, can
     * only be turned on. No method here clears it.
     */
    public void setChoqueEspecial() {
        choqueEspecial = true;
    }

    public boolean isChoqueEspecial() {
        return choqueEspecial;
    }

    public void setEnemy() {
        enemy = true;
    }

    public boolean getEnemy() {
        return enemy;
    }

    public void setEnemyMueve(boolean enemyMueve) {
        this.enemyMueve = enemyMueve;
    }

    public boolean getEnemyMueve() {
        return enemyMueve;
    }

    public void setEnemigoDispara() {
        enemigoDispara = true;
    }

    public boolean isEnemigoDispara() {
        return enemigoDispara;
    }

    public void setEnemigoMuestraVida(boolean enemigoMuestraVida) {
        this.enemigoMuestraVida = enemigoMuestraVida;
    }

    public boolean isEnemigoMuestraVida() {
        return enemigoMuestraVida;
    }

    public void setEnemigoVoladorPersigue() {
        enemigoVoladorPersigue = true;
    }

    public boolean isEnemigoVoladorPersigue() {
        return enemigoVoladorPersigue;
    }

    public void setMoverSiempre(boolean moverSiempre) {
        this.moverSiempre = moverSiempre;
    }

    public boolean isMoverSiempre() {
        return moverSiempre;
    }

    public void setIsPlataforma(boolean plataforma) {
        this.plataforma = plataforma;
    }

    public boolean isPlataforma() {
        return plataforma;
    }

    public void setObjetoFondo(boolean objetoFondo) {
        this.objetoFondo = objetoFondo;
    }

    public void setType(char type) {
        this.type = type;
    }

    public char getType() {
        return type;
    }

    public void setBitmapName(String bitmapName) {
        this.bitmapName = bitmapName;
    }

    public String getBitmapName() {
        return bitmapName;
    }

    public void setBitmapNameInverse(String bitmapNameInverse) {
        this.bitmapNameInverse = bitmapNameInverse;
    }

    public String getBitmapNameInverse() {
        return bitmapNameInverse;
    }

    public void setBitmapNameDetenido(String bitmapNameDetenido, String bitmapNameDetenidoInverse) {
        this.bitmapNameDetenido = bitmapNameDetenido;
        this.bitmapNameDetenidoInverse = bitmapNameDetenidoInverse;
    }

    public String getBitmapNameDetenido() {
        return bitmapNameDetenido;
    }

    public String getBitmapNameDetenidoInverse() {
        return bitmapNameDetenidoInverse;
    }

    public void setAnimFps(int animFps) {
        this.animFps = animFps;
    }

    public void setAnimFrameCount(int animFrameCount) {
        this.animFrameCount = animFrameCount;
    }

    public void setAnimFrameCountDetenida(int animFrameCountDetenida) {
        this.animFrameCountDetenida = animFrameCountDetenida;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setTipoAnimacion(int tipoAnimacion) {
        this.tipoAnimacion = tipoAnimacion;
    }

    public int getTipoAnimacion() {
        return tipoAnimacion;
    }

    public void setTamañoEnemigo(int tamañoEnemigo) {
        this.tamañoEnemigo = tamañoEnemigo;
    }

    public int getTamañoEnemigo() {
        return tamañoEnemigo;
    }

    public void setRangoMover(int rangoMover) {
        this.rangoMover = rangoMover;
    }

    public int getRangoMover() {
        return rangoMover;
    }

    public void setVidaEnemigo(int vidaEnemigo) {
        this.vidaEnemigo = vidaEnemigo;
    }

    public int getVidaEnemigo() {
        return vidaEnemigo;
    }

    public void setTipoMunicion(int tipoMunicion) {
        this.tipoMunicion = tipoMunicion;
    }

    public int getTipoMunicion() {
        return tipoMunicion;
    }

    /**
     * Milliseconds between the target updates that setWaypointEnemigoVolador accepts.
     */
    public void setVelocidadRespuesta(long velocidadRespuesta) {
        this.velocidadRespuesta = velocidadRespuesta;
    }

    public void setTamaño(int tamaño) {
        this.tamaño = tamaño;
    }

    public int getTamaño() {
        return tamaño;
    }
}
