/*
 * Draws the child matching the view's state set: onStateChange looks it up in the container state
 * and invalidates only when the chosen index changes.
 */
package app.drawables;

import android.content.res.Resources;

/**
 * The animated state-list drawable (appcompat-resources' AnimatedStateListDrawableCompat): a
 * {@link StateDrawableBase} whose child follows the view's state set.
 */
public class StateDrawable extends StateDrawableBase {
    public StateDrawable(DrawableContainerState source, Resources resources) {
        this.state = new DrawableContainerState(source, this, resources);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        int index = state.indexOfStateSet(stateSet);
        // An unmatched state set falls back to defaultState, so a -1 from indexOfStateSet shows
        // the default child.
        if (index < 0) {
            index = state.defaultState;
        }
        if (index == state.currentState) {
            return false;
        }
        state.currentState = index;
        invalidateSelf();
        return true;
    }
}
