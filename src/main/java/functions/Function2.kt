package functions

/** A two-argument function as Java code implements it (Kotlin's (Any?, Any?) -> Any?). */
interface Function2 : kotlin.jvm.functions.Function2<Any?, Any?, Any?>
