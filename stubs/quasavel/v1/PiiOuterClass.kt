// Stand-in for the generated protobuf message quasavel.v1.Pii of an unknown outside SDK (not served): no fields are used.
package quasavel.v1

class PiiOuterClass {
    class Pii {
        fun toBuilder(): Builder = Builder()

        class Builder {
            fun build(): Pii = Pii()
        }

        companion object {
            @JvmStatic
            fun newBuilder(): Builder = Builder()
        }
    }
}
