/*
 * Stores every ConfigID value of a Config in one private shared-preferences file and reads them
 * back. save writes each value under the id's name by its kind (bool, int, else float) and sets a
 * "saved" flag. load does nothing until that flag exists.
 */
package app.fluid

import android.content.Context
import com.magicfluids.Config
import com.magicfluids.ConfigID

/** The live wallpaper's config, kept in shared preferences (one entry per ConfigID). */
object WallpaperPrefs {

    const val PREFS = "fluid_wallpaper"

    @JvmStatic
    fun save(context: Context, config: Config) {
        val editor = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
        for (id in ConfigID.values) {
            when (id.kind) {
                ConfigID.BOOL -> editor.putBoolean(id.name, config.getBool(id))
                ConfigID.INT -> editor.putInt(id.name, config.getInt(id))
                else -> editor.putFloat(id.name, config.getFloat(id))
            }
        }
        // The flag goes into the same edit as the values, so load sees both or neither.
        editor.putBoolean("saved", true).apply()
    }

    /** Fills config from what was saved; false (config untouched) when nothing was. */
    @JvmStatic
    fun load(context: Context, config: Config): Boolean {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        if (!prefs.getBoolean("saved", false)) return false
        for (id in ConfigID.values) {
            when (id.kind) {
                // A key missing from the file keeps the config's current value as its default.
                ConfigID.BOOL -> config.getBoolVal(id).Value = prefs.getBoolean(id.name, config.getBool(id))
                ConfigID.INT -> config.getIntVal(id).Value = prefs.getInt(id.name, config.getInt(id))
                else -> config.getFloatVal(id).Value = prefs.getFloat(id.name, config.getFloat(id))
            }
        }
        return true
    }
}
