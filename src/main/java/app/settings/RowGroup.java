/*
 * Groups views whose visibility follows a condition and, recursively, that of every parent group.
 */
package app.settings;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Rows shown while the condition holds (and the parent group shows), else gone. */
public final class RowGroup {

    public final BoolCondition condition;
    public final RowGroup parent;
    public final List<View> views = new ArrayList<>();

    public RowGroup(BoolCondition condition, RowGroup parent) {
        this.condition = condition;
        this.parent = parent;
    }

    public void add(View view) { views.add(view); }

    public boolean isShown() {
        // The parent chain is checked first; for example, a nested toggle that is on under a
        // parent that is off stays hidden.
        return (parent == null || parent.isShown()) && condition.getBoolValue();
    }

    public void update() {
        // GONE, not INVISIBLE, so hidden rows take no space.
        int visibility = isShown() ? View.VISIBLE : View.GONE;
        for (View view : views) view.setVisibility(visibility);
    }
}
