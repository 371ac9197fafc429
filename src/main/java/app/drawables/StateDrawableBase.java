package app.drawables;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * A drawable that shows one child of a {@link DrawableContainerState} at a time (appcompat-resources'
 * DrawableContainerCompat): the children call back into it to redraw.
 */
public abstract class StateDrawableBase extends Drawable implements Drawable.Callback {
    /** The changing-configuration flags a new state starts from. */
    public static final int DEFAULT_FLAGS = 0;

    public DrawableContainerState state;
    private int alpha = 255;

    /** The child for the current state, or null. */
    public Drawable current() {
        int index = state.currentState;
        return index >= 0 && index < state.drawableCount ? state.getDrawable(index) : null;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable child = current();
        if (child != null) {
            child.setBounds(getBounds());
            child.setAlpha(alpha);
            child.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        state.hasColorFilter = true;
        state.colorFilter = colorFilter;
        Drawable child = current();
        if (child != null) {
            child.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        Drawable child = current();
        return child != null ? child.getOpacity() : PixelFormat.TRANSPARENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
