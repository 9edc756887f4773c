/*
 * Moves a background cloud the same way as the other cloud, with type '-'. Each update moves it 2
 * left. Past -300 it reappears at getTamaño() with a new random altura in the range 5..44.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Nube3 extends GameObject {

    Random random = new Random();
    int velocidad;


    public Nube3(){

        int maximo = 45, minimo = 5;

        // Same formula as in update. For example, nextDouble() = 0.25 gives 5 + 10 = 15.
        altura = (int) (minimo + random.nextDouble() * (maximo - minimo));

        velocidad = 2;

        setHeight(2.7f);
        setWidth(6);
        setType('-');

        setObjetoFondo(true);
        setBitmapName("nube1");

    }


    @Override
    public void update(float gravity, float fps) {
        //movimiento a la izquierda
        posicionX -= velocidad;

        //al salir por la izquierda, se reinicia la posicion
        if (posicionX <= -300) {
            posicionX = getTamaño();
            //altura aleatoria
            int maximo = 45, minimo = 5;
            altura = (int) (minimo + random.nextDouble() * (maximo - minimo));
        }
    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }
}
