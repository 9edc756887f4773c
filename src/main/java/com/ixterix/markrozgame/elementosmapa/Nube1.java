/*
 * Moves a background cloud leftward and wraps it. Each update subtracts a fixed step from
 * posicionX. Once the cloud passes -500, it jumps back to getTamaño() and gets a new random
 * altura.
 */
package com.ixterix.markrozgame.elementosmapa;

import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Nube1 extends GameObject {

    Random random = new Random();
    /**
     * Pixels subtracted from posicionX on every update call. The value does not depend on fps.
     */
    int velocidad;


    //Nube de fondo
    public Nube1(){

        int maximo = 45, minimo = 5;

        // nextDouble() is in [0, 1), so altura falls in 5..44. For example, 0.5 gives 5 + 0.5 * 40
        // = 25.
        altura = (int) (minimo + random.nextDouble() * (maximo - minimo));

        velocidad = 2;

        setHeight(2.7f);
        setWidth(6);
        setType('^');

        setObjetoFondo(true);
        setBitmapName("nube1");

    }


    @Override
    public void update(float gravity, float fps) {
        //movimiento a la izquierda
        posicionX -= velocidad;

        //al salir por la izquierda, se reinicia la posicion
        if (posicionX <= -500) {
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
