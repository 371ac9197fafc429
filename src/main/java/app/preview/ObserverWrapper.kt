/*
 * Adapts a plain lambda to a lifecycle Observer and bases equality and hashing on that lambda
 * alone. Two wrappers built around the same function instance therefore compare equal.
 * callbackType chooses a branch in each method, but every branch forwards to or returns the same
 * callback.
 */
package app.preview

import androidx.lifecycle.Observer

class ObserverWrapper<T>(val callbackType: Int, val callback: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) {
        when (callbackType) {
            0 -> {
                callback.invoke(value)
            }

            1 -> {
                callback.invoke(value)
            }

            else -> {
                callback.invoke(value)
            }
        }
    }

    fun getFunctionDelegate(): (T) -> Unit = when (callbackType) {
        0 -> {
            callback
        }

        1 -> {
            callback
        }

        else -> {
            callback
        }
    }

    /**
     * Equality needs the other object to be an ObserverWrapper whose delegate equals this
     * callback. callbackType is never compared, so wrappers with different types around one lambda
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        when (callbackType) {
            0 -> {
                return other is Observer<*> && other is ObserverWrapper<*> && callback == other.getFunctionDelegate()
            }

            1 -> {
                return other is Observer<*> && other is ObserverWrapper<*> && callback == other.getFunctionDelegate()
            }

            else -> {
                return other is Observer<*> && other is ObserverWrapper<*> && callback == other.getFunctionDelegate()
            }
        }
    }

    /**
     * Hashes only the callback, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = when (callbackType) {
        0 -> {
            callback.hashCode()
        }

        1 -> {
            callback.hashCode()
        }

        else -> {
            callback.hashCode()
        }
    }
}
