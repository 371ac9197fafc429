package holder

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Two roles: a two-view screen binding (root, firstView, secondView; tag 14 settings, 15 web,
 * 16 language guide) and, built from an owner, a ViewModelProvider (get).
 */
class CollapsibleRequest private constructor(
    val root: View?,
    val firstView: Any?,
    val secondView: Any?,
    val tag: Int,
    private val owner: ViewModelStoreOwner?
) {
    constructor(root: View, firstView: Any, secondView: Any, tag: Int) : this(root, firstView, secondView, tag, null)

    constructor(owner: ViewModelStoreOwner) : this(null, null, null, 0, owner)

    /** Language guide (tag 16): the confirm button and the language list. */
    val button: Any? get() = firstView
    val recyclerView: Any? get() = secondView

    fun <T : ViewModel> get(modelClass: Class<T>): T = ViewModelProvider(owner!!).get(modelClass)
}
