package functions

/** A one-argument function as Java code implements it (Kotlin's (Any?) -> Any?). */
interface Function1 : kotlin.jvm.functions.Function1<Any?, Any?>
