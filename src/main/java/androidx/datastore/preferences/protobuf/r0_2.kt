package androidx.datastore.preferences.protobuf

/** A protobuf-lite schema of the shaded protobuf (its members are not used here). */
class r0_2<A>
