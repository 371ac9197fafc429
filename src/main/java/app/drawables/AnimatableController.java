package app.drawables;

import android.graphics.drawable.Animatable;

/**
 * Wraps an Animatable and forwards start/stop to it; a non-zero kind
 * means the wrapped instance is an {@code AnimatedVectorDrawableCompat}.
 */
public final class AnimatableController extends a.a_2 {

    /**
     * 0 calls the Animatable directly; others cast it to AnimatedVectorDrawableCompat, which throws
     * ClassCastException if it is not one.
     */
    public final int kind;
    public final Animatable animatable;

    public AnimatableController(Animatable animatable, int kind) {
        super();
        this.kind = kind;
        this.animatable = animatable;
    }

    @Override
    public final void V() {
        // V starts and W stops, each dispatching on kind in the same way.
        switch (this.kind) {
            case 0:
                this.animatable.start();
                return;
            default:
                ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) this.animatable).start();
                return;
        }
    }

    @Override
    public final void W() {
        switch (this.kind) {
            case 0:
                this.animatable.stop();
                return;
            default:
                ((androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat) this.animatable).stop();
                return;
        }
    }
}
