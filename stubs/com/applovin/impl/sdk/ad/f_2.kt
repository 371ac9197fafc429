// Stand-in for a function class the shrinker placed in AppLovin's package (not served): media3's Cue::toBundle.
package com.applovin.impl.sdk.ad

import androidx.media3.common.text.Cue
import com.google.common.base.Function

class f_2(@JvmField val kind: Int) : Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = (input as Cue).toBundle()
}
