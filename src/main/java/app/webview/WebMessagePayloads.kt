package app.webview

import com.google.android.material.appbar.AppBarLayout
import androidx.core.view.WindowInsetsCompat
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import java.lang.reflect.InvocationHandler

/**
 * The payload handler of a web message: only WebViews with array-buffer support (webkit 1.6+
 * boundary) have it, and the served webkit 1.4.0 never reports that support.
 */
fun WebMessageBoundaryInterface.getMessagePayload(): InvocationHandler =
    throw UnsupportedOperationException("web message payloads need the webkit 1.6 boundary")

private val lastInsetsField = AppBarLayout::class.java.getDeclaredField("lastInsets").apply { isAccessible = true }

/** AppBarLayout's last applied insets (its private lastInsets). */
internal var AppBarLayout.i: WindowInsetsCompat?
    get() = lastInsetsField.get(this) as WindowInsetsCompat?
    set(value) = lastInsetsField.set(this, value)
