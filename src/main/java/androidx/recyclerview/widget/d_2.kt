package androidx.recyclerview.widget

import java.util.concurrent.Executor

/** The diff executor that the app's list differs share, created once under lock a. */
object d_2 {
    @JvmField
    val a = Any()

    @JvmField
    var b: Executor? = null
}
