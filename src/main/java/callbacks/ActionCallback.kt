package callbacks

/** An action run after an ad (or at once when there is none). */
typealias ActionCallback = () -> Unit
