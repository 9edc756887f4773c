/*
 * Lays out on-screen buttons as rectangles derived from the screen size, draws the five game
 * controls, and turns touches into game actions. During play handleInput hit-tests each touch and
 * updates the player's pressed directions, jumps and shots; on the start and death screens only a
 * first-finger press inside Start or Restart is acted on.
 */
package com.ixterix.markrozgame;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * Los botones en pantalla: inicio, reinicio y los mandos de juego (izquierda, derecha, saltar, disparar, pausa).
 */
public class InputController {
    RectF iniciar;
    RectF reiniciar;
    final RectF izquierda;
    final RectF derecha;
    final RectF saltar;
    final RectF disparar;
    final RectF pausa;

    /**
     * Every size comes from the screen: 1600×900 gives buttons 200 wide and about 128.6 high, a 20
     * pixel margin and a bottom edge at 880, so left spans 20 to 220, right 240 to 440, shoot 1380
     * to 1580 and jump 1160 to 1360.
     */
    InputController(int screenWidth, int screenHeight) {
        float ancho = screenWidth / 8f;
        float alto = screenHeight / 7f;
        float margen = screenWidth / 80f;
        // The margin is taken from the width but is also used as the vertical gap.
        float abajo = screenHeight - margen;

        izquierda = new RectF(margen, abajo - alto, margen + ancho, abajo);
        derecha = new RectF(izquierda.right + margen, abajo - alto, izquierda.right + margen + ancho, abajo);
        disparar = new RectF(screenWidth - margen - ancho, abajo - alto, screenWidth - margen, abajo);
        saltar = new RectF(disparar.left - margen - ancho, abajo - alto, disparar.left - margen, abajo);
        pausa = new RectF(screenWidth - margen - ancho, margen, screenWidth - margen, margen + alto);

        // centrados en la pantalla
        iniciar = new RectF(screenWidth / 2f - ancho, screenHeight / 2f, screenWidth / 2f + ancho, screenHeight / 2f + alto);
        // Restart sits exactly where Start does but is its own rectangle, so moving one does not
        // move the other.
        reiniciar = new RectF(iniciar);
    }

    void pintar(Canvas canvas, Paint paintTextoMandos, Paint paintTextoMover, Paint paintRectMandos,
                String botonPausa, String botonSaltar, String botonDisparar) {
        // Only the five game controls get a background here; Start and Restart are not drawn by
        // this method.
        for (RectF boton : new RectF[]{izquierda, derecha, saltar, disparar, pausa}) {
            canvas.drawRoundRect(boton, 15, 15, paintRectMandos);
        }
        // Text is drawn on its baseline, so adding a third of the text size to the centre y lowers
        // the glyphs to sit roughly on the centre line.
        float flecha = paintTextoMover.getTextSize() / 3;
        canvas.drawText("<", izquierda.centerX(), izquierda.centerY() + flecha, paintTextoMover);
        canvas.drawText(">", derecha.centerX(), derecha.centerY() + flecha, paintTextoMover);
        float texto = paintTextoMandos.getTextSize() / 3;
        canvas.drawText(botonSaltar, saltar.centerX(), saltar.centerY() + texto, paintTextoMandos);
        canvas.drawText(botonDisparar, disparar.centerX(), disparar.centerY() + texto, paintTextoMandos);
        canvas.drawText(botonPausa, pausa.centerX(), pausa.centerY() + texto, paintTextoMandos);
    }

    // mandos durante el juego, con varios dedos a la vez
    void handleInput(MotionEvent motionEvent, LevelManager l, SoundManager sound, Viewport vp,
                     PlatformActivity.PlatformView pv) {
        // The action index picks the finger that changed, so a second finger's press is tested at
        // its own position, not the first finger's.
        int i = motionEvent.getActionIndex();
        float x = motionEvent.getX(i);
        float y = motionEvent.getY(i);
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                // Pause is checked even when not playing, since it is also how play resumes; the
                // timer is restarted only when the toggle left the game playing.
                if (pausa.contains(x, y)) {
                    l.switchPlayingStatus();
                    if (l.isPlaying()) {
                        pv.cronometro.iniciarCronometro();
                    }
                } else if (l.isPlaying()) {
                    // Pressing one direction clears the other, so the player is never told to go
                    // both ways at once.
                    if (derecha.contains(x, y)) {
                        l.player.setPressingRight(true);
                        l.player.setPressingLeft(false);
                    } else if (izquierda.contains(x, y)) {
                        l.player.setPressingLeft(true);
                        l.player.setPressingRight(false);
                    } else if (saltar.contains(x, y)) {
                        // The sound plays only when the player reports the jump or shot actually
                        // happened.
                        if (l.player.startJump()) {
                            sound.playSound("jump");
                        }
                    } else if (disparar.contains(x, y)) {
                        if (l.player.pullTrigger()) {
                            sound.playSound("shoot");
                        }
                    }
                }
                break;
            // When the last finger lifts, both directions are released wherever it was.
            case MotionEvent.ACTION_UP:
                l.player.setPressingRight(false);
                l.player.setPressingLeft(false);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // For a finger that lifts while others stay down, only the direction under that
                // finger is released.
                if (derecha.contains(x, y)) {
                    l.player.setPressingRight(false);
                } else if (izquierda.contains(x, y)) {
                    l.player.setPressingLeft(false);
                }
                break;
        }
    }

    // pantalla de inicio: el botón Start empieza a jugar
    void menuPausa(MotionEvent motionEvent, LevelManager l, SoundManager sound, Viewport vp,
                   PlatformActivity.PlatformView pv) {
        // Only the first finger's press counts here, so a second finger on Start does nothing.
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && iniciar.contains(motionEvent.getX(), motionEvent.getY())) {
            pv.iniciar();
        }
    }

    // pantalla de muerte: el botón Restart pide reiniciar
    void menuReinicio(MotionEvent motionEvent, LevelManager l, SoundManager sound, Viewport vp,
                      PlatformActivity.PlatformView pv) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN && reiniciar.contains(motionEvent.getX(), motionEvent.getY())) {
            // The touch only raises a flag; the view decides when to restart.
            pv.reinicio = true;
        }
    }
}
