/*
 * Lists the fluid presets shown on the presets tab.
 */
package app.utils

import com.lorriren.fluidwallpaper.livewallpaper.R
import model.PresetModel

/**
 * Each call builds a new list. A preset has a name, a preview drawable and two opaque ARGB
 * colours. The 0xFF... literals are Long in Kotlin, so toInt() keeps the same 32-bit pattern as an
 * Int colour.
 */
object WindowUtils {

    /** The fluid presets of the presets tab, in grid order. */
    @JvmStatic
    fun getPresets(): List<PresetModel> = listOf(
        PresetModel("Aurora", R.drawable.preset_aurora, 0xFF30FFB0.toInt(), 0xFF001020.toInt()),
        PresetModel("Lava", R.drawable.preset_lava, 0xFFFF4010.toInt(), 0xFF200000.toInt()),
        PresetModel("Ocean", R.drawable.preset_ocean, 0xFF2080FF.toInt(), 0xFF000818.toInt()),
        PresetModel("Neon", R.drawable.preset_neon, 0xFFFF20E0.toInt(), 0xFF000000.toInt()),
        PresetModel("Sunset", R.drawable.preset_sunset, 0xFFFFA030.toInt(), 0xFF200818.toInt()),
        PresetModel("Forest", R.drawable.preset_forest, 0xFF40C040.toInt(), 0xFF001000.toInt()),
        PresetModel("Galaxy", R.drawable.preset_galaxy, 0xFFA060FF.toInt(), 0xFF080010.toInt()),
        PresetModel("Candy", R.drawable.preset_candy, 0xFFFF80B0.toInt(), 0xFF180010.toInt()),
    )
}
