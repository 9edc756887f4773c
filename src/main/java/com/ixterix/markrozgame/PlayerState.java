package com.ixterix.markrozgame;

import android.content.SharedPreferences;
import android.graphics.PointF;

/**
 * Estado del jugador: vidas, créditos, cadencia del arma, nivel, posición y punto seguro.
 * Nivel, posición, créditos y cadencia se guardan en las preferencias "Datos".
 */
public class PlayerState {
    static final int VIDAS_INICIO = 3;
    // inicio del nivel 1
    static final float INICIO_X = 1;
    static final float INICIO_Y = 8;

    private final SharedPreferences preferences;
    private final SharedPreferences.Editor editor;
    private int lives = VIDAS_INICIO;
    private int credits;
    private int fireRate;
    private int level;
    private float px;
    private float py;
    private final PointF puntoSeguro = new PointF();

    PlayerState(SharedPreferences preferences, SharedPreferences.Editor editor) {
        this.preferences = preferences;
        this.editor = editor;
    }

    // lee lo guardado; el punto seguro es el inicio del nivel
    void iniciar() {
        level = preferences.getInt("level", 1);
        px = preferences.getFloat("px", INICIO_X);
        py = preferences.getFloat("py", INICIO_Y);
        credits = preferences.getInt("credits", 0);
        fireRate = preferences.getInt("fireRate", 1);
        saveLocation(new PointF(px, py));
    }

    // guarda el destino del teletransporte para continuar allí
    void actualizar(Location destino) {
        editor.putInt("level", destino.level);
        editor.putFloat("px", destino.x);
        editor.putFloat("py", destino.y);
        editor.putInt("credits", credits);
        editor.putInt("fireRate", fireRate);
        editor.commit();
    }

    // vidas completas y de vuelta al inicio del nivel 1
    void reiniciar() {
        lives = VIDAS_INICIO;
        actualizar(new Location(1, INICIO_X, INICIO_Y));
    }

    void saveLocation(PointF location) {
        puntoSeguro.set(location);
    }

    PointF loadLocation() {
        return puntoSeguro;
    }

    int getLevel() {
        return level;
    }

    float getPx() {
        return px;
    }

    float getPy() {
        return py;
    }

    int getLives() {
        return lives;
    }

    void loseLife() {
        lives--;
    }

    void addLife() {
        lives++;
    }

    int getCredits() {
        return credits;
    }

    void gotCredit() {
        credits++;
    }

    void gotCredit(int cantidad) {
        credits += cantidad;
    }

    void loseCoin() {
        if (credits > 0) {
            credits--;
        }
    }

    int getFireRate() {
        return fireRate;
    }

    void setMgFireRate(int rate) {
        fireRate = rate;
    }
}
