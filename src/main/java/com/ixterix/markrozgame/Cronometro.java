/*
 * Runs a daemon thread that wakes every 100 ms and, while counting, rebuilds the "mm:ss" text from
 * the stored total plus the current run. Starting, resetting and pausing are synchronized with the
 * text update, so the total and start time change together.
 */
package com.ixterix.markrozgame;

import java.util.Locale;

/**
 * Cuenta el tiempo de juego de un nivel para el cuadro de estados (mm:ss).
 * Hilo demonio: no mantiene vivo el proceso.
 */
public class Cronometro extends Thread {
    volatile String cronometroText = "00:00";
    private volatile boolean contando;
    private long acumulado;
    private long inicio;

    Cronometro() {
        setDaemon(true);
        setName("Cronometro");
    }

    @Override
    public void run() {
        while (true) {
            if (contando) {
                actualizarTexto();
            }
            try {
                sleep(100);
            } catch (InterruptedException e) {
                // An interrupt ends the loop, which is the only way this thread stops.
                return;
            }
        }
    }

    // arranca el hilo o reanuda la cuenta
    synchronized void iniciarCronometro() {
        // The guard keeps a second call during a running count from moving the start time and
        // losing the elapsed part.
        if (!contando) {
            inicio = System.currentTimeMillis();
            contando = true;
        }
        if (!isAlive()) {
            start();
        }
    }

    synchronized void reiniciarConteo() {
        acumulado = 0;
        inicio = System.currentTimeMillis();
        contando = true;
        actualizarTexto();
    }

    synchronized void pararCronometro() {
        if (contando) {
            // Pausing moves the running interval into the total, so a later resume starts a new
            // interval from zero.
            acumulado += System.currentTimeMillis() - inicio;
            contando = false;
            actualizarTexto();
        }
    }

    private synchronized void actualizarTexto() {
        // Example: a stored total of 65000 ms plus 1500 ms in the current run gives 66 s, shown as
        // "01:06".
        long segundos = (acumulado + (contando ? System.currentTimeMillis() - inicio : 0)) / 1000;
        cronometroText = String.format(Locale.ROOT, "%02d:%02d", segundos / 60, segundos % 60);
    }
}
