package functions

/** A no-argument action as Java code implements it (Kotlin's () -> Any?). */
interface ActionCallback : kotlin.jvm.functions.Function0<Any?>
