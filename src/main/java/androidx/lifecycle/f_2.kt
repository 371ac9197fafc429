package androidx.lifecycle

/**
 * DefaultLifecycleObserver under short method names: a create, h start, b resume,
 * c pause, e stop, f destroy.
 */
interface f_2 : DefaultLifecycleObserver {
    fun a(owner: LifecycleOwner)
    fun h(owner: LifecycleOwner)
    fun b(owner: LifecycleOwner)
    fun c(owner: LifecycleOwner)
    fun e(owner: LifecycleOwner)
    fun f(owner: LifecycleOwner)

    override fun onCreate(owner: LifecycleOwner) = a(owner)
    override fun onStart(owner: LifecycleOwner) = h(owner)
    override fun onResume(owner: LifecycleOwner) = b(owner)
    override fun onPause(owner: LifecycleOwner) = c(owner)
    override fun onStop(owner: LifecycleOwner) = e(owner)
    override fun onDestroy(owner: LifecycleOwner) = f(owner)
}
