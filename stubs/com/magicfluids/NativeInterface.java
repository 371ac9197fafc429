// Stand-in for the native fluid renderer (com.magicfluids.NativeInterface, a JNI library that can't be had):
// takes the app's calls and draws a plain frame in the colours of the current config.
package com.magicfluids;

import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.opengl.GLES20;

/**
 * Keeps a copy of the last config it was given, the window size, the orientation and the last touch.
 * Each updateApp draws one frame: the background colour, and a square of the fluid colour at the last
 * touch (the centre before any touch), sized by the touch size setting.
 */
public class NativeInterface {

    public final Config config = new Config();
    public AssetManager assetManager;
    public boolean created;
    public boolean paused;
    public boolean halfFloat;
    public boolean halfFloatColorBuffer;
    public int glContextCount;
    public int width;
    public int height;
    public float pitch;
    public float roll;
    public float rotation;
    public int motionEventCount;
    public float touchX = -1f;
    public float touchY = -1f;
    public int frameCount;

    public void setAssetManager(AssetManager assets) { assetManager = assets; }

    public void onCreate(int width, int height, boolean isPreview) {
        created = true;
        windowChanged(width, height);
    }

    public void updateConfig(Config config) { this.config.copyValuesFrom(config); }

    public void onResume() { paused = false; }

    public void onPause() { paused = true; }

    public void onDestroy() { created = false; }

    public void setAvailableGPUExtensions(boolean halfFloat, boolean halfFloatColorBuffer) {
        this.halfFloat = halfFloat;
        this.halfFloatColorBuffer = halfFloatColorBuffer;
    }

    /** The GL context is new: everything built on it is built again (here: only counted). */
    public void onGLContextRestarted() { glContextCount++; }

    public void windowChanged(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public void onMotionEvent(MotionEventWrapper event) {
        motionEventCount++;
        touchX = event.X;
        touchY = event.Y;
    }

    /** One frame: orientation, then the plain GL drawing. */
    public void updateApp(boolean isPreview, boolean reloadRequired, float pitch, float roll, float rotation) {
        this.pitch = pitch;
        this.roll = roll;
        this.rotation = rotation;
        if (paused) return;
        frameCount++;
        int bg = backgroundColor();
        GLES20.glClearColor(Color.red(bg) / 255f, Color.green(bg) / 255f, Color.blue(bg) / 255f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        int fg = fluidColor();
        int[] r = splatRect();
        GLES20.glEnable(GLES20.GL_SCISSOR_TEST);
        // GL's y axis points up.
        GLES20.glScissor(r[0], height - r[3], r[2] - r[0], r[3] - r[1]);
        GLES20.glClearColor(Color.red(fg) / 255f, Color.green(fg) / 255f, Color.blue(fg) / 255f, 1f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDisable(GLES20.GL_SCISSOR_TEST);
    }

    /** The same frame on a canvas (for surfaces without GL). */
    public void drawFrame(Canvas canvas) {
        width = canvas.getWidth();
        height = canvas.getHeight();
        frameCount++;
        canvas.drawColor(backgroundColor() | 0xFF000000);
        Paint paint = new Paint();
        paint.setColor(fluidColor() | 0xFF000000);
        int[] r = splatRect();
        canvas.drawRect(r[0], r[1], r[2], r[3], paint);
    }

    /** left, top, right, bottom in window pixels. */
    private int[] splatRect() {
        float cx = touchX >= 0 ? touchX : width / 2f;
        float cy = touchY >= 0 ? touchY : height / 2f;
        float half = Math.max(1f, Math.min(width, height) * (0.1f + 0.4f * config.getFloat(ConfigID.TOUCH_INPUT_SIZE)) / 2f);
        return new int[] {(int) (cx - half), (int) (cy - half), (int) (cx + half), (int) (cy + half)};
    }

    /** The background colour the config asks for. */
    public int backgroundColor() {
        int option = config.getInt(ConfigID.COLOR_OPTION);
        if (option == 2) return config.getInt(ConfigID.BACKGROUND_COLOR);
        if (option == 4) return config.getInt(ConfigID.MULTI_COLOR0);
        return Color.BLACK;
    }

    /** The first fluid colour the config asks for. */
    public int fluidColor() {
        int option = config.getInt(ConfigID.COLOR_OPTION);
        int color;
        switch (option) {
            case 1: color = firstActive(ConfigID.COLOR_ACTIVE0, ConfigID.COLOR0, 6); break;
            case 2: color = firstActive(ConfigID.DCOLOR_ACTIVE0, ConfigID.DCOLOR0, 3); break;
            case 4: color = config.getInt(ConfigID.MULTI_COLOR1); break;
            case 5: color = Color.rgb(255, Math.round(255 * config.getFloat(ConfigID.MAGIC_PALETTE_G)),
                    Math.round(255 * config.getFloat(ConfigID.MAGIC_PALETTE_B))); break;
            default: color = Color.HSVToColor(new float[] {200f, config.getFloat(ConfigID.RANDOM_SATURATION), 1f});
        }
        if (config.getBool(ConfigID.INVERT_COLORS)) color = color ^ 0x00FFFFFF;
        return color;
    }

    private int firstActive(ConfigID firstFlag, ConfigID firstColor, int count) {
        for (int i = 0; i < count; i++) {
            if (config.getBool(firstFlag.ordinal() + i)) return config.getInt(ConfigID.values[firstColor.ordinal() + i]);
        }
        return config.getInt(firstColor);
    }
}
