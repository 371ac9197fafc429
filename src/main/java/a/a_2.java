package a;

import android.content.Context;

/**
 * Two merged roles under one short name. Instances: a transition between two states of an animated
 * state-list drawable (appcompat-resources' AnimatedStateListDrawableCompat.Transition, private
 * there): V starts, W stops, M plays it backwards where h says it can. Statics: the app context
 * holder's context and click counter.
 */
public abstract class a_2 {
    /** Wallpaper item clicks counted in this process. */
    public static int a_5;

    /** The application context (the app's context holder). */
    public static Context x() {
        return core.AppContext.get();
    }

    public abstract void V();

    public abstract void W();

    public void M() {
    }

    public boolean h() {
        return false;
    }
}
