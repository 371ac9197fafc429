/*
 * Holds the state shared by a StateDrawable and every copy made from it: the child drawables, the
 * constant states of children not yet created, one state set per child, two lookup tables, and
 * cached size, padding, tint and filter settings. The copy constructor keeps children that have a
 * ConstantState only as pending states; getDrawable creates one on demand and inflateAllStates
 * creates all of them. Children without a ConstantState are shared as the same instance.
 * addDrawable appends a child and clears the cached size and padding, which computeConstantSize
 * rebuilds after inflating every child. stateSets, stateLookup and keyedStates are shared with the
 * source by reference.
 */
package app.drawables;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.StateSet;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

/**
 * Shared constant state of a container drawable: its child drawables, the
 * constant states of children not yet inflated, and the state-set lookups.
 */
public final class DrawableContainerState extends Drawable.ConstantState {
    /**
     * Union of the children's changing configurations; addDrawable ORs in each new child's value.
     */
    public int changingConfigs;
    /**
     * Parallel to drawables: entry i is the state set that selects child i in indexOfStateSet.
     */
    public int[][] stateSets;
    public LongSparseArray<Object> stateLookup;
    public SparseArrayCompat<Object> keyedStates;
    public final StateDrawableBase callback;
    public boolean mutated;
    public boolean mutable;
    public int currentState;
    public int defaultState;
    public boolean dirty;
    public boolean visible;
    public Resources resources;
    public int densityDpi;
    public boolean dither;
    public boolean autoMirror;
    public boolean needsInit;
    public int layoutDirection;
    /**
     * Pending children keyed by child index, each holding a Drawable.ConstantState; set to null
     * once nothing is pending.
     */
    public SparseArray drawableStates;
    /**
     * Child slots up to drawableCount; a slot is null while its child is still pending in
     * drawableStates.
     */
    public Drawable[] drawables;
    public int drawableCount;
    /**
     * True once computeConstantSize has filled the four size fields below; addDrawable resets it.
     */
    public boolean sizeComputed;
    public int maxMinHeight;
    public int maxMinWidth;
    public int baseChangingConfigs;
    public int maxIntrinsicHeight;
    public int maxIntrinsicWidth;
    public boolean hasColorFilter;
    public ColorFilter colorFilter;
    public boolean hasTintList;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasInsets;
    public int insetsSize;
    public boolean hasTheme;
    public boolean hasPadding;
    public Rect padding;

    /**
     * Source is null for a fresh state and otherwise the state being copied; callback is set on
     * every child added or created here.
     */
    public DrawableContainerState(DrawableContainerState source, StateDrawable callback,
                                  Resources resources) {
        this.mutated = false;
        this.mutable = false;
        this.visible = true;
        this.currentState = 0;
        this.defaultState = 0;
        this.callback = callback;
        // Resources fall back to the source's, so a copy made without resources still creates
        // children with the source's resources.
        this.resources = resources != null
                ? resources : source != null
                        ? source.resources : null;

        // Density comes from the given resources if present, else from the source, and 0 becomes
        // DisplayMetrics.DENSITY_DEFAULT (160). With no resources and no source the result is 160.
        int dpi = source != null ? source.densityDpi : 0;
        int defaultFlags = StateDrawableBase.DEFAULT_FLAGS;
        if (resources != null) {
            dpi = resources.getDisplayMetrics().densityDpi;
        }
        this.densityDpi = dpi == 0 ? DisplayMetrics.DENSITY_DEFAULT : dpi;

        if (source != null) {
            this.baseChangingConfigs = source.baseChangingConfigs;
            this.changingConfigs = source.changingConfigs;
            this.needsInit = true;
            this.dirty = true;
            this.mutated = source.mutated;
            this.mutable = source.mutable;
            this.visible = source.visible;
            this.layoutDirection = source.layoutDirection;
            this.currentState = source.currentState;
            this.defaultState = source.defaultState;
            this.hasColorFilter = source.hasColorFilter;
            this.colorFilter = source.colorFilter;
            this.hasTintList = source.hasTintList;
            this.tintList = source.tintList;
            this.tintMode = source.tintMode;
            this.autoMirror = source.autoMirror;
            this.dither = source.dither;
            // Padding and sizes are copied only when both states use the same density; otherwise
            // they are left unset and hasPadding and sizeComputed stay false.
            if (source.densityDpi == this.densityDpi) {
                if (source.hasPadding) {
                    // The padding is copied into a new Rect so the two states never hold the same
                    // mutable Rect.
                    this.padding = source.padding != null ? new Rect(source.padding) : null;
                    this.hasPadding = true;
                }
                if (source.sizeComputed) {
                    this.maxIntrinsicWidth = source.maxIntrinsicWidth;
                    this.maxIntrinsicHeight = source.maxIntrinsicHeight;
                    this.maxMinWidth = source.maxMinWidth;
                    this.maxMinHeight = source.maxMinHeight;
                    this.sizeComputed = true;
                }
            }
            if (source.hasInsets) {
                this.insetsSize = source.insetsSize;
                this.hasInsets = true;
            }
            if (source.hasTheme) {
                this.hasTheme = true;
            }
            Drawable[] sDrawables = source.drawables;
            // The new array keeps the source's capacity, but every slot starts empty; the loop
            // below fills only children without a constant state.
            this.drawables = new Drawable[sDrawables.length];
            this.drawableCount = source.drawableCount;
            // Cloning keeps the source's own pending states, then the loop adds an entry for each
            // child the source had already created.
            SparseArray cloned = source.drawableStates;
            if (cloned != null) {
                this.drawableStates = cloned.clone();
            } else {
                this.drawableStates = new SparseArray(this.drawableCount);
            }
            int count = this.drawableCount;
            // Each created child with a ConstantState becomes pending here, so this copy later
            // gets its own instance; a child without one is shared with the source.
            for (int i = 0; i < count; i++) {
                Drawable drawable = sDrawables[i];
                if (drawable != null) {
                    Drawable.ConstantState constantState = drawable.getConstantState();
                    if (constantState != null) {
                        this.drawableStates.put(i, constantState);
                    } else {
                        this.drawables[i] = sDrawables[i];
                    }
                }
            }
        } else {
            // A fresh state starts with room for 10 children.
            this.drawables = new Drawable[10];
            this.drawableCount = 0;
        }
        if (source != null) {
            this.stateSets = source.stateSets;
        } else {
            // One state-set slot per drawable slot, so both arrays have the same length.
            this.stateSets = new int[this.drawables.length][];
        }
        if (source != null) {
            this.stateLookup = source.stateLookup;
            this.keyedStates = source.keyedStates;
        } else {
            this.stateLookup = new LongSparseArray<>();
            this.keyedStates = new SparseArrayCompat<>();
        }
    }

    /**
     * Appends the child and returns its index; when full, both arrays grow by 10, so with 10
     * children and length 10 both are reallocated to 20 and the old entries copied.
     */
    public final int addDrawable(Drawable drawable) {
        int pos = this.drawableCount;
        if (pos >= this.drawables.length) {
            int growSize = 10;
            Drawable[] temp = new Drawable[pos + growSize];
            Drawable[] old = this.drawables;
            if (old != null) {
                System.arraycopy(old, 0, temp, 0, pos);
            }
            this.drawables = temp;
            int[][] temp2 = new int[pos + growSize][];
            System.arraycopy(this.stateSets, 0, temp2, 0, pos);
            this.stateSets = temp2;
        }
        // Mutating first keeps later changes to the child from reaching other drawables that share
        // its constant state.
        drawable.mutate();
        // A new child starts hidden.
        drawable.setVisible(false, true);
        // The container's callback receives the child's invalidation and scheduling requests.
        drawable.setCallback(this.callback);
        this.drawables[pos] = drawable;
        this.drawableCount++;
        this.changingConfigs |= drawable.getChangingConfigurations();
        // Every cached value that a new child can change is dropped here and must be rebuilt.
        this.hasInsets = false;
        this.hasTheme = false;
        this.padding = null;
        this.hasPadding = false;
        this.sizeComputed = false;
        this.needsInit = false;
        return pos;
    }

    /** Inflates all children and records the largest intrinsic and minimum sizes. */
    public final void computeConstantSize() {
        // The flag is set before inflating; the loop then reads every slot below drawableCount,
        // relying on inflateAllStates to have filled each one.
        this.sizeComputed = true;
        inflateAllStates();
        int count = this.drawableCount;
        Drawable[] drawables = this.drawables;
        // Intrinsic sizes start at -1 so children reporting -1 (no intrinsic size) leave the
        // result at -1; for widths -1, 24 and 48 the result is 48. Minimum sizes start at 0.
        this.maxIntrinsicHeight = -1;
        this.maxIntrinsicWidth = -1;
        this.maxMinHeight = 0;
        this.maxMinWidth = 0;
        for (int i = 0; i < count; i++) {
            Drawable drawable = drawables[i];
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth > this.maxIntrinsicWidth) {
                this.maxIntrinsicWidth = intrinsicWidth;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight > this.maxIntrinsicHeight) {
                this.maxIntrinsicHeight = intrinsicHeight;
            }
            int minimumWidth = drawable.getMinimumWidth();
            if (minimumWidth > this.maxMinWidth) {
                this.maxMinWidth = minimumWidth;
            }
            int minimumHeight = drawable.getMinimumHeight();
            if (minimumHeight > this.maxMinHeight) {
                this.maxMinHeight = minimumHeight;
            }
        }
    }

    /** Creates drawables for every pending constant state and drops the pending states. */
    public final void inflateAllStates() {
        SparseArray states = this.drawableStates;
        if (states != null) {
            int size = states.size();
            for (int i = 0; i < size; i++) {
                // The key is the child index; each pending state gets the same treatment as in
                // getDrawable: new drawable, layout direction, mutate, callback.
                int key = this.drawableStates.keyAt(i);
                Drawable.ConstantState cs = (Drawable.ConstantState) this.drawableStates.valueAt(i);
                Drawable[] drawables = this.drawables;
                Drawable d = cs.newDrawable(this.resources);
                // The layout direction runs only on API 23 and above.
                if (Build.VERSION.SDK_INT >= 23) {
                    androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(d, this.layoutDirection);
                }
                Drawable mutatedDrawable = d.mutate();
                mutatedDrawable.setCallback(this.callback);
                drawables[key] = mutatedDrawable;
            }
            // Dropping the table marks that nothing is pending, so getDrawable later finds each
            // child in drawables.
            this.drawableStates = null;
        }
    }

    /**
     * Returns true as soon as one child can apply a theme; a slot still pending is checked through
     * its constant state instead of a drawable.
     */
    @Override
    public final boolean canApplyTheme() {
        Drawable drawable;
        int N = this.drawableCount;
        Drawable[] drawables = this.drawables;
        for (int i = 0; i < N; i++) {
            drawable = drawables[i];
            if (drawable != null) {
                if (androidx.core.graphics.drawable.DrawableCompat.canApplyTheme(drawable)) {
                    return true;
                }
            } else {
                Drawable.ConstantState cs = (Drawable.ConstantState) this.drawableStates.get(i);
                if (cs != null && cs.canApplyTheme()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the created child, or creates it from its pending state, stores it and removes the
     * pending entry; returns null when the index has neither.
     */
    public final Drawable getDrawable(int index) {
        Drawable drawable = this.drawables[index];
        if (drawable != null) {
            return drawable;
        }
        SparseArray sparseArray = this.drawableStates;
        if (sparseArray != null) {
            int idx = sparseArray.indexOfKey(index);
            if (idx >= 0) {
                Drawable.ConstantState cs = (Drawable.ConstantState) this.drawableStates.valueAt(idx);

                Drawable d = cs.newDrawable(this.resources);
                if (Build.VERSION.SDK_INT >= 23) {
                    androidx.core.graphics.drawable.DrawableCompat.setLayoutDirection(d, this.layoutDirection);
                }
                Drawable drawable3 = d.mutate();
                drawable3.setCallback(this.callback);
                this.drawables[index] = drawable3;
                this.drawableStates.removeAt(idx);
                // The table becomes null once its last entry is used, the same end state as after
                // inflateAllStates.
                if (this.drawableStates.size() == 0) {
                    this.drawableStates = null;
                }
                return drawable3;
            }
        }
        return null;
    }

    /** Looks up the value stored for the key; missing or negative keys give 0. */
    public final int getKeyedValue(int key) {
        int value = 0;
        if (key >= 0) {
            SparseArrayCompat<Object> states = this.keyedStates;
            // A missing key gives 0.
            Object result = states.get(key, 0);
            // Stored values are unboxed as Integer, so keyedStates must hold only Integer values.
            value = (Integer) result;
        }
        return value;
    }

    /**
     * Returns the index of the first child, in add order, whose state set matches the given state,
     * or -1; when several match, the earlier one wins.
     */
    public final int indexOfStateSet(int[] stateSet) {
        int[][] localStateSets = this.stateSets;
        int N2 = this.drawableCount;
        for (int i = 0; i < N2; i++) {
            if (StateSet.stateSetMatches(localStateSets[i], stateSet)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final int getChangingConfigurations() {
        // Combines the base flags with the union collected from the children.
        return this.baseChangingConfigs | this.changingConfigs;
    }

    /**
     * Each new StateDrawable is built on this same state object, so every drawable made here
     * shares it.
     */
    @Override
    public final Drawable newDrawable() {
        return new StateDrawable(this, null);
    }

    /**
     * Same as the no-argument form but passes the resources, which the copy uses for its density
     * and child creation.
     */
    @Override
    public final Drawable newDrawable(Resources res) {
        return new StateDrawable(this, res);
    }
}
