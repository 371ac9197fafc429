package codec

import android.util.JsonReader
import app.registry.DispatchHelper
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import report.FrameList

/** JSON encoding and parsing of Crashlytics report parts. */
object JsonCodec {
    @JvmField val encoder: DataEncoder = JsonDataEncoderBuilder().ignoreNullValues(true).build()

    /** Reads a JSON array whose items [itemParser] parses. */
    @JvmStatic fun parseList(reader: JsonReader, itemParser: DispatchHelper): FrameList {
        val items = ArrayList<Any?>()
        reader.beginArray()
        while (reader.hasNext()) items.add(itemParser.parse(reader))
        reader.endArray()
        return FrameList(items)
    }

    /** Reads one stack frame as a map of its fields. */
    @JvmStatic fun parseFrame(reader: JsonReader): Any? {
        val frame = LinkedHashMap<String, Any?>()
        reader.beginObject()
        while (reader.hasNext()) {
            val name = reader.nextName()
            frame[name] = when (name) {
                "pc", "address", "offset" -> reader.nextLong()
                "importance" -> reader.nextInt()
                "symbol", "file" -> reader.nextString()
                else -> { reader.skipValue(); null }
            }
        }
        reader.endObject()
        return frame
    }
}
