/*
 * Builds and holds one playable level. iniciar picks a LevelData by level number, frees the
 * previous level's bitmaps and renders the background. It then turns each non-'.' character of the
 * tile grid into a GameObject, computes patrol limits for moving enemies and platforms, and
 * finally orders the objects by z. Bitmaps are cached per object type in four parallel 60-slot
 * arrays (normal, inverted, stopped, stopped-inverted), filled once per type during loading and
 * read back through the getBitmap family. The waypoint passes must run before the sort because
 * they treat neighbouring list positions as neighbouring tiles.
 */
package com.ixterix.markrozgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixterix.markrozgame.elementosmapa.Bienvenido;
import com.ixterix.markrozgame.elementosmapa.Boulders;
import com.ixterix.markrozgame.elementosmapa.Brick;
import com.ixterix.markrozgame.elementosmapa.Cart;
import com.ixterix.markrozgame.elementosmapa.CercaFin;
import com.ixterix.markrozgame.elementosmapa.CercaNegra;
import com.ixterix.markrozgame.elementosmapa.Coal;
import com.ixterix.markrozgame.elementosmapa.Coin;
import com.ixterix.markrozgame.elementosmapa.Concrete;
import com.ixterix.markrozgame.elementosmapa.EscaleraIzquierda;
import com.ixterix.markrozgame.elementosmapa.ExtraLife;
import com.ixterix.markrozgame.elementosmapa.FinCerca;
import com.ixterix.markrozgame.elementosmapa.FinCercaLadoDerecho;
import com.ixterix.markrozgame.elementosmapa.Fire;
import com.ixterix.markrozgame.elementosmapa.Grass;
import com.ixterix.markrozgame.elementosmapa.GrassPoint;
import com.ixterix.markrozgame.elementosmapa.Hogera;
import com.ixterix.markrozgame.elementosmapa.Lampost;
import com.ixterix.markrozgame.elementosmapa.MachineGunUpgrade;
import com.ixterix.markrozgame.elementosmapa.Municion2;
import com.ixterix.markrozgame.elementosmapa.Municion3;
import com.ixterix.markrozgame.elementosmapa.Municion3Volteada;
import com.ixterix.markrozgame.elementosmapa.PisoOscuro;
import com.ixterix.markrozgame.elementosmapa.PlantaNega;
import com.ixterix.markrozgame.elementosmapa.PlantaSinFlor;
import com.ixterix.markrozgame.elementosmapa.Plataforma;
import com.ixterix.markrozgame.elementosmapa.Puente;
import com.ixterix.markrozgame.elementosmapa.Scorhed;
import com.ixterix.markrozgame.elementosmapa.Snow;
import com.ixterix.markrozgame.elementosmapa.Stalactite;
import com.ixterix.markrozgame.elementosmapa.Stalagmite;
import com.ixterix.markrozgame.elementosmapa.Stone;
import com.ixterix.markrozgame.elementosmapa.Teleport;
import com.ixterix.markrozgame.elementosmapa.Tierra;
import com.ixterix.markrozgame.elementosmapa.Time;
import com.ixterix.markrozgame.elementosmapa.Tree;
import com.ixterix.markrozgame.elementosmapa.Tree2;
import com.ixterix.markrozgame.elementosmapa.Tree3;
import com.ixterix.markrozgame.elementosmapa.Tree4;
import com.ixterix.markrozgame.elementosmapa.Tree5;
import com.ixterix.markrozgame.elementosmapa.Tree7;
import com.ixterix.markrozgame.elementosmapa.TroncoConPlanta;
import com.ixterix.markrozgame.enemigos.Boss1;
import com.ixterix.markrozgame.enemigos.Drone;
import com.ixterix.markrozgame.enemigos.Enemigo1;
import com.ixterix.markrozgame.enemigos.Enemigo2;
import com.ixterix.markrozgame.enemigos.Enemigo3;
import com.ixterix.markrozgame.enemigos.Enemigo5;
import com.ixterix.markrozgame.enemigos.EnemigoVolador1;
import com.ixterix.markrozgame.enemigos.EnemigoVolador2;
import com.ixterix.markrozgame.jugador.Player;
import com.ixterix.markrozgame.niveles.LevelPrimero;
import com.ixterix.markrozgame.niveles.LevelSegundario;
import com.ixterix.markrozgame.niveles.LevelTercero;

import java.util.ArrayList;

/**
 * Owns the live object list and the per-type bitmap caches. Nothing here is usable until iniciar
 * has run, because gameObjects and levelData stay null after construction.
 */
public class LevelManager {
    /**
     * Every object created from the tile grid, in row-major scan order (top row first, left to
     * right), until shellSort reorders it by z at the end of iniciar.
     */
    ArrayList<GameObject> gameObjects;
    /**
     * Set in loadMapData from the number of tile rows and the length of the first row; rows of
     * other lengths are still scanned in full.
     */
    int mapWidth;
    int mapHeight;
    Bitmap backgrounds;
    float pixelsPerMetre;
    int screenHeight;
    int screenWidth;
    public Player player;
    /**
     * List position of the player at the moment it was added, counted in load order before
     * shellSort runs.
     */
    int playerIndex;
    boolean playing;
    float gravity;
    int level;
    /**
     * Spawn coordinates passed to iniciar and handed to the Player constructor in place of the 'p'
     * tile's own grid position.
     */
    float px;
    float py;
    LevelData levelData;
    /**
     * Bitmap cache indexed by getBitmapIndex(type). A slot is filled by the first object of a type
     * and shared by all later objects of that type. The mapping reaches slots 0 to 54, so the
     * upper slots of the 60 stay unused.
     */
    Bitmap[] bitmapsArray = new Bitmap[60];
    /**
     * Same indexing, for images loaded from getBitmapNameInverse; a slot stays null for types that
     * report no inverse name.
     */
    Bitmap[] bitmapsArrayInvertido = new Bitmap[60];
    /**
     * Same indexing, for images from getBitmapNameDetenido, loaded with prepareBitmapDetenida
     * rather than prepareBitmap.
     */
    Bitmap[] bitmapsArrayDetenidos  = new Bitmap[60];
    /**
     * Same indexing, for images from getBitmapNameDetenidoInverse, also loaded through
     * prepareBitmapDetenida.
     */
    Bitmap[] bitmapsArrayDetenidosInverse  = new Bitmap[60];
    float tamañoPantalla;
    int width;
    Context context;
    /**
     * Holds the last '!' object created during loading; earlier ones are reachable only through
     * gameObjects.
     */
    Municion2  municion;
    /**
     * Set per level in iniciar: 6 for level 1 and 3 for every other level number.
     */
    int tamañoMuerteBorde=0;
    /**
     * False while iniciar is rebuilding the level and true once objects, waypoints and sort are
     * done, so other code can test whether a level is fully loaded.
     */
    boolean cargado=false;

    /**
     * Only stores sizes and the context; the InputController argument is not kept. The width value
     * is later given to background objects through setTamaño and to Drone and the flying enemies
     * as a constructor argument.
     */
    public  LevelManager(Context context,
                        float pixelsPerMetre,
                        int screenWidth,
                        int screenHeight, InputController ic, int width,float tamañoPantalla){
        this.tamañoPantalla = tamañoPantalla;
        this.width = width;
        this.context = context;
        this.pixelsPerMetre = pixelsPerMetre;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }
    /**
     * Tears down the current level and builds the numbered one, placing the player at (x, y). The
     * order is fixed: the caches are cleared first so that loadMapData reloads every bitmap for
     * the new level. The background is built before the map, waypoints are computed while
     * gameObjects is still in scan order, and the z sort comes last. The level ends up paused,
     * with playing set to false.
     */
    public void iniciar(int level,float x,float y){
        // Marks the level as not ready before any state is torn down, so cargado reads false for
        // the whole rebuild.
        cargado = false;
        this.level = level;
        this.px = x;
        this.py = y;

        //resetear el array del mapa de bitmaps
        for (int j= 0;j<60;j++){
            bitmapsArray[j] = null;
            bitmapsArrayInvertido[j] = null;
            bitmapsArrayDetenidosInverse[j] = null;
            bitmapsArrayDetenidos[j] = null;
        }
        // resetear el arrayList del mapa de elementos
        if(gameObjects!=null) {
            for (GameObject go : gameObjects) {
                if (go.bitmap != null) {
                    // Libera los recursos del objeto Bitmap
                    go.bitmap.recycle();
                }
            }
            // Luego, elimina todos los objetos del ArrayList
            gameObjects.clear();

        }
        // A new list replaces the cleared one, so any reference to the old list held elsewhere
        // stays empty rather than seeing the new level.
        gameObjects = new ArrayList<>();
        //resetear el bitmap con la inagen del fondo
        if(backgrounds!=null){
            backgrounds.recycle();
        }

        // Numbers 1 to 3 map directly to their level data. Any other value, such as 0 or 4, falls
        // back to the third level's data with the same border setting as level 3.
        switch (level){
            case 1:
                levelData = new LevelPrimero();
                tamañoMuerteBorde = 6;
                break;
            case 2:
                levelData = new LevelSegundario();
                tamañoMuerteBorde = 3;
                break;
            case 3:
                levelData = new LevelTercero();
                tamañoMuerteBorde = 3;
                break;
            default:
                levelData = new LevelTercero();
                tamañoMuerteBorde = 3;
                break;
        }

        // The background is rendered once at screen size from the chosen level's background
        // descriptors and kept until the next iniciar.
        backgrounds =
                Background.crearFondo(context, screenWidth, screenHeight,levelData.backgroundDataList);

        loadMapData(context, pixelsPerMetre, this.px, this.py);//se carga la dta del nuevo mapa
        setWaypoints();//se setean los puntos en donde se tienen que mover los sprites de los enemigos
        setWaypointPlataforma();//se setean los puntos en donde se tienen que mover las plataformas moviles
        // Sorting must stay after both waypoint passes. Those passes find a tile's neighbours by
        // list position, and it is the unsorted row-major order that places tiles of one row next
        // to each other.
        shellSort(gameObjects);

        // Loading leaves the level paused; switchPlayingStatus has to be called to start it, and
        // that is also where gravity is set.
        playing = false;
        cargado=true;
    }
    //ordenar la lista de los gameobjects según las  coordenadas z
    public static void shellSort(ArrayList<GameObject> t) {
        int i, j,h;
        GameObject temp;
        // The h==2 case forces the next gap to 1, because (int)(2/2.2) is 0 and would end the loop
        // before the gap-1 pass. From any gap of 3 or more the division yields at least 1, so gap
        // 1 is always reached for lists of two or more.
        for(h=t.size()/2;h>0;h=(h==2) ? 1: (int) (h/2.2)){
            for(i=h;i<t.size();i++){
                // Holds the element being inserted while larger-z elements h positions back are
                // shifted forward one gap at a time.
                temp = t.get(i);
                // Strict less-than stops at equal z, so within a pass an element never moves past
                // one with the same z. Across gaps, equal-z objects are not guaranteed to keep
                // their load order.
                for(j=i;j>=h && temp.getWorldLocation().z < t.get(j-h).getWorldLocation().z;j-=h){
                    t.set(j,t.get(j-h));
                }
                t.set(j, temp);
            }
        }
    }
    /**
     * Toggles between running and paused. Gravity is 8.5 while running and 0 while paused, so
     * anything reading gravity sees no pull while the level is stopped.
     */
    public void switchPlayingStatus() {
        playing  = !playing;
        gravity = playing? 8.5f : 0;
    }
    public  boolean isPlaying(){
        return playing;
    }
    /**
     * Maps a tile character to its slot in the four bitmap caches. Each listed character gets its
     * own slot from 0 to 54, while '.' and every unlisted character fall to slot 0. '^', '`' and
     * '-' have slots but no case in loadMapData's tile switch, so here they are filled only
     * through objetosFondo. A new tile character needs a case here and the same slot in all four
     * getBitmap methods, since loading writes by this table and the lookups read by their own
     * copies.
     */
    public int getBitmapIndex(char blockType){
        switch (blockType) {
            case 'p':return 1;
            case '.':return 0;
            case '1':
                return 2;

            case 'u':
                return 4;
            case 'e':
                return 5;
            case 'g':
                return  8;
            case 't':
                return 7;
            case 'd':
                return 6;
            case '2':
                return 10;
            case '3':
                return 11;
            case '4':
                return 12;
            case '5':
                return 13;
            case '6':
                return 14;
            case '7':
                return 15;
            case 'w':
                return 16;
            case 'x':
                return 17;
            case 'r':
                return 19;
            case 'l':
                return 18;
            case 's':
                return 20;
            case 'm':
                return 21;
            case 'z':
                return 22;
            case 'i':
                return 23;
            case 'v':
                return 24;
            case 'n':
                return 25;
            case '*':
                return 26;
            case '0':
                return 27;
            case 'c':
                return 3;
            case '¡':
                return 28;
            case 'q':
                return 29;
            case '&':
                return 30;
            case '!':
                return 32;
            case '=':
                return 31;
            case 'b':
                return 33;
            case '$':
                return 34;
            case ']':
                return 35;
            case '~':
                return 36;
            case '/':
                return 37;
            case '+':
                return 38;
            case '[':
                return 39;
            case ':':
                return 40;
            case '°':
                return 41;
            case ';':
                return 42;
            case 'f':
                return 9;
            case '¨':
                return 43;
            case '8':
                return 44;
            case '(':
                return 45;
            case ')':
                return 46;
            case '@':
                return 47;
            case '´':
                return 48;
            case 'y':
                return 49;
            case '#':
                return 50;
            case '^':
                return 51;
            case '`':
                return 52;
            case '-':
                return 53;
            case 'o':
                return 54;
            default: return 0;
        }
    }
    /**
     * Returns the cached normal bitmap for a tile character, using the same slots as
     * getBitmapIndex. The result is null when no object of that type was loaded for the current
     * level, and unlisted characters read slot 0.
     */
    public Bitmap getBitmap(char blockType){
        switch (blockType) {
            case 'p':
                return bitmapsArray[1];
            case '.':
                return bitmapsArray[0];
            case '1':
                return bitmapsArray[2];

            case 'u':
                return bitmapsArray[4];
            case 'e':
                return bitmapsArray[5];
            case 'g':
                return  bitmapsArray[8];
            case 't':
                return bitmapsArray[7];
            case 'd':
                return bitmapsArray[6];
            case '2':
                return bitmapsArray[10];
            case '3':
                return bitmapsArray[11];
            case '4':
                return bitmapsArray[12];
            case '5':
                return bitmapsArray[13];
            case '6':
                return bitmapsArray[14];
            case '7':
                return bitmapsArray[15];
            case 'w':
                return bitmapsArray[16];
            case 'x':
                return bitmapsArray[17];
            case 'r':
                return bitmapsArray[19];
            case 'l':
                return bitmapsArray[18];
            case 's':
                return bitmapsArray[20];
            case 'm':
                return bitmapsArray[21];
            case 'z':
                return bitmapsArray[22];
            case 'i':
                return bitmapsArray[23];
            case 'v':
                return bitmapsArray[24];
            case 'n':
                return bitmapsArray[25];
            case '*':
                return bitmapsArray[26];
            case '0':
                return bitmapsArray[27];
            case 'c':
                return bitmapsArray[3];
            case '¡':
                return bitmapsArray[28];
            case 'q':
                return bitmapsArray[29];
            case '&':
                return bitmapsArray[30];
            case '=':
                return bitmapsArray[31];
            case '!':
                return bitmapsArray[32];
            case 'b':
                return bitmapsArray[33];
            case '$':
                return bitmapsArray[34];
            case ']':
                return bitmapsArray[35];
            case '~':
                return bitmapsArray[36];
            case '/':
                return bitmapsArray[37];
            case '+':
                return bitmapsArray[38];
            case '[':
                return bitmapsArray[39];
            case ':':
                return bitmapsArray[40];
            case '°':
                return bitmapsArray[41];
            case ';':
                return bitmapsArray[42];
            case 'f':
                return bitmapsArray[9];
            case '¨':
                return bitmapsArray[43];
            case '8':
                return bitmapsArray[44];
            case '(':
                return bitmapsArray[45];
            case ')':
                return bitmapsArray[46];
            case '@':
                return bitmapsArray[47];
            case '´':
                return bitmapsArray[48];
            case 'y':
                return bitmapsArray[49];
            case '#':
                return bitmapsArray[50];
            case '^':
                return bitmapsArray[51];
            case '`':
                return bitmapsArray[52];
            case '-':
                return bitmapsArray[53];
            case 'o':
                return bitmapsArray[54];
            default: return bitmapsArray[0];
        }
    }
    /**
     * Inverted-variant lookup with the same slot table; null for types that never reported an
     * inverse bitmap name.
     */
    public Bitmap getBitmapInvertido(char blockType){
        switch (blockType) {
            case 'p':
                return bitmapsArrayInvertido[1];
            case '.':
                return bitmapsArrayInvertido[0];
            case '1':
                return bitmapsArrayInvertido[2];

            case 'u':
                return bitmapsArrayInvertido[4];
            case 'e':
                return bitmapsArrayInvertido[5];
            case 'g':
                return  bitmapsArrayInvertido[8];
            case 't':
                return bitmapsArrayInvertido[7];
            case 'd':
                return bitmapsArrayInvertido[6];
            case '2':
                return bitmapsArrayInvertido[10];
            case '3':
                return bitmapsArrayInvertido[11];
            case '4':
                return bitmapsArrayInvertido[12];
            case '5':
                return bitmapsArrayInvertido[13];
            case '6':
                return bitmapsArrayInvertido[14];
            case '7':
                return bitmapsArrayInvertido[15];
            case 'w':
                return bitmapsArrayInvertido[16];
            case 'x':
                return bitmapsArrayInvertido[17];
            case 'r':
                return bitmapsArrayInvertido[19];
            case 'l':
                return bitmapsArrayInvertido[18];
            case 's':
                return bitmapsArrayInvertido[20];
            case 'm':
                return bitmapsArrayInvertido[21];
            case 'z':
                return bitmapsArrayInvertido[22];
            case 'i':
                return bitmapsArrayInvertido[23];
            case 'v':
                return bitmapsArrayInvertido[24];
            case 'n':
                return bitmapsArrayInvertido[25];
            case '*':
                return bitmapsArrayInvertido[26];
            case '0':
                return bitmapsArrayInvertido[27];
            case 'c':
                return bitmapsArrayInvertido[3];
            case '¡':
                return bitmapsArrayInvertido[28];
            case 'q':
                return bitmapsArrayInvertido[29];
            case '&':
                return bitmapsArrayInvertido[30];
            case '=':
                return bitmapsArrayInvertido[31];
            case '!':
                return bitmapsArrayInvertido[32];
            case 'b':
                return bitmapsArrayInvertido[33];
            case '$':
                return bitmapsArrayInvertido[34];
            case ']':
                return bitmapsArrayInvertido[35];
            case '~':
                return bitmapsArrayInvertido[36];
            case '/':
                return bitmapsArrayInvertido[37];
            case '+':
                return bitmapsArrayInvertido[38];
            case '[':
                return bitmapsArrayInvertido[39];
            case ':':
                return bitmapsArrayInvertido[40];
            case '°':
                return bitmapsArrayInvertido[41];
            case ';':
                return bitmapsArrayInvertido[42];
            case 'f':
                return bitmapsArrayInvertido[9];
            case '¨':
                return bitmapsArrayInvertido[43];
            case '8':
                return bitmapsArrayInvertido[44];
            case '(':
                return bitmapsArrayInvertido[45];
            case ')':
                return bitmapsArrayInvertido[46];
            case '@':
                return bitmapsArrayInvertido[47];
            case '´':
                return bitmapsArrayInvertido[48];
            case 'y':
                return bitmapsArrayInvertido[49];
            case '#':
                return bitmapsArrayInvertido[50];
            case '^':
                return bitmapsArrayInvertido[51];
            case '`':
                return bitmapsArrayInvertido[52];
            case '-':
                return bitmapsArrayInvertido[53];
            case 'o':
                return bitmapsArrayInvertido[54];
            default: return bitmapsArrayInvertido[0];
        }
    }
    /**
     * Lookup in the stopped-and-inverted cache with the same slot table; null where the type has
     * no such image.
     */
    public Bitmap getBitmapDetenidosInverse(char blockType){
        switch (blockType) {
            case 'p':
                return bitmapsArrayDetenidosInverse[1];
            case '.':
                return bitmapsArrayDetenidosInverse[0];
            case '1':
                return bitmapsArrayDetenidosInverse[2];

            case 'u':
                return bitmapsArrayDetenidosInverse[4];
            case 'e':
                return bitmapsArrayDetenidosInverse[5];
            case 'g':
                return  bitmapsArrayDetenidosInverse[8];
            case 't':
                return bitmapsArrayDetenidosInverse[7];
            case 'd':
                return bitmapsArrayDetenidosInverse[6];
            case '2':
                return bitmapsArrayDetenidosInverse[10];
            case '3':
                return bitmapsArrayDetenidosInverse[11];
            case '4':
                return bitmapsArrayDetenidosInverse[12];
            case '5':
                return bitmapsArrayDetenidosInverse[13];
            case '6':
                return bitmapsArrayDetenidosInverse[14];
            case '7':
                return bitmapsArrayDetenidosInverse[15];
            case 'w':
                return bitmapsArrayDetenidosInverse[16];
            case 'x':
                return bitmapsArrayDetenidosInverse[17];
            case 'r':
                return bitmapsArrayDetenidosInverse[19];
            case 'l':
                return bitmapsArrayDetenidosInverse[18];
            case 's':
                return bitmapsArrayDetenidosInverse[20];
            case 'm':
                return bitmapsArrayDetenidosInverse[21];
            case 'z':
                return bitmapsArrayDetenidosInverse[22];
            case 'i':
                return bitmapsArrayDetenidosInverse[23];
            case 'v':
                return bitmapsArrayDetenidosInverse[24];
            case 'n':
                return bitmapsArrayDetenidosInverse[25];
            case '*':
                return bitmapsArrayDetenidosInverse[26];
            case '0':
                return bitmapsArrayDetenidosInverse[27];
            case 'c':
                return bitmapsArrayDetenidosInverse[3];
            case '¡':
                return bitmapsArrayDetenidosInverse[28];
            case 'q':
                return bitmapsArrayDetenidosInverse[29];
            case '&':
                return bitmapsArrayDetenidosInverse[30];
            case '=':
                return bitmapsArrayDetenidosInverse[31];
            case '!':
                return bitmapsArrayDetenidosInverse[32];
            case 'b':
                return bitmapsArrayDetenidosInverse[33];
            case '$':
                return bitmapsArrayDetenidosInverse[34];
            case ']':
                return bitmapsArrayDetenidosInverse[35];
            case '~':
                return bitmapsArrayDetenidosInverse[36];
            case '/':
                return bitmapsArrayDetenidosInverse[37];
            case '+':
                return bitmapsArrayDetenidosInverse[38];
            case '[':
                return bitmapsArrayDetenidosInverse[39];
            case ':':
                return bitmapsArrayDetenidosInverse[40];
            case '°':
                return bitmapsArrayDetenidosInverse[41];
            case ';':
                return bitmapsArrayDetenidosInverse[42];
            case 'f':
                return bitmapsArrayDetenidosInverse[9];
            case '¨':
                return bitmapsArrayDetenidosInverse[43];
            case '8':
                return bitmapsArrayDetenidosInverse[44];
            case '(':
                return bitmapsArrayDetenidosInverse[45];
            case ')':
                return bitmapsArrayDetenidosInverse[46];
            case '@':
                return bitmapsArrayDetenidosInverse[47];
            case '´':
                return bitmapsArrayDetenidosInverse[48];
            case 'y':
                return bitmapsArrayDetenidosInverse[49];
            case '#':
                return bitmapsArrayDetenidosInverse[50];
            case '^':
                return bitmapsArrayDetenidosInverse[51];
            case '`':
                return bitmapsArrayDetenidosInverse[52];
            case '-':
                return bitmapsArrayDetenidosInverse[53];
            case 'o':
                return bitmapsArrayDetenidosInverse[54];
            default: return bitmapsArrayDetenidosInverse[0];
        }
    }
    /**
     * Lookup in the stopped cache, which is filled through prepareBitmapDetenida; same slot table
     * as the other lookups.
     */
    public Bitmap getBitmapDetenido(char blockType){
        switch (blockType) {
            case 'p':
                return bitmapsArrayDetenidos[1];
            case '.':
                return bitmapsArrayDetenidos[0];
            case '1':
                return bitmapsArrayDetenidos[2];

            case 'u':
                return bitmapsArrayDetenidos[4];
            case 'e':
                return bitmapsArrayDetenidos[5];
            case 'g':
                return  bitmapsArrayDetenidos[8];
            case 't':
                return bitmapsArrayDetenidos[7];
            case 'd':
                return bitmapsArrayDetenidos[6];
            case '2':
                return bitmapsArrayDetenidos[10];
            case '3':
                return bitmapsArrayDetenidos[11];
            case '4':
                return bitmapsArrayDetenidos[12];
            case '5':
                return bitmapsArrayDetenidos[13];
            case '6':
                return bitmapsArrayDetenidos[14];
            case '7':
                return bitmapsArrayDetenidos[15];
            case 'w':
                return bitmapsArrayDetenidos[16];
            case 'x':
                return bitmapsArrayDetenidos[17];
            case 'r':
                return bitmapsArrayDetenidos[19];
            case 'l':
                return bitmapsArrayDetenidos[18];
            case 's':
                return bitmapsArrayDetenidos[20];
            case 'm':
                return bitmapsArrayDetenidos[21];
            case 'z':
                return bitmapsArrayDetenidos[22];
            case 'i':
                return bitmapsArrayDetenidos[23];
            case 'v':
                return bitmapsArrayDetenidos[24];
            case 'n':
                return bitmapsArrayDetenidos[25];
            case '*':
                return bitmapsArrayDetenidos[26];
            case '0':
                return bitmapsArrayDetenidos[27];
            case 'c':
                return bitmapsArrayDetenidos[3];
            case '¡':
                return bitmapsArrayDetenidos[28];
            case 'q':
                return bitmapsArrayDetenidos[29];
            case '&':
                return bitmapsArrayDetenidos[30];
            case '=':
                return bitmapsArrayDetenidos[31];
            case '!':
                return bitmapsArrayDetenidos[32];
            case 'b':
                return bitmapsArrayDetenidos[33];
            case '$':
                return bitmapsArrayDetenidos[34];
            case ']':
                return bitmapsArrayDetenidos[35];
            case '~':
                return bitmapsArrayDetenidos[36];
            case '/':
                return bitmapsArrayDetenidos[37];
            case '+':
                return bitmapsArrayDetenidos[38];
            case '[':
                return bitmapsArrayDetenidos[39];
            case ':':
                return bitmapsArrayDetenidos[40];
            case '°':
                return bitmapsArrayDetenidos[41];
            case ';':
                return bitmapsArrayDetenidos[42];
            case 'f':
                return bitmapsArrayDetenidos[9];
            case '¨':
                return bitmapsArrayDetenidos[43];
            case '8':
                return bitmapsArrayDetenidos[44];
            case '(':
                return bitmapsArrayDetenidos[45];
            case ')':
                return bitmapsArrayDetenidos[46];
            case '@':
                return bitmapsArrayDetenidos[47];
            case '´':
                return bitmapsArrayDetenidos[48];
            case 'y':
                return bitmapsArrayDetenidos[49];
            case '#':
                return bitmapsArrayDetenidos[50];
            case '^':
                return bitmapsArrayDetenidos[51];
            case '`':
                return bitmapsArrayDetenidos[52];
            case '-':
                return bitmapsArrayDetenidos[53];
            case 'o':
                return bitmapsArrayDetenidos[54];
            default: return bitmapsArrayDetenidos[0];
        }
    }
    /**
     * Builds gameObjects from levelData.tiles and fills the bitmap caches. levelData must already
     * be set and hold at least one row, since the width is read from row 0. Each non-'.' character
     * becomes one object at tile coordinates (x, y), except the player, which is placed at (px,
     * py). Example: a 'c' at column 5 of row 3 becomes a Coin at (5, 3); if it is the first coin,
     * slot getBitmapIndex('c') = 3 is filled and later coins reuse it.
     */
    void loadMapData(Context context, float pixelsPerMetre, float px, float py) {

        char c;
        // Position of the most recently added object in gameObjects. It starts at -1 so the first
        // object gets 0, and it matches gameObjects.size()-1 only while every non-'.' character
        // hits a case of the switch below.
        int currentIndex=-1;

        // Count of 'i' tiles seen so far. The n-th 'i' in scan order, counting from 0, is linked
        // to levelData.locations.get(n), so locations needs at least one entry per 'i' tile.
        int teleportIndex=-1;
        // Running counter handed to each Enemigo3, so the first 'q' in scan order receives 0, the
        // next 1, and so on.
        int enemigo=-1;
        mapHeight = levelData.tiles.size();
        mapWidth = levelData.tiles.get(0).length();
        // Background objects are not added to gameObjects; here they only get their size set and
        // their bitmap cached, and dibujarObjetosFondo draws them later from that cache. This pass
        // runs before the tile loop, so for a type used both here and in the tiles, the background
        // object's image is the one cached.
        if (levelData.objetosFondo != null && !levelData.objetosFondo.isEmpty()) {
            for (GameObject go : levelData.objetosFondo) {
                go.setTamaño(width);
                // Only the first background object of each type loads an image; later ones of the
                // same type share it.
                if (bitmapsArray[getBitmapIndex(go.getType())] == null) {
                    bitmapsArray[getBitmapIndex(go.getType())] = go.prepareBitmap(context, go.getBitmapName(), pixelsPerMetre);
                }
            }
        }
        for (int y = 0; y < levelData.tiles.size(); y++) {
            for (int x = 0; x < levelData.tiles.get(y).length(); x++) {
                c = levelData.tiles.get(y).charAt(x);

                // '.' marks an empty cell and creates nothing, so it does not advance
                // currentIndex.
                if (c != '.') {
                    // The index advances before the switch for every non-'.' character. The reads
                    // after the switch assume that the case added an object at this index, so each
                    // character used in the tiles must have a case here.
                    currentIndex++;
                    switch (c) {
                        case 'p':
                            // The player gets the spawn coordinates from iniciar and a reference
                            // to this manager, and its list position is remembered in playerIndex.
                            player = new Player(context, px, py, pixelsPerMetre,currentIndex,this);
                            gameObjects.add(player);
                            playerIndex = currentIndex;
                            break;
                        case '1':

                            gameObjects.add(new Grass(context, x, y, c, pixelsPerMetre, level));
                            break;
                        case 'g':

                            gameObjects.add(new Enemigo1(context, x, y, c, pixelsPerMetre, level));
                            break;
                        case 'u':

                            gameObjects.add(new MachineGunUpgrade(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'e':
                            gameObjects.add(new ExtraLife(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'd':
                            gameObjects.add(new Drone(context, x, y, c, pixelsPerMetre, width, level));
                            break;
                        case 'c':
                            gameObjects.add(new Coin(context, x, y, c, pixelsPerMetre));
                            break;
                        case '!':
                            // Also stored in the municion field; a later '!' in scan order
                            // overwrites it.
                            municion = new Municion2(context, x, y, c, pixelsPerMetre);
                            gameObjects.add(municion);
                            break;
                        case 't':

                            gameObjects.add(new Tierra(context, x, y, c, pixelsPerMetre, level));
                            break;
                        case '2':

                            gameObjects.add(new Snow(context, x, y, c, pixelsPerMetre));
                            break;
                        case '3':

                            gameObjects.add(new Brick(context, x, y, c, pixelsPerMetre));
                            break;
                        case '4':

                            gameObjects.add(new Coal(context, x, y, c, pixelsPerMetre));
                            break;
                        case '5':

                            gameObjects.add(new Concrete(context, x, y, c, pixelsPerMetre));
                            break;
                        case '6':

                            gameObjects.add(new Scorhed(context, x, y, c, pixelsPerMetre));
                            break;
                        case '7':

                            gameObjects.add(new Stone(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'w':
                            gameObjects.add(new Tree(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'x':
                            gameObjects.add(new Tree2(context, x, y, c, pixelsPerMetre));
                            break;
                        case '=':
                            gameObjects.add(new EnemigoVolador1(context, x, y, c, pixelsPerMetre, width));
                            break;
                        case '[':
                            gameObjects.add(new Puente(context, x, y, c, pixelsPerMetre));
                            break;
                        case '´':
                            gameObjects.add(new Tree5(context, x, y, c, pixelsPerMetre));
                            break;
                        case '#':
                            gameObjects.add(new Tree7(context, x, y, c, pixelsPerMetre));
                            break;
                        case '@':
                            gameObjects.add(new Tree4(context, x, y, c, pixelsPerMetre));
                            break;
                        case '¨':
                            gameObjects.add(new Tree3(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'r':
                            gameObjects.add(new Stalactite(context, x, y, c, pixelsPerMetre));
                            break;
                        case 's':
                            gameObjects.add(new Stalagmite(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'm':
                            gameObjects.add(new Cart(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'z':
                            gameObjects.add(new Boulders(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'i':
                            teleportIndex++;
                            // Each teleport takes its destination from levelData.locations in the
                            // order the 'i' tiles appear, top row first and left to right.
                            gameObjects.add(new Teleport(context,pixelsPerMetre, x, y, c,levelData.locations.get(teleportIndex)));
                            break;
                        case 'l':
                            gameObjects.add(new Lampost(context, x, y, c, pixelsPerMetre));
                            break;
                        case 'v':
                            gameObjects.add(new Enemigo2(context, x, y, c,pixelsPerMetre,level));
                            break;
                        case 'n':
                            gameObjects.add(new Time(context, x, y, c,pixelsPerMetre));
                            break;
                        case '*':
                            gameObjects.add(new GrassPoint(context, x, y, c,pixelsPerMetre));
                            break;
                        case '0':
                            gameObjects.add(new Plataforma(context, x, y, c,pixelsPerMetre));
                            break;
                        case '¡':
                            gameObjects.add(new Municion3(context, x, y, c,pixelsPerMetre));
                            break;
                        case 'f':
                            gameObjects.add(new Fire(context, x, y, c,pixelsPerMetre));
                            break;
                        case '&':
                            gameObjects.add(new Boss1(context, x, y, c,pixelsPerMetre));
                            break;
                        case 'y':
                            gameObjects.add(new Municion3Volteada(context, x, y, c,pixelsPerMetre));
                            break;
                        case 'b':
                            gameObjects.add(new Bienvenido(context, x, y, c,pixelsPerMetre));
                            break;
                        case '$':
                            gameObjects.add(new EnemigoVolador2(context, x, y, c, pixelsPerMetre, width));
                            break;
                        case ']':
                            gameObjects.add(new CercaNegra(context, x, y, c, pixelsPerMetre));
                            break;
                        case '~':
                            gameObjects.add(new PisoOscuro(context, x, y, c, pixelsPerMetre));
                            break;
                        case '/':
                            gameObjects.add(new EscaleraIzquierda(context, x, y, c, pixelsPerMetre));
                            break;
                        case')':
                            gameObjects.add(new Hogera(context, x, y, c, pixelsPerMetre));
                            break;
                        case '+':
                            gameObjects.add(new CercaFin(context, x, y, c, pixelsPerMetre));
                            break;
                        case ':':
                            gameObjects.add(new FinCercaLadoDerecho(context, x, y, c, pixelsPerMetre));
                            break;
                        case '°':
                            gameObjects.add(new PlantaNega(context, x, y, c, pixelsPerMetre));
                            break;
                        case ';':
                            gameObjects.add(new FinCerca(context, x, y, c, pixelsPerMetre));
                            break;
                        case'(':
                            gameObjects.add(new PlantaSinFlor(context, x, y, c, pixelsPerMetre));
                            break;
                        case'8':
                            gameObjects.add(new TroncoConPlanta(context, x, y, c, pixelsPerMetre));
                            break;
                        case'o':
                            gameObjects.add(new Enemigo5(context, x, y, c, pixelsPerMetre, level));
                            break;
                        case'q':
                            enemigo++;
                            gameObjects.add(new Enemigo3(context, x, y, c, pixelsPerMetre,this, enemigo));
                            break;
                    }
                    // preparar bitmaps
                    if (bitmapsArray[getBitmapIndex(gameObjects.get(currentIndex).getType())] == null) {
                        bitmapsArray[getBitmapIndex(gameObjects.get(currentIndex).getType())] = gameObjects.get(currentIndex).prepareBitmap(context, gameObjects.get(currentIndex).getBitmapName(), pixelsPerMetre);
                    }
                    // The three variant caches are filled only for objects that report a name for
                    // that variant. Objects that return null leave the slot empty, and lookups for
                    // that type then return null.
                    if (gameObjects.get(currentIndex).getBitmapNameInverse()!=null) {
                        if (bitmapsArrayInvertido[getBitmapIndex(gameObjects.get(currentIndex).getType())] == null) {
                            bitmapsArrayInvertido[getBitmapIndex(gameObjects.get(currentIndex).getType())] = gameObjects.get(currentIndex).prepareBitmap(context, gameObjects.get(currentIndex).getBitmapNameInverse(), pixelsPerMetre);
                        }
                    }
                    // Stopped images use prepareBitmapDetenida instead of prepareBitmap.
                    if (gameObjects.get(currentIndex).getBitmapNameDetenido()!=null) {
                        if (bitmapsArrayDetenidos[getBitmapIndex(gameObjects.get(currentIndex).getType())] == null) {
                            bitmapsArrayDetenidos[getBitmapIndex(gameObjects.get(currentIndex).getType())] = gameObjects.get(currentIndex).prepareBitmapDetenida(context, gameObjects.get(currentIndex).getBitmapNameDetenido(), pixelsPerMetre);
                        }
                    }
                    if (gameObjects.get(currentIndex).getBitmapNameDetenidoInverse()!=null) {
                        if (bitmapsArrayDetenidosInverse[getBitmapIndex(gameObjects.get(currentIndex).getType())] == null) {
                            bitmapsArrayDetenidosInverse[getBitmapIndex(gameObjects.get(currentIndex).getType())] = gameObjects.get(currentIndex).prepareBitmapDetenida(context, gameObjects.get(currentIndex).getBitmapNameDetenidoInverse(), pixelsPerMetre);
                        }
                    }
                }
            }
        }
    }
    /**
     * Gives each moving enemy a horizontal patrol range. For each object whose getEnemyMueve is
     * true, it scans the whole list for the tile directly below it: the same x, and a y equal to
     * the enemy's y plus getTamañoEnemigo, both compared with exact float equality. Left and right
     * limits are then read from list positions around that tile, up to getRangoMover steps away.
     * It must run before shellSort, while neighbouring list positions are neighbouring tiles of
     * one row.
     */
    public void setWaypoints(){
        for(GameObject enemigo : gameObjects){
            // Tracks the list position of the tile being examined in the inner loop; it is reset
            // for every enemy.
            int incrementoIndex = -1;
            // Both limits start at -1 and stay there if getRangoMover is 0 or less, since the
            // limit loops then never run.
            float waypointX1 = -1;
            float waypointX2 = -1;

            if(enemigo.getEnemyMueve()) {
                for (GameObject tile : gameObjects){
                    incrementoIndex++;
                    // Every tile passing this test triggers its own setWaypoint call, so if
                    // several match, the last one in list order decides.
                    if(tile.getWorldLocation().y == enemigo.getWorldLocation().y+enemigo.getTamañoEnemigo() &&
                            tile.getWorldLocation().x == enemigo.getWorldLocation().x){
                        // Left limit: walks from the tile under the enemy toward lower list
                        // positions. The first non-traversable object at distance i sets the limit
                        // to the x of the object one step further left, then the loop stops; while
                        // objects are traversable, the limit is the x at full distance. Example
                        // with range 4 and the tile at position 40: if 38 is the first
                        // non-traversable one, the limit is the x at 37; if 40 to 37 are all
                        // traversable, it is the x at 36. Position index minus range must exist.
                        for(int i = 0; i<enemigo.getRangoMover();i++){
                            if(!gameObjects.get(incrementoIndex-i).isTraversable()){
                                waypointX1 = gameObjects.get(incrementoIndex-(i+1)).getWorldLocation().x;
                                break;
                            }else{
                                waypointX1 = gameObjects.get(incrementoIndex-enemigo.getRangoMover()).getWorldLocation().x;
                            }
                        }
                        // Right limit: the same scan toward higher positions, but without a break,
                        // so every step overwrites waypointX2 and only the last step, i = range-1,
                        // decides. Example with range 4 and position 40: if position 43 is
                        // non-traversable the limit is the x at 42, otherwise the x at 44.
                        // Positions up to index plus range must exist.
                        for(int i=0;i<enemigo.getRangoMover();i++){
                            if(!gameObjects.get(incrementoIndex+i).isTraversable()){
                                waypointX2 = gameObjects.get(incrementoIndex+ (i-1)).getWorldLocation().x;
                            }else{
                                waypointX2 = gameObjects.get(incrementoIndex+enemigo.getRangoMover()).getWorldLocation().x;
                            }
                        }
                        // Passes the left limit first and the right limit second.
                        enemigo.setWaypoint(waypointX1, waypointX2);
                    }
                }
            }
        }
    }

    /**
     * Gives each moving platform a horizontal range the same way setWaypoints does, but with a
     * fixed reach of 20 list positions. The tile test compares only x, one unit right of the
     * platform, with no y check. Every object in that column therefore matches and triggers its
     * own setWaypoint call, and the last match in list order sets the final range. Like
     * setWaypoints, it must run before shellSort.
     */
    public void setWaypointPlataforma(){
        for(GameObject plataforma : gameObjects){

            int incrementoIndex = -1;
            float waypointX1 = -1;
            float waypointX2 = -1;

            if(plataforma.isPlataforma()){
                for(GameObject tile : gameObjects){
                    incrementoIndex++;
                    // Exact float equality on x; if positions are whole tile columns, a platform
                    // at x 12 matches every object at x 13.
                    if(tile.getWorldLocation().x == plataforma.getWorldLocation().x+1){
                        // Left limit over up to 20 positions. It stops at the first
                        // non-traversable object and takes the x one position further left; while
                        // objects are traversable, the limit is the x 20 positions back. Position
                        // index minus 20 must exist whenever a checked object is traversable.
                        for(int i = 0; i<20;i++){
                            if(!gameObjects.get(incrementoIndex-i).isTraversable()){
                                waypointX1 = gameObjects.get(incrementoIndex-(i+1)).getWorldLocation().x;

                                break;
                            }else{
                                waypointX1 = gameObjects.get(incrementoIndex-20).getWorldLocation().x;

                            }
                        }
                        // Right limit without a break, so only i = 19 decides: the x at index+18
                        // if position index+19 is non-traversable, otherwise the x at index+20.
                        // Position index+19 is always read, and index+20 whenever a checked object
                        // is traversable.
                        for(int i=0;i<20;i++){
                            if(!gameObjects.get(incrementoIndex+i).isTraversable()){
                                waypointX2 = gameObjects.get(incrementoIndex+ (i-1)).getWorldLocation().x;
                            }else{
                                waypointX2 = gameObjects.get(incrementoIndex+20).getWorldLocation().x;
                            }
                        }
                        plataforma.setWaypoint(waypointX1, waypointX2);
                    }
                }
            }
        }
    }
    /**
     * Returns the data chosen by the last iniciar call; it is null before the first call.
     */
    public LevelData getLevelData() {
        return levelData;
    }
    /**
     * Draws every background object at its stored posicionX and altura, using the normal bitmap
     * cached for its type. It needs iniciar to have run, since both levelData and the cache slots
     * for these types are filled there.
     */
    public void dibujarObjetosFondo(Canvas canvas, Paint paintBitmap) {
        if (levelData.objetosFondo != null && !levelData.objetosFondo.isEmpty()) {
            for (GameObject fondo : levelData.objetosFondo) {
                canvas.drawBitmap(getBitmap(fondo.getType()), fondo.posicionX, fondo.altura, paintBitmap);
            }
        }
    }
}
