package com.ixterix.markrozgame.elementosmapa;

import android.content.Context;
import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

public class Hogera extends GameObject {


    /**
     * Madera caída de la hogera
     */
    public Hogera(Context context, float worldStartX, float worldStartY, char objetoQueEs, float pixelsPerMetre){

        setHeight(0.5f);
        setWidth(1);
        setType(objetoQueEs);

        setBitmapName("maderacaida");

        // media unidad más abajo, ya que mide la mitad de alto
        setWorldLocationInicio(worldStartX, worldStartY+0.5f, 0);



        setFacing(-1);
        setTraversable(false);


        setRectHitbox();
    }

    @Override
    public void update(float gravity, float fps){

    }

    @Override
    public Bitmap bitmap(){
        return bitmap;
    }

}
