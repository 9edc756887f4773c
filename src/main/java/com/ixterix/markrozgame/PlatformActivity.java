/*
 * Runs a landscape, full-screen platform game on a SurfaceView whose own thread advances the world
 * at a fixed 30 updates per second and redraws on every pass of its loop. Level loading is
 * requested by setting a flag and carried out on that same thread, so loading, updating and
 * drawing never overlap. Each update moves the player, steers the camera, then walks the game
 * objects to resolve contact with the player and with bullets by each object's type character.
 * Drawing renders the world and a HUD chosen by the mandos, murio and playing flags, which also
 * route touches to the input controller, while an interstitial ad is requested on Back and at each
 * level start and shown as soon as it loads.
 */
package com.ixterix.markrozgame;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.ixterix.markrozgame.elementosmapa.Teleport;

import java.util.Locale;

/**
 * Hosts the game view and the interstitial ad; the view is an inner class, so it can call activity
 * methods such as getSharedPreferences and runOnUiThread directly.
 */
public class PlatformActivity extends Activity {

    /**
     * Created in onCreate and dereferenced by onConfigurationChanged, so it must exist before any
     * configuration change is delivered.
     */
    PlatformView platformView;
    /**
     * Built in iniciarPublicidad; its listener shows the ad the moment a load completes, so
     * requesting a load is enough to display it.
     */
    InterstitialAd interstitialAd;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The window flags and the no-title feature are set before setContentView, because Android
        // only accepts requestWindowFeature before content is added.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // On a new Activity instance the field starts null, so this block runs once per instance:
        // it prepares the ad, measures the display and installs the game view.
        if (platformView == null) {
            super.onCreate(savedInstanceState);

            iniciarPublicidad();

            // Display.getSize fills the Point with the display width and height in pixels; these
            // values set the Viewport scale and every pixel size derived from it.
            Point resolucion = new Point();
            Display display = getWindowManager().getDefaultDisplay();
            display.getSize(resolucion);

            // The view's constructor loads sounds, the level manager and the fonts and requests
            // the first level, so once it is the content view the game loop only waits for its
            // surface.
            platformView = new PlatformView(this, resolucion.x, resolucion.y);

            setContentView(platformView);
        }
    }

    /**
     * Creates the interstitial and attaches a listener that shows it from onAdLoaded; nothing is
     * loaded here, requestNewInterstitial does that later.
     */
    public void iniciarPublicidad() {
        //ID completa del anuncio
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");


        // Because the ad is shown from onAdLoaded, every successful request ends in a full-screen
        // ad whenever its load finishes, even mid-game.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitialAd.show();
            }
        });
    }

    /**
     * Starts a load only when none is in progress, so repeated Back presses or level starts during
     * one load do not stack requests; the listener then shows the result.
     */
    private void requestNewInterstitial() {
        if (!interstitialAd.isLoading()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * A configuration change while playing drops the game into the paused state: update then takes
     * its pause branch and stops the timer, and the HUD shows the pause message because mandos
     * stays true.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only an active game is changed; on the start or death screen the flags are left as they
        // are.
        if(platformView.lm.isPlaying()) {
            platformView.lm.playing=false;
            //con esto evitamos algún error de giro de pantalla con el teclado, ojo se han de probar
            // las diferentes combinaciones de botones por si saltan bugs.
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed by default finishes the activity; the ad request is still made
        // afterwards and the ad appears when its load finishes.
        super.onBackPressed();
        //que cuando se pulse el botón "Back", salte anuncio.
        requestNewInterstitial();
    }

    /**
     * The game screen: the SurfaceHolder callbacks start and stop a thread running run(), which
     * calls update and dibujar and serves deferred level loads, while onTouchEvent on the UI
     * thread passes input to InputController. Both threads share the plain state fields below;
     * only running is volatile.
     */
    public class PlatformView extends SurfaceView implements Runnable, SurfaceHolder.Callback {
        Thread gameThread;
        private boolean debugging = false; //para mostrar o no los datos de FPS y las prioridades del hilo.
        /**
         * True while the in-game controls and shield bar are shown; together with murio and
         * lm.isPlaying() it selects the start screen (all false), playing, paused (mandos without
         * playing) or the death screen (murio without mandos).
         */
        boolean mandos = false;//si esta en juego para mostrar o no los diferentes mandos, incluso el reiniciar, o los creditos.
        /**
         * Target updates per second: run() sizes its fixed step from it and update passes it to
         * every object's update.
         */
        static final float fps = 30.0f;
        /**
         * Written by resume and pause on the UI thread and read by the game loop, hence volatile
         * so the loop sees a stop on its next check.
         */
        volatile boolean running;
        /**
         * Level timer, started by iniciarCronometro and stopped on pause, death and teleport; the
         * HUD draws its cronometroText.
         */
        Cronometro cronometro = new Cronometro();
        /**
         * Set when lives run out; selects the death screen in dibujarInterfaz and the restart menu
         * in onTouchEvent.
         */
        boolean murio = false;
        /**
         * Read by the pause branch of update: when true it resets lives and the level and clears
         * itself.
         */
        boolean reinicio = false;
        /**
         * Last full second's update and frame counts, published by run() and drawn only when
         * debugging is on.
         */
        long actualizaciones;
        long frames;
        PointF locacionEnemigo;
        /**
         * Shared state of the floating health label over damaged guards: enemigoHerido starts it,
         * alfa fades it from 255 in steps of 15, and posicionVida lifts it each step.
         */
        boolean enemigoHerido=false;
        int alfa = 255;
        float posicionVida = 0.1f;
        /**
         * Load request flag; loadLevel sets it and the game loop calls inicio at the end of its
         * next pass.
         */
        boolean cargar=false;

        Context context;
        private final int screenWidth;
        private final int screenHeight;

        /**
         * Kept so the game thread can test the surface and lock and post a canvas on every frame.
         */
        final SurfaceHolder holder;
        /**
         * Preferences file "Datos" opened in the constructor and handed to PlayerState together
         * with its editor, so saved progress is read and written through them.
         */
        SharedPreferences preferences;
        SharedPreferences.Editor editor;

        /**
         * Converts between world metres and screen pixels; its pixels-per-metre values size almost
         * every drawing and font in this view.
         */
        Viewport vp;
        SoundManager sm;
        PlayerState ps;
        InputController ic;

        /**
         * Holds the loaded level, the player and gameObjects; update, dibujar and the
         * InputController handlers all reach the game state through it.
         */
        public LevelManager lm;

        Paint paintCargando;
        private Paint paintTexto;
        private Paint paintBitmap;
        private Paint paintRect;
        private Paint paintCuadroEstados;
        private Paint paintTextoInterfaz;
        private Paint paintEstados;
        private Paint paintRectMandos;
        private Paint paintTextoMandos;
        private Paint paintTextoMover;
        private Paint paintBalas;
        private Paint paintRojo;
        private Paint paintAzul;
        private Paint paintBlanco;
        Paint vida;
        private Paint paintTextEscudo;
        /**
         * Time in milliseconds of the label's last fade step.
         */
        private long tiempoMostrar;
        /**
         * HUD layout values in pixels, derived once in the constructor from the screen size and
         * pixels per metre.
         */
        float topSpace, padding, iconSize, centring, sentenceWidth, RojoTextWidth, AzulTextWidth, BlancoTextWidth, BlancoTextWidth2, startPositionX;
        RectF cuadroEstados, cuadroInicio;
        Icono icono;

        /**
         * Localised labels chosen in the constructor from the device language.
         */
        String textInicio, botonInicio, botonPausa, botonDisparar, botonSaltar, botonVideo, botonReiniciar, textMuerteSuperior, textoMuerteInferior;

        /**
         * Builds the game once: the Viewport comes first because InputController and LevelManager
         * take its sizes, the paints before any text is measured, then layout values and labels,
         * and finally a load request the game thread will serve.
         */
        PlatformView(Context context, int screenWidth, int screenHeight) {
            super(context);
            this.context = context;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;

            // Initialize the drawing objects
            getHolder().addCallback(this);
            holder = this.getHolder();
            // Private preferences used for saved progress; the editor is passed to PlayerState
            // along with them so saves go through one editor.
            preferences = getSharedPreferences("Datos", Context.MODE_PRIVATE);
            editor = preferences.edit();

            // Initialize the vp object
            vp = new Viewport(screenWidth, screenHeight);

            // Initialize the sm  object
            sm = new SoundManager();
            // Sounds are loaded on the UI thread here, before the loop can call playSound.
            sm.loadSound(context);

            // Initialize the ps object
            ps = new PlayerState(preferences, editor);

            // Initialize the ic object
            // Pass in the screenWidth and screenHeight
            // These objects will be needed by ic
            // for detecting different touches.
            ic = new InputController(vp.getScreenWidth(), vp.getScreenHeight());

            // Initialize the lm object passing a reference to the ic
            // then we can access the tileMap tileSize, loc of lm etc.
            lm = new LevelManager(context, vp.getPixelsPerMetreX(), vp.getScreenWidth(), vp.getScreenHeight(), ic, screenWidth, vp.metresToShowX);

            // Configure the Paint objects
            configurarPaints();

            // Widths of the growing prefixes "N", "Ni", "Niv" and "Nive" give the x offset of each
            // next letter, so the word Nivel can be drawn one letter at a time in different
            // colours yet read as one word; for example if "N" measures 30 px, the "i" starts 30
            // px after startPositionX.
            AzulTextWidth = paintAzul.measureText("N");
            BlancoTextWidth = paintAzul.measureText("Ni");
            RojoTextWidth = paintBlanco.measureText("Niv");
            BlancoTextWidth2 = paintAzul.measureText("Nive");
            // The centring below uses the width of a six-character title; the level's own title is
            // drawn starting at this width, so a title of another length shifts off centre.
            sentenceWidth = paintAzul.measureText("Nivel1");//esta letra es variable, si cambiamos el nombre del nivel
            //posicion del titulo del nivel centrado arriba
            startPositionX = (screenWidth - (sentenceWidth)) / 2f;
            // Layout units in pixels: with 40 px per metre on both axes, topSpace is 10, iconSize
            // 50, padding about 8.9 and centring about 7.3.
            topSpace = vp.getPixelsPerMetreY() / 4f;
            iconSize = vp.getPixelsPerMetreX() / 0.8f;
            padding = vp.getPixelsPerMetreX() / 4.5f;
            // With the same 40 px per metre, cuadroEstados spans from -40,-40 to 275,110; its
            // start lies off screen, so only the lower and right rounded edges show.
            centring = vp.getPixelsPerMetreY() / 5.5f;
            //cuadro de estados de la esquina superior izquierda
            cuadroEstados = new RectF(-40, -40, iconSize * 5.5f, (topSpace * 6) + iconSize);
            //cuadro del boton de inicio
            cuadroInicio = new RectF(ic.iniciar.left, ic.iniciar.top, ic.iniciar.right, ic.iniciar.bottom);

            //imagen icono juego
            icono = new Icono(context, vp.getPixelsPerMetreX());

            //Lenguajes
            String language = Locale.getDefault().getDisplayLanguage();

            // getDisplayLanguage names the language in the device's own locale, so an English
            // device yields "English" and a Spanish one "español"; any other name falls back to
            // the English labels.
            switch (language) {
                case "English":
                    textInicio = "Start to begin";
                    botonInicio = "Start";
                    botonPausa = "Pause";
                    botonDisparar = "Shoot";
                    botonSaltar = "Jump";
                    botonVideo = "See ad";
                    botonReiniciar = "Restart";
                    textMuerteSuperior = "Lives are ended";
                    textoMuerteInferior = "To restart, or open an ad to earn a living?";
                    break;
                case "español":
                    textInicio = "Bienvenidos a Pixel Game";
                    botonInicio = "Comenzar";
                    botonPausa = "Pausa";
                    botonDisparar = "Disparar";
                    botonSaltar = "Saltar";
                    botonVideo = "Abrir";
                    botonReiniciar = "Reiniciar";
                    textMuerteSuperior = "Has acabado con todas las vidas";
                    textoMuerteInferior = "Reiniciar, o abrir un anuncio para ganar una vida?";
                    break;
                default:
                    textInicio = "Start to begin";
                    botonInicio = "Start";
                    botonPausa = "Pause";
                    botonDisparar = "Shoot";
                    botonSaltar = "Jump";
                    botonVideo = "See ad";
                    botonReiniciar = "Restart";
                    textMuerteSuperior = "Lives are ended";
                    textoMuerteInferior = "To restart, or open an ad to earn a living?";
                    break;
            }

            // Only sets the request flag; the level itself is built by inicio on the game thread
            // once resume starts the loop.
            loadLevel();

        }

         /**
          * Hides the controls so the loading screen and start menu are not overlaid, then requests
          * the load; called from the constructor and from update for teleports and restarts.
          */
         public void loadLevel() {
              mandos=false;
              // el nivel se carga en el hilo del juego
              cargar = true;
        }


       /**
        * Runs on the game thread from run(). It clears the request, asks the UI thread for an ad,
        * lets PlayerState and LevelManager rebuild the level at the saved level and position,
        * restores the fire rate kept in PlayerState, and centres the camera on the player.
        */
       public void inicio() {
            cargar=false;
            mostrarAnuncioPantallaCompleta();
            ps.iniciar();
            // cargar el nivel preparado
            lm.iniciar(ps.getLevel(), ps.getPx(), ps.getPy());
            // refresca el tiempo de disparo del player porque se reinicia al iniciar el juego
            lm.player.bfg.setFireRate(ps.getFireRate());
            // concentrar el target en el player
            vp.setWorldCentre(lm.player.getWorldLocation().x,lm.player.getWorldLocation().y);
        }

        //aqui arranca el hilo
        @Override
        public void run() {
            // Raises the OS priority of the calling thread, which here is the game thread, to the
            // level Android uses for display work.
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_URGENT_DISPLAY);
            int actualizacionesAcumuladas = 0, frameAcumulados = 0;
            // cuanto tiempo para poder llamar a update
            final double amountOfTicks = fps;
            // Owed fixed steps as a fraction; starting at zero means the first pass only draws.
            double deltaU = 0;
            long tiempoDeRenderizado = System.nanoTime();
            // Start of the current one-second window for the FPS and UPS counters.
            long timeZero = System.nanoTime();
            // repite el bucle mientras running sea true
            while (running) {

                final long ahora = System.nanoTime();
                // Each fixed step is 1e9 / 30, about 33,333,333 ns. For example, if 50 ms passed
                // since the last pass, deltaU grows by 1.5, one update runs and 0.5 carries over,
                // so updates average 30 per second however fast frames are drawn.
                deltaU += (ahora - tiempoDeRenderizado) / (1000000000 / amountOfTicks);
                tiempoDeRenderizado = ahora;
                // actualizar las posiciones de los personajes del juego
                while (deltaU >= 1) {
                    // Actualizar los frames por segundo
                    update();
                    // After a slow frame this inner loop runs several updates to catch the world
                    // up before drawing; with nothing owed, the pass only draws.
                    actualizacionesAcumuladas++;
                    deltaU--;
                }
                // dibujar nuestros personajes con la nueva informacion de la actualizacion
                dibujar();
                // incrementar  el contador de frames por segundo
                frameAcumulados++;
                // mostrar los frames por segundo y update por segundo
                if (System.nanoTime() - timeZero >= 1000000000) {
                     // Once a second the counts are published for the debug overlay and reset;
                     // timeZero is taken afresh, so the window restarts from now rather than in
                     // exact one-second steps.
                     actualizaciones=actualizacionesAcumuladas;
                     frames=frameAcumulados;
                    actualizacionesAcumuladas = 0;
                    frameAcumulados = 0;
                    timeZero = System.nanoTime();
                }if (cargar){
                     inicio();
                }
            }
          }

        // llama a todos los metodos update de los gameobject
        //que esta en la lista de nuestros gameobject que se encuentran en nuestro levelManager
       public void update() {
           // Nothing is updated until the level reports itself loaded.
           if (lm.cargado) {
               // A NullPointerException anywhere below is logged and ends this update early, so
               // the remaining objects wait for the next step.
               try {
                   // Background objects are updated every step, playing or paused, and take no
                   // part in collisions.
                   if (lm.levelData.objetosFondo != null && !lm.levelData.objetosFondo.isEmpty()) {
                       for (GameObject go : lm.levelData.objetosFondo) {
                           go.update(lm.gravity, fps);
                       }
                   }
                   // para que no se salgan del mapa i primer nivel de salto.
                   if (lm.isPlaying()) {
                       // Holds the player at the left edge of the world: x velocity is zeroed and
                       // the left press released, so holding left cannot push past 0.
                       if (lm.player.getWorldLocation().x <= 0) {
                           lm.player.setxVelocity(0);
                           lm.player.setPressingLeft(false);
                       }
                       // mover la camara verticalmente
                       if (lm.levelData.tieneNivelesSuperiores) {
                           // On levels with upper floors the camera follows vertically only while
                           // the player moves vertically without jumping, so jumps do not move the
                           // view.
                           if (!lm.player.isJumping && (lm.player.getyVelocity() != 0)) {
                               vp.setCurrentViewportWorldCentreY(lm.player.getWorldLocation().y);
                           }
                       }
                       // Update the target
                       if (lm.player.getWorldLocation().x == 1)
                           vp.setWorldCentre(lm.player.getWorldLocation().x, lm.player.getWorldLocation().y);
                       else if (lm.player.getWorldLocation().x > (vp.metresToShowX / 2f)-1.5f) {
                           // Horizontal camera: past the threshold the view centre is kept 1.5 m
                           // ahead of the player; for example with 20 m visible the threshold is
                           // 8.5 m, and a player at x = 12 puts the centre at 13.5. A player at
                           // exactly x = 1 recentres both axes instead, and any other x nearer the
                           // start leaves the camera where it is.
                           vp.setCurrentViewportWorldCentreX(lm.player.getWorldLocation().x + 1.5f);
                       }

                       // Verificar si choca con la pantalla, con el suelo y que el nivel termine
                       if (lm.player.getWorldLocation().x < (-lm.tamañoMuerteBorde) || lm.player.getWorldLocation().x > lm.mapWidth + lm.tamañoMuerteBorde || lm.player.getWorldLocation().y > lm.mapHeight - lm.tamañoMuerteBorde) {
                           // mover al player a su ultima posicion segura
                           lm.player.detener();
                           // Leaving the map by more than lm.tamañoMuerteBorde to the left or
                           // right, or sinking below mapHeight minus that border, sends the player
                           // back to the location PlayerState last saved and costs a life while
                           // any remain.
                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                           // perder una vida
                           if (ps.getLives() > 0) {
                               // The lives > 0 guard, repeated at every damage site, keeps the
                               // count from going below zero, so the death check below meets
                               // exactly zero.
                               ps.loseLife();
                               sm.playSound("player_burn");
                           }
                       }
                       // obtener el estado de la gravedad y si esta pulsando izq , der, arriba
                       lm.player.update(lm.gravity, fps);
                       // mirar si sigue vivo del todo
                       if (ps.getLives() <= 0) {
                           // The player's own update runs before this check, so a life lost this
                           // step ends the game at once: the timer stops, the player is parked at
                           // the saved location, the controls hide and playing is turned off,
                           // which routes touches to menuReinicio.
                           cronometro.pararCronometro();
                               lm.player.setWorldLocation(ps.loadLocation().x,ps.loadLocation().y);
                               lm.player.detener();
                               mandos = false;
                               murio = true;
                               lm.playing = false;
                       } else {
                           // While lives remain, each playing step reasserts the playing HUD, so
                           // the controls reappear after a restart or resume.
                           mandos = true;
                           murio = false;
                       }
                   } else {
                       // cuando esta en menuPausa
                       cronometro.pararCronometro();
                       // When reinicio is set, clearing lm.cargado stops update and makes dibujar
                       // show the loading screen until inicio rebuilds the level from the lives
                       // and level PlayerState has just reset.
                       if (reinicio) {
                           murio = false;
                           reinicio = false;
                           lm.cargado = false;
                           // reiniciamos las vidas y el level
                           ps.reiniciar();
                           loadLevel();
                       }
                   }
                   /*
                     Gestionar las colisiones resolver los desplazamientos
                     usamos el Rect para almacenar las posiciones de los limites en el mundo.
                     */
                   RectHitbox r = new RectHitbox();
                   // iterar por toda la lista que se encuentra en nuestro levelManager , en este caso un bucle for each
                   for (GameObject go : lm.gameObjects) {
                       // The player ('p') is skipped because it was updated above; inactive
                       // objects are neither updated nor collided.
                       if (go.isActive() && go.getType() != 'p') {
                           // comprobar si esta dentro de nuestro viewport
                           // si es asi , establecer la variable como visible.
                           if (go.isMoverSiempre() || !vp.clipObjects(go.getWorldLocation().x, go.getWorldLocation().y, go.getWidth(), go.getHeight())) {
                               // los que se mueven siempre usan un recorte especial
                               if (go.isMoverSiempre() && vp.clipObjectsEspecial(go.getWorldLocation().x, go.getWorldLocation().y, go.getWidth(), go.getHeight())) {
                                   // Objects flagged to always move bypass the normal viewport
                                   // clip, so they keep updating off screen; they are hidden only
                                   // when clipObjectsEspecial rejects them, and then they are
                                   // neither collided nor updated this step.
                                   go.setVisible(false);
                               } else {

                                   // Everything below runs only for objects inside the viewport,
                                   // or always-moving ones that pass the special clip.
                                   go.setVisible(true);
                                   // detectar si se produce colision para configurar la variable hit.

                                   int hit = lm.player.checkCollisions(go.getHitbox(), go.isChoqueEspecial());

                                   // gestionar las colisiones.
                                   if (hit != 0) {
                                       // checkCollisions returns 0 for no contact; the default
                                       // branch treats 1 as blocking on the player's left, 2 on
                                       // the right and 3 underfoot, and the enemy cases use the
                                       // same codes to decide whether the player is hurt or
                                       // defeats the enemy. Code 4 is only tested for 'd' and '='.
                                       switch (go.getType()) {
                                           // Pickups disappear on any contact; the upgrade's new
                                           // rate is copied into PlayerState so inicio can restore
                                           // it after a level load.
                                           case 'c':
                                               go.desaparecer();
                                               sm.playSound("coin_pickup");
                                               ps.gotCredit();
                                               break;
                                           case 'e':
                                               go.desaparecer();
                                               sm.playSound("extra_life");
                                               ps.addLife();
                                               break;
                                           case 'u':
                                               sm.playSound("gun_upgrade");
                                               go.desaparecer();
                                               lm.player.bfg.upgradeRateOfFire();
                                               ps.setMgFireRate(lm.player.bfg.getRateOfFire());
                                               break;
                                           // For 'v' the outcome depends on the enemy's facing and
                                           // the contact side: touching the side it faces hurts
                                           // the player, any other contact removes it. When the
                                           // player faces the same way as the enemy it is sent
                                           // back to the saved location and update returns at
                                           // once; otherwise choqueEnemigo knocks it away.
                                           case 'v':
                                               if (go.getFacing() == -1) {
                                                   if (hit == 2) {
                                                       lm.player.detener();
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                       }
                                                       if (lm.player.getFacing() == go.getFacing()) {
                                                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                           // Returning here skips the rest of update, including
                                                           // the remaining objects' collisions and all bullet
                                                           // checks for this step.
                                                           return;
                                                       } else
                                                           lm.player.choqueEnemigo();
                                                   } else if (hit == 1 || hit == 3) {
                                                       go.desaparecer();
                                                       break;
                                                   }
                                               } else {

                                                   if (hit == 2 || hit == 3) {
                                                       go.desaparecer();
                                                       break;
                                                   } else if (hit == 1) {
                                                       lm.player.detener();
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                       }
                                                       if (lm.player.getFacing() == go.getFacing()) {
                                                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                           return;
                                                       } else {
                                                           lm.player.choqueEnemigo();
                                                           lm.player.choqueEnemigo();
                                                       }
                                                   }

                                               }
                                               break;
                                           // 'g' differs from 'v': facing -1, landing on it (3)
                                           // hurts just like side contact 2, and only code 1
                                           // removes it; facing the other way, codes 1 and 3 hurt
                                           // without stopping the player or returning early, and 2
                                           // removes it.
                                           case 'g':
                                               if (go.getFacing() == -1) {
                                                   if (hit == 2 || hit == 3) {
                                                       lm.player.detener();
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                       }
                                                       // si es un goomba detenerlo del todo
                                                       if (lm.player.getFacing() == go.getFacing()) {
                                                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                           return;
                                                       } else
                                                           lm.player.choqueEnemigo();

                                                   } else if (hit == 1) {
                                                       go.desaparecer();
                                                       break;
                                                   }
                                               } else {

                                                   if (hit == 2) {
                                                       go.desaparecer();
                                                       break;
                                                   } else if (hit == 1 || hit == 3) {
                                                       if (lm.player.getFacing() == go.getFacing()) {
                                                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                       } else {
                                                           lm.player.choqueEnemigo();
                                                       }

                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");

                                                       }
                                                       break;
                                                   }
                                               }
                                               break;
                                           // 'o' repeats the 'v' rules, with one knock-back call
                                           // where 'v' makes two.
                                           case 'o':
                                               if (go.getFacing() == -1) {
                                                   if (hit == 2) {
                                                       lm.player.detener();
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                       }
                                                       // si es un goomba detenerlo del todo
                                                       if (lm.player.getFacing() == go.getFacing()) {
                                                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                           return;
                                                       } else
                                                           lm.player.choqueEnemigo();
                                                   } else if (hit == 1 || hit == 3) {
                                                       go.desaparecer();
                                                       break;
                                                   }
                                               } else {

                                                   if (hit == 2 || hit == 3) {
                                                       go.desaparecer();
                                                       break;
                                                   } else if (hit == 1) {
                                                       lm.player.detener();
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                       }
                                                       if (lm.player.getFacing() == go.getFacing()) {
                                                           lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                           return;
                                                       } else
                                                           lm.player.choqueEnemigo();
                                                   }

                                               }
                                               break;

                                           // 'd' never sends the player back: its hurting contact
                                           // only knocks the player away and takes a life, both
                                           // only while lives remain, and codes 1, 3 and 4 (facing
                                           // -1) or 2, 3 and 4 (other facings) remove it.
                                           case 'd':
                                               if (go.getFacing() == -1) {
                                                   if (hit == 2) {
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                           lm.player.choqueEnemigo();
                                                       }

                                                   } else if (hit == 1 || hit == 3 || hit == 4) {
                                                       go.desaparecer();
                                                   }
                                               } else {
                                                   if (hit == 2 || hit == 3 || hit == 4) {
                                                       go.desaparecer();
                                                   } else if (hit == 1) {
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife();
                                                           sm.playSound("player_burn");
                                                           lm.player.choqueEnemigo();
                                                       }
                                                   }

                                               }
                                               break;

                                           // '=' hurts by returning the player to the saved
                                           // location without knock-back, and is removed by each
                                           // other non-zero code; a facing other than -1 or 1
                                           // makes contact harmless.
                                           case '=':
                                               if (go.getFacing() == -1) {
                                                   if (hit == 2) {
                                                       lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife(); //ojo
                                                           sm.playSound("player_burn");
                                                       }
                                                       break;
                                                   } else if (hit == 1 || hit == 4 || hit == 3) {
                                                       go.desaparecer();
                                                       break;
                                                   }
                                               } else if (go.getFacing() == 1) {
                                                   if (hit == 2 || hit == 4 || hit == 3) {
                                                       go.desaparecer();
                                                   } else if (hit == 1) {
                                                       lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                                       if (ps.getLives() > 0) {
                                                           ps.loseLife(); //ojo
                                                           sm.playSound("player_burn");
                                                       }
                                                   }
                                               }
                                               break;

                                           // '&' hurts on every contact code, with knock-back and
                                           // no position reset; only bullets can remove it.
                                           case '&':
                                               lm.player.choqueEnemigo();
                                               if (ps.getLives() > 0) {
                                                   ps.loseLife();
                                                   sm.playSound("player_burn");
                                               }
                                               break;
                                           // Teleports stop the timer, store the target in
                                           // PlayerState and request a load; the loop still checks
                                           // the remaining objects this step, and the new level is
                                           // built at the end of the loop pass.
                                           case 'i': {
                                               cronometro.pararCronometro();
                                               // The cast relies on every object of type 'i' being
                                               // a Teleport.
                                               Teleport teleport = (Teleport) go;
                                               Location t = teleport.getTarget();
                                               //salvamos nuestro estado
                                               ps.actualizar(t);
                                               //ir al nuevo level
                                               sm.playSound("teleport");
                                               loadLevel();
                                               break;
                                           }
                                           // 'q' and 'f' act as hazards on contact: the player is
                                           // stopped, returned to the saved location and loses a
                                           // life, and update returns so no further object is
                                           // processed this step.
                                           case 'q':
                                           case 'f':
                                               lm.player.detener();
                                               lm.player.setWorldLocation(ps.loadLocation().x, ps.loadLocation().y);
                                               if (ps.getLives() > 0) {
                                                   ps.loseLife(); //ojo
                                                   sm.playSound("player_burn");
                                               }
                                               return;
                                           case '*': // Elevador
                                               vp.setCurrentViewportWorldCentreY(lm.player.getWorldLocation().y);
                                               // Standing on the elevator (code 3) saves the
                                               // elevator's x with the player's current y as the
                                               // respawn point and ends the fall, so later deaths
                                               // return the player here.
                                               if (hit == 3) {
                                                   PointF location = new PointF(go.getWorldLocation().x, lm.player.getWorldLocation().y);
                                                   ps.saveLocation(location);
                                                   lm.player.isFalling = false;
                                               }
                                               break;
                                           // Any other type is solid scenery: side contact cancels
                                           // movement into it and releases that direction's press,
                                           // and landing ends the fall.
                                           default:

                                               if (hit == 1) {
                                                   lm.player.setxVelocity(0);
                                                   lm.player.setPressingLeft(false);
                                               }
                                               if (hit == 2) {
                                                   lm.player.setxVelocity(0);
                                                   lm.player.setPressingRight(false);
                                               }
                                               if (hit == 3) {
                                                   lm.player.isFalling = false;
                                                   // mover la cámara verticalmente.
                                                   if (lm.levelData.tieneNivelesSuperiores) {
                                                       vp.setCurrentViewportWorldCentreY(lm.player.getWorldLocation().y);
                                                   }
                                               }
                                               break;
                                       }
                                   }
                                   // comprobar si hay choque entre la bala y player

                                   if (lm.isPlaying()) {
                                       /*
                                       Comprobar las colisiones de las balas enemigas para el objeto jugador
                                       instanciar un nuevo objeto RectF a partir del rectangulo de hipobox del jugador.
                                       */
                                       if(go.isEnemigoDispara()) {
                                           // Enemy shots only count while playing; the shot is
                                           // tested as a small box built from go.bullet's
                                           // coordinates, extended by 0.1 and 0.15, and a hit
                                           // hides the bullet and costs a coin.
                                           r.set(go.bullet.getY(), go.bullet.getX(), go.bullet.getY() + 0.1f, go.bullet.getX() + 0.15f);

                                           if (lm.player.getHitbox().intersects(r)) {
                                               go.bullet.hideBullet();
                                               sm.playSound("explode");
                                               ps.loseCoin();
                                               // A shield above zero absorbs the hit and resets
                                               // recuperacion; only with no shield left is a life
                                               // lost, and no knock-back or respawn follows.
                                               if (lm.player.getEscudo() > 0) {
                                                   lm.player.bajarEscudo();
                                                   lm.player.recuperacion = 0;
                                               } else {
                                                   if (ps.getLives() > 0) {
                                                       ps.loseLife();
                                                   }
                                               }
                                           }
                                       }
                                       /*
                                        * Comprobar las colisiones entre las balas del jugador y los objetos del mundo.
                                        instanciar un nuevo objeto RectF a partir del rectangulo de hipobox del jugador.
                                        */
                                       for (int i = 0; i < lm.player.bfg.getNumBullets(); i++) {
                                           // The same kind of small box is built around each of
                                           // the player's bullets and tested against this object's
                                           // hitbox.
                                           r.set(lm.player.bfg.getBulletY(i), lm.player.bfg.getBulletX(i),
                                                   lm.player.bfg.getBulletY(i) + 0.1f, lm.player.bfg.getBulletX(i) + 0.15f);
                                           if (go.getHitbox().intersects(r)) {
                                               // A bullet touching the object is hidden whether the
                                               // object is hurt or the bullet only ricochets.
                                               lm.player.bfg.hideBullet(i);
                                               // Se ha producido una colision entre balas y gameobject, -> que objeto es?
                                               if (go.getEnemy() || go.getType() == '=' || go.getType() == 'd' || go.getType() == 'q' || go.getType() == '&') {
                                                   // One-shot enemies 'd' and '=' and plain enemies
                                                   // give one credit. The guards 'q' and '&' lose
                                                   // health per hit through bajaVidaGuarda and start
                                                   // the floating label, paying 4 or 10 credits when
                                                   // their health reaches zero; anything that is not an
                                                   // enemy only plays a ricochet.
                                                   if (go.getType() == 'd') {
                                                       sm.playSound("explode");
                                                       go.desaparecer();
                                                       ps.gotCredit();
                                                   } else if (go.getType() == '=') {
                                                       sm.playSound("explode");
                                                       go.desaparecer();
                                                       ps.gotCredit();
                                                   } else if (go.getType() == 'q') {
                                                       sm.playSound("explode");
                                                       go.bajaVidaGuarda();
                                                       enemigoHerido = true;
                                                       locacionEnemigo = new PointF(go.getWorldLocation().x, go.getWorldLocation().y);
                                                       // Resetting posicionVida and alfa restarts the label
                                                       // fade, even if an earlier one is still running.
                                                       posicionVida = .05f;
                                                       alfa = 255;
                                                       if (go.getVidaEnemigo() <= 0) {
                                                           go.desaparecer();
                                                           ps.gotCredit(4);
                                                       }
                                                   } else if (go.getType() == '&') {
                                                       sm.playSound("explode");
                                                       go.bajaVidaGuarda();
                                                       enemigoHerido = true;
                                                       locacionEnemigo = new PointF(go.getWorldLocation().x, go.getWorldLocation().y);
                                                       posicionVida = .05f;
                                                       alfa = 255;
                                                       if (go.getVidaEnemigo() <= 0) {
                                                           go.desaparecer();
                                                           ps.gotCredit(10);
                                                       }
                                                   }
                                                   // resto de enemigos
                                                   else if (go.getEnemy() && !(go.getType() == '=') && !(go.getType() == 'd') && !(go.getType() == 'q') && !(go.getType() == '&')) {
                                                       sm.playSound("explode");
                                                       go.desaparecer();
                                                       ps.gotCredit();
                                                   }
                                               } else
                                                   sm.playSound("ricochet");
                                           }
                                       }
                                       // Hay enemigos que se mueven y persiguen
                                       if (go.isMoves()) {
                                           // Chasing flyers get the player's current location as
                                           // their waypoint before moving; moving objects only
                                           // advance while playing, so pause freezes them.
                                           if (go.isEnemigoVoladorPersigue()) {
                                               go.setWaypointEnemigoVolador(lm.player.getWorldLocation());
                                           }
                                           go.update(lm.gravity, fps);
                                       }
                                   }
                                   // Animation frames advance from the wall clock even while
                                   // paused, using the object's x velocity and whether it moves.
                                   if (go.isAnimated()) {
                                       go.anim.setCurrentFrame(System.currentTimeMillis(), go.getxVelocity(), go.isMoves());
                                   }
                               }
                           } else {
                               // Objects outside the viewport are only hidden; they skip
                               // collisions, movement and animation until they return into view.
                               go.setVisible(false);
                           }
                       }
                   }
               } catch (NullPointerException e) {
                   // The exception is swallowed after logging, so the loop keeps running and the
                   // next step tries again.
                   Log.e("Error", "Error nullpoint, en Update");
               }
           }
        }

        //llamar al metodo pintar de todos los gameObjects
        public void dibujar() {
            // Drawing needs a valid surface and a locked canvas; lockCanvas may return null, and
            // then the frame is skipped.
            if (holder.getSurface().isValid()) {
                Canvas canvas = holder.lockCanvas();
                if (canvas != null) {
                    try {
                        // Until the level is loaded only the loading screen below is drawn.
                        if (lm.cargado) {

                            canvas.drawColor(Color.BLACK);

                            // Draw order sets layering: black clear, the background bitmap at the
                            // top-left, background objects, then game objects in list order, then
                            // the HUD on top.
                            canvas.drawBitmap(lm.backgrounds, 0, 0, paintBitmap);

                            lm.dibujarObjetosFondo(canvas, paintBitmap);

                            // Rect para ayudarnos a dibujar
                            Rect toScreen2d = new Rect();
                            RectF to = new RectF();
                            for (GameObject go : lm.gameObjects) {
                                if (go.isVisible()) {
                                    // worldToScreen turns the object's world rectangle into
                                    // pixels; the same Rect is reused for every object.
                                    toScreen2d.set(vp.worldToScreen(go.getWorldLocation().x, go.getWorldLocation().y, go.getWidth(), go.getHeight()));
                                    // para ver el tipo de sprites de cada animation
                                    if (go.isAnimated()) {
                                        // Animated objects draw their current frame, a source
                                        // rectangle within the type's bitmap, scaled into the
                                        // screen rectangle; tipoAnimacion 1, 2, 3 and 4 pick the
                                        // normal, mirrored, stopped and stopped-mirrored bitmaps,
                                        // and unknown values use the normal one. Static objects
                                        // draw their whole bitmap unscaled at the rectangle's
                                        // top-left.
                                        switch (go.getTipoAnimacion()) {
                                            case 1:
                                            default:
                                                canvas.drawBitmap(lm.getBitmap(go.getType()), go.anim.getCurrentFrame(), toScreen2d, paintBitmap);
                                                break;
                                            case 2:
                                                canvas.drawBitmap(lm.getBitmapInvertido(go.getType()), go.anim.getCurrentFrame(), toScreen2d, paintBitmap);
                                                break;
                                            case 3:
                                                canvas.drawBitmap(lm.getBitmapDetenido(go.getType()), go.anim.getCurrentFrame(), toScreen2d, paintBitmap);
                                                break;
                                            case 4:
                                                canvas.drawBitmap(lm.getBitmapDetenidosInverse(go.getType()), go.anim.getCurrentFrame(), toScreen2d, paintBitmap);
                                        }
                                    } else
                                        canvas.drawBitmap(lm.getBitmap(go.getType()), toScreen2d.left, toScreen2d.top, paintBitmap);


                                    /*
                                     * Dibujar los diferentes tipos de balas desde el player o los enemigos
                                     * dispara el player ?
                                     */
                                    if (go.getType() == 'p') {
                                        /*
                                         * municion del player
                                         */
                                        for (int j = 0; j < lm.player.bfg.getNumBullets(); j++) {
                                            // dirigidos a la derecha o izquierda
                                            if ((lm.player.getFacing() == lm.player.facingRight)) {
                                                // Player bullets are drawn as 0.2 by 0.05 m rounded
                                                // bars; 0.8 and 0.4 m are added to the bullet's x
                                                // and y when facing right, 0.05 and 0.35 m
                                                // otherwise.
                                                to.set(vp.worldToScreen(lm.player.bfg.getBulletX(j) + 0.8f,
                                                        lm.player.bfg.getBulletY(j) + 0.4f, 0.2f, 0.05f));
                                                canvas.drawRoundRect(to, 25, 25, paintBalas);
                                            } else {
                                                to.set(vp.worldToScreen(lm.player.bfg.getBulletX(j) + 0.05f,
                                                        lm.player.bfg.getBulletY(j) + 0.35f, 0.2f, 0.05f));
                                                canvas.drawRoundRect(to, 25, 25, paintBalas);
                                            }
                                        }
                                    }
                                    // dibujar balas enemigas
                                    if (go.isEnemigoDispara()) {
                                        // dibuja un numero encima de cada enemigo
                                        if (go.isEnemigoMuestraVida() && enemigoHerido) {

                                            // Every 200 ms the label fades by 15 alpha and rises
                                            // 0.05 m: from 255 it takes 17 steps, about 3.4 s, to
                                            // reach exactly 0, which ends the display. The fade
                                            // state is one set of fields on the view, shared by
                                            // every enemy that shows health.
                                            if (System.currentTimeMillis() > tiempoMostrar + 200) {
                                                alfa -= 15;
                                                vida.setAlpha(alfa);
                                                posicionVida += .05f;
                                                tiempoMostrar = System.currentTimeMillis();
                                            }
                                            if (alfa == 0) {
                                                enemigoHerido = false;
                                            }
                                            // The label is anchored at the enemy's horizontal
                                            // centre, posicionVida metres above its top, and the
                                            // centred vida paint centres the text on that point.
                                            to.set(vp.worldToScreen(go.getWorldLocation().x + (go.getWidth() / 2), go.getWorldLocation().y - posicionVida, .5f, .5f));
                                                // Only 'q' and '&' get a label, with the prefixes 10
                                                // and 50 written before the current health.
                                                if (go.getType()=='q') {
                                                    canvas.drawText("10/" + go.getVidaEnemigo(), to.left, to.top, vida);
                                                }else if (go.getType()=='&') {
                                                    canvas.drawText("50/" + go.getVidaEnemigo(), to.left, to.top, vida);
                                                }
                                        }
                                        // comprueba el tipo de municion del enemigo.
                                        switch (go.getTipoMunicion()) {
                                            // Ammunition type 1 picks one of two bitmaps by the
                                            // sign of the bullet's direction; type 2 draws a frame
                                            // of the shared lm.municion animation; any other type
                                            // draws no bullet.
                                            case 1: // bumerang
                                                to.set(vp.worldToScreen(go.bullet.getX(), go.bullet.getY(), .3f, .3f));
                                                // En función de la dirección
                                                if (go.bullet.getDirection() < 0) {
                                                    canvas.drawBitmap(lm.getBitmap('¡'), to.left, to.top, paintBitmap);
                                                } else {
                                                    canvas.drawBitmap(lm.getBitmap('y'), to.left, to.top, paintBitmap);
                                                }
                                                break;
                                            case 2: // avispa
                                                // Balas enemigas con animación
                                                to.set(vp.worldToScreen(go.bullet.getX(), go.bullet.getY(), .4f, .4f));
                                                canvas.drawBitmap(lm.getBitmap('!'), lm.municion.anim.getCurrentFrame(), to, paintBitmap);
                                                break;
                                        }
                                    }
                                }
                            }

                            dibujarInterfaz(canvas);
                        }else {
                            // Loading screen: the text baseline sits half an icon height below the
                            // centre, at the icon's lower edge, and the icon is drawn centred
                            // above it.
                            paintCargando.setColor(0xFFFFFFFF);
                            paintCargando.setTextSize(vp.getPixelsPerMetreX()*2);
                            paintCargando.setTextAlign(Paint.Align.CENTER);
                            canvas.drawColor(Color.BLACK);

                            canvas.drawText("Cargando...", screenWidth/2 , screenHeight/2+icono.bitmap.getHeight()/2, paintCargando);
                            canvas.drawBitmap(icono.bitmap, screenWidth/2-icono.bitmap.getWidth()/2, screenHeight/2-icono.bitmap.getHeight()/2, paintCargando);
                        }
                    }finally {
                        // The canvas is posted in finally, so an exception while drawing still
                        // releases the surface lock.
                        if (canvas != null) {
                            holder.unlockCanvasAndPost(canvas);
                        }
                    }
                }
            }
        }

        /**
         * Sizes are fractions of pixels per metre, so text scales with the screen; with 40 px per
         * metre the status text is about 30.8 px and the title letters 50 px. Must run before the
         * constructor measures text, since these paints are created here.
         */
        private void configurarPaints() {
            paintTexto = new Paint();
            paintBitmap = new Paint();
            paintRect = new Paint();
            paintTextoInterfaz = new Paint();
            paintEstados = new Paint();
            paintTextoMandos = new Paint();
            paintRectMandos = new Paint();
            paintTextoMover = new Paint();
            paintCuadroEstados = new Paint();
            paintBalas = new Paint();
            paintRojo = new Paint();
            paintAzul = new Paint();
            paintBlanco = new Paint();
            vida = new Paint();
            paintTextEscudo = new Paint();
            paintCargando = new Paint();

            paintCargando.setAntiAlias(true);
            paintTextEscudo.setTextAlign(Align.CENTER);
            // texto de la barra de escudo
            paintTextEscudo.setColor(Color.BLACK);
            // cuadro redondo de estados, usada en dibujarInterfaz().
            paintCuadroEstados.setAntiAlias(true);
            // usado en dibujar los mandos, reinicio y pantalla inicio.
            paintRectMandos.setAntiAlias(true);
            // Rect de nivel2, no se usa
            paintRect.setAntiAlias(true);
            paintEstados.setAntiAlias(true);

            // One font from the app's assets is shared by every text paint.
            Typeface tf2 = Typeface.createFromAsset(context.getAssets(), "webpixel.ttf");
            paintCargando.setTypeface(tf2);
            paintTexto.setTypeface(tf2);
            paintTextoInterfaz.setTypeface(tf2);
            paintTextoMandos.setTypeface(tf2);
            paintTextoMover.setTypeface(tf2);
            paintRojo.setTypeface(tf2);
            paintAzul.setTypeface(tf2);
            paintBlanco.setTypeface(tf2);
            paintTextEscudo.setTypeface(tf2);
            vida.setTypeface(tf2);

            //Números de enemigos hechos con paint
            vida.setAntiAlias(true);
            vida.setTextAlign(Align.CENTER);
            // Health label: red, centred, two thirds of a metre tall.
            vida.setTextSize(vp.getPixelsPerMetreY() / 1.5f);
            vida.setARGB(255, 255, 0, 0);

            paintTextEscudo.setAntiAlias(true);
            paintTextEscudo.setTextSize(vp.getPixelsPerMetreX() / 1.5f);

            paintTextoInterfaz.setAntiAlias(true);
            paintTextoInterfaz.setTextSize(vp.getPixelsPerMetreY() / 1.3f);
            paintTextoInterfaz.setColor(Color.argb(255, 255, 255, 0));
            paintTextoInterfaz.setTextAlign(Align.CENTER);

            paintEstados.setColor(Color.argb(150, 0, 0, 0));
            paintTextoMandos.setColor(Color.argb(255, 255, 255, 255));
            paintTextoMandos.setTextSize(vp.getPixelsPerMetreY() / 1.15f);
            paintTextoMandos.setTextAlign(Align.CENTER);

            paintTextoMover.setTextAlign(Align.CENTER);
            // Four metres tall (pixels per metre / 0.25); passed to InputController's pintar.
            paintTextoMover.setTextSize(vp.getPixelsPerMetreY() / 0.25f);
            paintTextoMover.setColor(Color.argb(255, 255, 255, 255));

            paintAzul.setTextSize(vp.getPixelsPerMetreY() / 0.8f);
            paintAzul.setTextAlign(Align.LEFT);
            paintRojo.setTextSize(vp.getPixelsPerMetreY() / 0.8f);
            paintRojo.setTextAlign(Align.LEFT);
            paintBlanco.setTextSize(vp.getPixelsPerMetreY() / 0.8f);
            paintBlanco.setTextAlign(Align.LEFT);

            // usado para que el fondo de los menu botones sean transparentes
            paintRectMandos.setColor(Color.argb(50, 0, 0, 0));
            paintRect.setColor(Color.argb(70, 32, 32, 32));
            paintCuadroEstados.setColor(Color.argb(200, 0, 0, 0));//color del cuadro de estados
            paintAzul.setColor(Color.argb(255, 0, 0, 225));
            paintRojo.setColor(Color.argb(255, 255, 0, 0));
            paintBlanco.setColor(Color.argb(255, 255, 255, 255));
            // Colour of the player bullet bars drawn in dibujar.
            paintBalas.setColor(Color.RED);
        }

        //usado para que muestre la barra de colores de resistencia
        public void dibujarBarraResistencia(Canvas g, int resistencia) {
            // calcular el ancho que tendrá la barra de tu resistencia actual
            int ancho = (int) ((vp.getPixelsPerMetreX() * 4f) * resistencia) / 100;

            // paintTexto is reconfigured by each HUD routine before use, so its colour, alpha and
            // alignment are set here rather than assumed.
            paintTexto.setColor(Color.BLUE);
            paintTexto.setAlpha(180); // fondo frente a la barra para conseguir un borde

            paintTexto.setAntiAlias(true);

            // The background spans from 2.1 m to 6 m right of the screen centre, widened by 2 px
            // on each side, and from a third of a metre to 1.25 m down.
            RectF rectEscudoFondo = new RectF(screenWidth / 2 + (vp.getPixelsPerMetreX() * 2.1f) - 2, (vp.getPixelsPerMetreY() / 3f), screenWidth / 2 + (vp.getPixelsPerMetreX() * 6f) + 2, (vp.getPixelsPerMetreY() / 0.8f) + 2);
            g.drawRoundRect(rectEscudoFondo, 10, 10, paintTexto);

            paintTexto.setColor(Color.argb(180, 0, 90, 240)); // la barra

            // The bar ends at 2 m plus ancho, where ancho = 4 m × resistencia / 100 in whole
            // pixels, so 100 reaches the background's 6 m edge; for example with 40 px per metre
            // and resistencia 50, ancho = (int)(160 × 50) / 100 = 80 px.
            RectF rectEscudo = new RectF(screenWidth / 2 + (vp.getPixelsPerMetreX() * 2.1f), (vp.getPixelsPerMetreY() / 3f) + 2, (screenWidth / 2) + (vp.getPixelsPerMetreX() * 2f) + (ancho), (vp.getPixelsPerMetreY() / 0.8f));
            g.drawRoundRect(rectEscudo, 10, 10, paintTexto);
            // texto del escudo
            paintTextEscudo.setColor(Color.BLACK);
            // The text is centred in the background; its vertical shift is a fifth of paintTexto's
            // current size, whatever the last routine left it at.
            g.drawText("Shield 100/" + resistencia, rectEscudoFondo.centerX(), rectEscudoFondo.centerY() + (paintTexto.getTextSize() / 5), paintTextEscudo);
        }

        //dibujar los mandos y el cuadro de estados, usado en el dibujar.
        public void dibujarInterfaz(Canvas canvas) {
            // A NullPointerException while drawing the HUD is logged and the rest of the HUD is
            // skipped for that frame.
            try {
                // Muestra los frames por segundo actuales.
                if (debugging) {

                    // The debug lines show gameThread's Java priority and the OS priority of the
                    // current thread, which is the game thread drawing this frame.
                    paintTexto.setTextSize(vp.getPixelsPerMetreY() / 1.5f);
                    paintTexto.setTextAlign(Align.LEFT);
                    paintTexto.setColor(Color.argb(255, 255, 255, 255));
                    canvas.drawText("prioridad: " + gameThread.getName() + " : " + gameThread.getPriority()
                            + " Prioridad  : " + android.os.Process.getThreadPriority(android.os.Process.myTid()), 10, vp.getPixelsPerMetreY() * 5, paintTexto);
                    canvas.drawText("FPS: " + frames + " UPS: " + actualizaciones, 10, vp.getPixelsPerMetreY() * 6, paintTexto);
                }
                // mandos para moverse
                if (mandos) {
                    // Controls and the shield bar are drawn only in the playing and paused states.
                    ic.pintar(canvas, paintTextoMandos, paintTextoMover, paintRectMandos, botonPausa, botonSaltar, botonDisparar);
                    dibujarBarraResistencia(canvas, lm.player.getEscudo());
                }
                // texto superior del menu muerte
                if (murio) {
                    //dibuja reiniciar
                    canvas.drawRoundRect(ic.reiniciar, 30, 50, paintRectMandos);
                    // Death screen: restart button and top message in white; the button label's
                    // baseline sits 8 px below the button centre.
                    paintTexto.setTextSize(vp.getPixelsPerMetreY() / 0.8f);
                    paintTexto.setTextAlign(Paint.Align.CENTER);
                    paintTexto.setColor(Color.argb(255, 255, 255, 255));//blanco
                    canvas.drawText(textMuerteSuperior, (screenWidth / 2), (screenHeight / 2) - 35, paintTexto);
                    paintTexto.setTextSize(vp.getPixelsPerMetreY() / 0.9f);
                    //texto del boton reiniciar
                    canvas.drawText(botonReiniciar, ic.reiniciar.centerX(), ic.reiniciar.centerY() + 8, paintTexto);
                }

                // Start screen when not playing, without controls and not dead; every other state
                // gets the status box instead, with lives and credits on one row and fire rate and
                // elapsed time on the other.
                if (!lm.isPlaying() && !mandos && !murio) {

                    //pon pantalla boton inicio
                    canvas.drawRoundRect(cuadroInicio, 30, 50, paintRectMandos);

                    //titulo juego texto
                    paintTexto.setTextAlign(Align.CENTER);
                    paintTexto.setTextSize(vp.getPixelsPerMetreY() / 0.5f);
                    paintTexto.setColor(Color.argb(255, 231, 174, 24));
                    canvas.drawText(textInicio, (screenWidth / 2), (screenHeight / 2) - 40, paintTexto);
                    //dibuja boton inicio
                    paintTexto.setTextSize(vp.getPixelsPerMetreY() / 0.9f);
                    paintTexto.setColor(Color.argb(255, 255, 255, 255));//blanco
                    canvas.drawText(botonInicio, ic.iniciar.centerX(), ic.iniciar.centerY() + 9, paintTexto);
                } else {
                    //cuadro de estados: vidas, creditos, cadencia de disparo y cronometro
                    canvas.drawRoundRect(cuadroEstados, 50, 100, paintCuadroEstados);
                    //da vidas
                    canvas.drawBitmap(lm.getBitmap('e'), (iconSize * 0.009f) + padding, topSpace * 1.8f, paintBitmap);
                    // Positions are multiples of iconSize and padding; with 40 px per metre the
                    // lives count is drawn at about x 58.9 with baseline 42.7.
                    canvas.drawText("" + ps.getLives(), iconSize * 1.0f + padding, iconSize - centring, paintTextoInterfaz);
                    canvas.drawBitmap(lm.getBitmap('c'), (iconSize * 2f) + padding, topSpace * 1.8f, paintBitmap);
                    canvas.drawText("" + ps.getCredits(), (iconSize * 3.7f) + padding * 2f, iconSize - centring, paintTextoInterfaz);
                    canvas.drawBitmap(lm.getBitmap('u'), (iconSize * 2.5f) + padding * 2, (topSpace * 6) + padding, paintBitmap);
                    canvas.drawText("" + ps.getFireRate(), (iconSize * 3.8f) + padding * 2f, iconSize * 1.8f, paintTextoInterfaz);
                    canvas.drawBitmap(lm.getBitmap('n'), iconSize * 0.009f + padding, (topSpace * 6) + padding, paintBitmap);
                    canvas.drawText("" + cronometro.cronometroText, (iconSize * 1.3f) + padding * 2f, iconSize * 1.8f, paintTextoInterfaz);
                }
                // El mensaje al pausar
                if (!lm.isPlaying() && mandos) {
                    // Pause overlay: the pause label between dashes, centred over the status box.
                    paintTexto.setColor(Color.argb(255, 255, 255, 255));
                    paintTexto.setTextAlign(Paint.Align.CENTER);
                    paintTexto.setTextSize(vp.getPixelsPerMetreY() / 0.5f);
                    canvas.drawText("-" + botonPausa + "-", (screenWidth / 2), (screenHeight / 2),
                            paintTexto);
                }
                //titulo del nivel arriba con letras de colores
                canvas.drawText("N", startPositionX, vp.getPixelsPerMetreY(), paintAzul);
                // "Nivel" is drawn letter by letter in blue, white and red at the prefix widths
                // measured in the constructor, followed by the level's title from levelData.
                canvas.drawText("i", startPositionX + AzulTextWidth, vp.getPixelsPerMetreY(), paintBlanco);
                canvas.drawText("v", startPositionX + BlancoTextWidth, vp.getPixelsPerMetreY(), paintRojo);
                canvas.drawText("e", startPositionX + RojoTextWidth, vp.getPixelsPerMetreY(), paintBlanco);
                canvas.drawText("l", startPositionX + BlancoTextWidth2, vp.getPixelsPerMetreY(), paintAzul);
                canvas.drawText("" + lm.levelData.tituloMapa, startPositionX + sentenceWidth, vp.getPixelsPerMetreY(), paintBlanco);

            } catch (NullPointerException e) {
                Log.e("Error", "Canvas 2");
            }
        }

        //con esto atendemos los toques de dedos en servicios al jugador.
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            // Touches arrive on the UI thread and are routed by the same flags the HUD uses:
            // playing or paused go to handleInput, the start screen to menuPausa, the death screen
            // to menuReinicio.
            if (lm != null) {
                // mientras no este en pause
                if (mandos && !murio) {
                    ic.handleInput(motionEvent, lm, sm, vp, this);
                }
                // pause
                if (!lm.isPlaying() && !mandos && !murio) {
                    //boton centro de inicio play
                    ic.menuPausa(motionEvent, lm, sm, vp, this);
                }                 //menu de reinicio tras morir
                if (murio && !mandos) {
                    ic.menuReinicio(motionEvent, lm, sm, vp, this);
                }
            }
            // Returning true consumes every event, so the view keeps receiving the rest of each
            // gesture after its first touch.
            return true;
        }

        //cuando pulsa boton empezar, y cuenta el tiempo que tarda en completar el mapa
        public void iniciarCronometro() {
            // The timer is started only when it is not already alive; otherwise only its count is
            // reset.
            if (!cronometro.isAlive()) {
                cronometro.iniciarCronometro();
            }
            cronometro.reiniciarConteo();
        }

        //para mostrar el anuncio a pantalla completa cuando se pule iniciar.
        public void mostrarAnuncioPantallaCompleta() {
            // inicio runs on the game thread, so the ad request is posted to the UI thread, where
            // the ad object was created.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // pedir un anuncio; se muestra al cargarse
                    requestNewInterstitial();
                }
            });

        }

        // lo utilizamos para pausar la aplicación
        public void pause() {
            // An active game is switched to the paused state first, so when the surface returns
            // the pause message and controls show instead of a running game.
            if (lm.playing) {
                lm.playing = false;
                mandos = true;
                murio = false;
            }
            // Clearing running ends the loop after its current pass; join then blocks the calling
            // thread until the loop exits, so no frame is drawn on a destroyed surface.
            running = false;
            try {
                gameThread.join();
                // A finished Thread cannot be started again, so it is dropped and resume creates a
                // new one.
                gameThread = null;
            } catch (InterruptedException e) {
                Log.e("error", "failed to pause thread");
            }
        }

        // lo usamos para reanudar el motor del juego
        public void resume() {
            // Called from surfaceCreated; running is set before start so the new thread's loop
            // runs.
            if (gameThread == null) {
                gameThread = new Thread(this);
            }
            running = true;
            //Prioridad/Nombre para el hilo principal
            gameThread.setPriority(Thread.MAX_PRIORITY);
            // The name appears in the debug overlay.
            gameThread.setName("HiloPrincipal");
            gameThread.start();
        }

        //se usa para el boton inciio y empezar a jugar.
        public void iniciar() {
            // Girar la bandera de la reproducción
            lm.switchPlayingStatus();
            // iniciar el contador
            iniciarCronometro();
            // The start-button action: after the playing flag is switched and the timer started,
            // showing the controls moves the HUD and touch routing from the start screen to the
            // playing state.
            if (!mandos) {
                mandos = true;
            }
        }

        // nos llama cuando la superficie se crea por primera vez y llamar al reanudar.
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Each new surface starts a fresh game thread.
            resume();
        }

        // nos llama cuando el tamaño de la superficie cambia.
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        // nos llama cuando la superficie se destruye y actualiza nuestra vista llamando pauasr.
        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The thread is stopped and joined before the surface goes away.
            pause();
        }
    }
}
