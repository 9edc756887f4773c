/*
 * Builds one screen-sized bitmap for the level background by drawing each named drawable in turn
 * onto a blank ARGB canvas, so later names in the list end up on top of earlier ones.
 */
package com.ixterix.markrozgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayList;

/**
 * El fondo del nivel: sus imágenes, una sobre otra, al tamaño de la pantalla.
 */
public class Background {

    static Bitmap crearFondo(Context context, int screenWidth, int screenHeight, ArrayList<String> backgroundDataList) {
        Bitmap fondo = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(fondo);
        Rect pantalla = new Rect(0, 0, screenWidth, screenHeight);
        for (String nombre : backgroundDataList) {
            // Each name is looked up at run time in the app's own drawable resources, so the list
            // must hold resource names rather than file paths.
            int resID = context.getResources().getIdentifier(nombre, "drawable", context.getPackageName());
            // A null source rectangle with the screen as destination stretches the whole image to
            // fill the screen, whatever its own aspect ratio.
            canvas.drawBitmap(BitmapFactory.decodeResource(context.getResources(), resID), null, pantalla, null);
        }
        return fondo;
    }
}
