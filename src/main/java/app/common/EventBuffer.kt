package app.common

/**
 * A reusable array with a fill count; kind 6 is the renderer's per-frame touch queue (events holds
 * the wrappers, count how many are in use this frame).
 */
class EventBuffer(val kind: Int, val flag: Boolean) {
    var events: Array<out Any?> = emptyArray()
    var count = 0
}
