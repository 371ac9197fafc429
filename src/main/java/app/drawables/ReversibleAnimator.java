package app.drawables;

import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;

/**
 * Steps through an AnimationDrawable's frames with an ObjectAnimator timed by a
 * FrameInterpolator built from the frame durations.
 */
public final class ReversibleAnimator extends a.a_2 {

    public final boolean reversible;
    public final ObjectAnimator animator;

    /**
     * @param animationDrawable The source AnimationDrawable whose frames are played.
     * @param reversed          True to play from the last frame to the first.
     * @param reverse           Whether the animation may be played in reverse.
     */
    public ReversibleAnimator(AnimationDrawable animationDrawable, boolean reversed, boolean reverse) {
        // currentIndex runs from the first frame to the last, or backwards; 5 frames reversed run
        // from 4 to 0.
        int startIndex = reversed ? animationDrawable.getNumberOfFrames() - 1 : 0;
        int endIndex   = reversed ? 0 : (animationDrawable.getNumberOfFrames() - 1);

        // Build a custom interpolator that matches the frame durations
        FrameInterpolator interpolator = new FrameInterpolator();
        int numberOfFrames = animationDrawable.getNumberOfFrames();
        interpolator.frameCount = numberOfFrames;

        if (interpolator.durations == null || interpolator.durations.length < numberOfFrames) {
            interpolator.durations = new int[numberOfFrames];
        }
        int[] durations = interpolator.durations;
        int totalDuration = 0;
        for (int i = 0; i < numberOfFrames; i++) {
            // When reversed, durations are stored in play order, so durations[0] is the first
            // frame shown. Example: frames of 100, 200 and 300 ms give 600 ms in total.
            int millis = animationDrawable.getDuration(reversed ? numberOfFrames - i - 1 : i);
            durations[i] = millis;
            totalDuration += millis;
        }
        interpolator.totalDuration = totalDuration;

        // Create the ObjectAnimator that cycles through the frames
        ObjectAnimator animator = ObjectAnimator.ofInt(animationDrawable, "currentIndex",
                new int[]{startIndex, endIndex});
        animator.setAutoCancel(true);
        // The animator lasts exactly the sum of all frame durations.
        animator.setDuration(interpolator.totalDuration);
        animator.setInterpolator(interpolator);

        // Only h() returns this flag; it is separate from the reversed direction used above.
        this.reversible = reverse;
        this.animator = animator;
    }

    @Override
    public final void M() {
        // reverse plays the animator backwards from its current position.
        this.animator.reverse();
    }

    @Override
    public final void V() {
        this.animator.start();
    }

    @Override
    public final void W() {
        // cancel stops at the current frame without jumping to the end value.
        this.animator.cancel();
    }

    @Override
    public final boolean h() {
        return this.reversible;
    }
}
