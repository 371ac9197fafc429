package utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import android.view.ViewGroup
import app.wallpaper2.PrefsHelper
import app.wallpaper2.WallpaperSetter

/**
 * View lookups as the bindings do them (the view with id among root and its children, or null),
 * DataStore edits and the app-wide wallpaper setter. The other ViewFinder names and
 * support.Extensions hand on to this one.
 */
object ViewFinder {
    @JvmStatic
    fun find(id: Int, root: View): View? {
        if (root !is ViewGroup) return null
        for (i in 0 until root.childCount) {
            root.getChildAt(i).findViewById<View>(id)?.let { return it }
        }
        return null
    }

    @JvmStatic
    fun findChild(id: Int, root: View): View? = find(id, root)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = find(id, root)

    /** Applies an edit block (a writer such as FloatWriter) to the store. */
    suspend fun edit(store: DataStore<Preferences>, block: Any): Preferences = PrefsHelper.edit(store, block)

    /** The one WallpaperSetter of the process. */
    @JvmStatic
    fun wallpaperSetter(): WallpaperSetter = WallpaperSetter.wallpaperLazy.value as WallpaperSetter

    /** Owner of the app-wide scope (the WallpaperSetter's). */
    @JvmStatic
    fun appScopeOwner(): WallpaperSetter = wallpaperSetter()

    /** A boolean theme attribute, or default when the theme does not set it. */
    @JvmStatic
    fun resolveBoolean(context: Context, default: Boolean, attr: Int): Boolean {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.type == TypedValue.TYPE_INT_BOOLEAN) {
            value.data != 0
        } else default
    }
}
