/*
 * Loads the loading-screen icon and scales it to a square whose side is a fixed size in metres.
 */
package com.ixterix.markrozgame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Icono del juego para la pantalla de carga.
 */
public class Icono {
    static final float TAMAÑO = 4; // metros
    Bitmap bitmap;

    Icono(Context context, float pixelsPerMetre) {
        int resID = context.getResources().getIdentifier("iconoinicio", "drawable", context.getPackageName());
        // The side in pixels is 4 metres times the scale: at 40 pixels per metre it is 160 pixels;
        // the false flag scales without filtering.
        int lado = (int) (TAMAÑO * pixelsPerMetre);
        bitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(context.getResources(), resID), lado, lado, false);
    }
}
