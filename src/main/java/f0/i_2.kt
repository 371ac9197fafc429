package f0

/** An object one merged role keeps with a protobuf message and schema (its members are not used). */
class i_2
