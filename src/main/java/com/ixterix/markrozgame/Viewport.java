package com.ixterix.markrozgame;

import android.graphics.Rect;

/**
 * La cámara: qué parte del mundo (en metros) se ve y dónde cae en la pantalla (en pixeles).
 */
public class Viewport {
    final float metresToShowX = 32;
    final float metresToShowY = 18;
    private final int screenWidth;
    private final int screenHeight;
    private final int screenCentreX;
    private final int screenCentreY;
    private final float pixelsPerMetreX;
    private final float pixelsPerMetreY;
    private final Vector2Point5D centro = new Vector2Point5D();

    Viewport(int screenWidth, int screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        screenCentreX = screenWidth / 2;
        screenCentreY = screenHeight / 2;
        pixelsPerMetreX = screenWidth / metresToShowX;
        pixelsPerMetreY = screenHeight / metresToShowY;
    }

    // centra la cámara; el borde izquierdo del mapa no se pasa del borde de la pantalla
    void setWorldCentre(float x, float y) {
        centro.x = Math.max(x, metresToShowX / 2);
        centro.y = y;
    }

    void setCurrentViewportWorldCentreX(float x) {
        centro.x = x;
    }

    void setCurrentViewportWorldCentreY(float y) {
        centro.y = y;
    }

    Rect worldToScreen(float x, float y, float width, float height) {
        int left = (int) (screenCentreX - (centro.x - x) * pixelsPerMetreX);
        int top = (int) (screenCentreY - (centro.y - y) * pixelsPerMetreY);
        return new Rect(left, top, (int) (left + width * pixelsPerMetreX), (int) (top + height * pixelsPerMetreY));
    }

    // true cuando el objeto queda fuera de la vista
    boolean clipObjects(float x, float y, float width, float height) {
        return fuera(x, y, width, height, 1);
    }

    // los que se mueven siempre siguen activos en un área el doble de ancha y alta
    boolean clipObjectsEspecial(float x, float y, float width, float height) {
        return fuera(x, y, width, height, 2);
    }

    private boolean fuera(float x, float y, float width, float height, float escala) {
        float mitadX = metresToShowX * escala / 2;
        float mitadY = metresToShowY * escala / 2;
        return x + width < centro.x - mitadX || x > centro.x + mitadX
                || y + height < centro.y - mitadY || y > centro.y + mitadY;
    }

    int getScreenWidth() {
        return screenWidth;
    }

    int getScreenHeight() {
        return screenHeight;
    }

    float getPixelsPerMetreX() {
        return pixelsPerMetreX;
    }

    float getPixelsPerMetreY() {
        return pixelsPerMetreY;
    }
}
