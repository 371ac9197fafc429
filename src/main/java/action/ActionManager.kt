package action

/** Counts user actions per ad placement; its handler runs their follow-up. */
class ActionManager {
    val handlerLazy: Lazy<ActionHandler> = lazy { ActionHandler() }

    /** Triggers counted so far, by placement. */
    val counts = HashMap<Int, Int>()

    companion object {
        @JvmStatic
        fun trigger(manager: ActionManager, placement: Int, kind: Int) {
            manager.counts[placement] = (manager.counts[placement] ?: 0) + 1
        }
    }
}
