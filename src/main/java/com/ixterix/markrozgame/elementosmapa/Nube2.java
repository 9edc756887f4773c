package com.ixterix.markrozgame.elementosmapa;

import android.graphics.Bitmap;

import com.ixterix.markrozgame.GameObject;

import java.util.Random;

public class Nube2 extends GameObject {

    Random random = new Random();
    int velocidad;


    public Nube2() {
        int maximo = 60, minimo = 5;

        altura = (int) (minimo + random.nextDouble() * (maximo - minimo));

        velocidad = 3;

        setHeight(1.5f);
        setWidth(3);
        setType('`');

        //Es parte de un fondo
        setObjetoFondo(true);
        setBitmapName("nube2");


    }


    @Override
    public void update(float gravity, float fps) {
        //movimiento a la izquierda
        posicionX -= velocidad;

        //al salir por la izquierda, se reinicia la posicion
        if (posicionX <= -300) {
            posicionX = getTamaño();
            //altura aleatoria
            int maximo = 60, minimo = 5;
            altura = (int) (minimo + random.nextDouble() * (maximo - minimo));
        }
    }

    @Override
    public Bitmap bitmap() {
        return bitmap;
    }
}
