package androidx.datastore.preferences.protobuf

/** A protobuf-lite message type of the shaded protobuf (its members are not used here). */
class p0_2<A, B>
