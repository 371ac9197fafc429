package P7

import action.ActionManager

/** The app's one ActionManager. */
object l_2 {
    private val manager = ActionManager()

    @JvmStatic
    fun g0(): ActionManager = manager
}
