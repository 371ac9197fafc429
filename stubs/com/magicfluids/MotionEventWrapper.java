// Stand-in for the native fluid renderer's touch event holder (com.magicfluids.MotionEventWrapper).
package com.magicfluids;

import android.view.MotionEvent;

/** One touch point; Type is 0 down, 1 up, 2 move (the MotionEvent action). */
public class MotionEventWrapper {
    public int Type;
    public int PointerId;
    public float X;
    public float Y;

    public void set(MotionEventWrapper other) {
        Type = other.Type;
        PointerId = other.PointerId;
        X = other.X;
        Y = other.Y;
    }

    /** Copies pointer index of a MotionEvent. */
    public void set(MotionEvent event, int index) {
        int action = event.getActionMasked();
        Type = action == MotionEvent.ACTION_POINTER_DOWN ? MotionEvent.ACTION_DOWN
                : action == MotionEvent.ACTION_POINTER_UP ? MotionEvent.ACTION_UP : action;
        PointerId = event.getPointerId(index);
        X = event.getX(index);
        Y = event.getY(index);
    }
}
