package app.drawables;

import android.animation.TimeInterpolator;

/**
 * Maps the animator's time fraction to a frame fraction so that each frame of an animation
 * drawable is shown for its own duration: with frames of 100 and 300 ms, the first quarter of the
 * time shows frame 0.
 */
public final class FrameInterpolator implements TimeInterpolator {
    public int[] durations;
    public int frameCount;
    public int totalDuration;

    @Override
    public float getInterpolation(float input) {
        int elapsed = (int) (input * totalDuration + 0.5f);
        int frame = 0;
        while (frame < frameCount && elapsed >= durations[frame]) {
            elapsed -= durations[frame];
            frame++;
        }
        float inFrame = frame < frameCount && totalDuration > 0 ? elapsed / (float) totalDuration : 0f;
        return frameCount == 0 ? 0f : frame / (float) frameCount + inFrame;
    }
}
