package json

/** The JSON field name of a model property (Gson). */
typealias JsonKey = com.google.gson.annotations.SerializedName
