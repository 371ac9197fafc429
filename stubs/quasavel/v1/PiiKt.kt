// Stand-in for the protobuf-kotlin DSL of quasavel.v1.Pii of an unknown outside SDK (not served).
package quasavel.v1

object PiiKt {
    class Dsl private constructor(private val builder: PiiOuterClass.Pii.Builder) {
        fun _build(): PiiOuterClass.Pii = builder.build()

        companion object {
            fun _create(builder: PiiOuterClass.Pii.Builder): Dsl = Dsl(builder)
        }
    }
}
