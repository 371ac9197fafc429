package flow

/** The receiving end of a callback flow (kotlinx ProducerScope's role): values are sent into it. */
interface Sink<in T>
