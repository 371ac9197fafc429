package model

import com.magicfluids.Config
import com.magicfluids.ConfigID
import java.io.Serializable

/**
 * A fluid preset of the presets tab: its name, its picture, and the colours it sets. Serializable,
 * so it travels as the KEY_PRESET_MODEL extra.
 */
data class PresetModel(
    val name: String,
    val imageRes: Int,
    val color: Int,
    val background: Int = 0xFF000000.toInt(),
) : Serializable {

    /** Sets config to the defaults with this preset's colours (one active colour on a background). */
    fun applyTo(config: Config) {
        config.setDefaults()
        config.getIntVal(ConfigID.COLOR_OPTION).Value = 2
        config.getIntVal(ConfigID.DCOLOR0).Value = color
        config.getBoolVal(ConfigID.DCOLOR_ACTIVE0).Value = true
        config.getIntVal(ConfigID.BACKGROUND_COLOR).Value = background
        config.getIntVal(ConfigID.COLOR0).Value = color
    }
}
