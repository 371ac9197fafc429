package androidx.lifecycle

/** lifecycleScope under the name the merged code uses. */
object b0_2 {
    @JvmStatic fun f(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
