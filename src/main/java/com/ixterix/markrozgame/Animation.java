package com.ixterix.markrozgame;

import android.graphics.Rect;

/**
 * Recorre los frames de una hoja de sprites colocados en horizontal.
 */
public class Animation {
    private final Rect sourceRect;
    private final int frameCount;
    private final int frameWidth;
    private final long framePeriod;
    private int currentFrame;
    private long frameTicker;

    public Animation(float frameWidth, float frameHeight, int animFps, int frameCount) {
        this.frameWidth = (int) frameWidth;
        this.frameCount = frameCount;
        framePeriod = 1000 / animFps;
        sourceRect = new Rect(0, 0, this.frameWidth, (int) frameHeight);
    }

    // el siguiente frame cuando ha pasado su tiempo; quieto muestra el frame 0
    public void setCurrentFrame(long time, float xVelocity, boolean moves) {
        if (moves && xVelocity == 0) {
            currentFrame = 0;
        } else if (time > frameTicker + framePeriod) {
            frameTicker = time;
            currentFrame = (currentFrame + 1) % frameCount;
        }
        sourceRect.left = currentFrame * frameWidth;
        sourceRect.right = sourceRect.left + frameWidth;
    }

    public Rect getCurrentFrame() {
        return sourceRect;
    }
}
