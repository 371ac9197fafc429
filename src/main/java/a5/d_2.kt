package a5

typealias d_2 = com.google.firebase.encoders.json.JsonDataEncoderBuilder
