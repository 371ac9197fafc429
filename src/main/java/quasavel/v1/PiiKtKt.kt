/*
 * Kotlin builder-style entry points for the Pii protobuf message.
 */
package quasavel.v1

@kotlin.jvm.JvmName("-initializepii")
inline fun pii(block: quasavel.v1.PiiKt.Dsl.() -> kotlin.Unit): quasavel.v1.PiiOuterClass.Pii =
  quasavel.v1.PiiKt.Dsl._create(quasavel.v1.PiiOuterClass.Pii.newBuilder()).apply { block() }._build()
/**
 * Starts from this message's builder, so fields the block leaves alone keep their values.
 */
inline fun quasavel.v1.PiiOuterClass.Pii.copy(block: quasavel.v1.PiiKt.Dsl.() -> kotlin.Unit): quasavel.v1.PiiOuterClass.Pii =
  quasavel.v1.PiiKt.Dsl._create(this.toBuilder()).apply { block() }._build()
