/*
 * Reads a tip in either shape the server uses and always writes it back in the object shape. The
 * @JsonAdapter annotation makes Gson route every Tip through Adapter, which never builds a Tip
 * with a null title or content.
 */
package com.zenmerix.doctor.models

import com.google.gson.TypeAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.Serializable

/**
 * The explanation behind a setting's question mark: a title, which may be empty, and the text.
 * The server sends it either as an object {title, content} or as plain text; plain text becomes
 * a tip without a title.
 */
@JsonAdapter(Tip.Adapter::class)
data class Tip(
    val title: String = "",
    val content: String = ""
) : Serializable {

    class Adapter : TypeAdapter<Tip>() {
        /**
         * Always writes both keys, so a tip read from plain text is written as
         * {"title":"","content":...} and reads back equal.
         */
        override fun write(out: JsonWriter, value: Tip?) {
            if (value == null) {
                out.nullValue()
                return
            }
            out.beginObject()
            out.name("title").value(value.title)
            out.name("content").value(value.content)
            out.endObject()
        }

        override fun read(reader: JsonReader): Tip? {
            return when (reader.peek()) {
                JsonToken.NULL -> {
                    reader.nextNull()
                    null
                }
                // A bare string becomes the content with an empty title. For example, "Take after
                // meals" gives Tip("", "Take after meals").
                JsonToken.STRING -> Tip("", reader.nextString())
                JsonToken.BEGIN_OBJECT -> {
                    var title = ""
                    var content = ""
                    reader.beginObject()
                    while (reader.hasNext()) {
                        when (reader.nextName()) {
                            "title" -> title = readText(reader)
                            "content" -> content = readText(reader)
                            else -> reader.skipValue()
                        }
                    }
                    reader.endObject()
                    Tip(title, content)
                }
                else -> {
                    // A top-level number, boolean or array is consumed so the reader stays in
                    // step, and the result is null.
                    reader.skipValue()
                    null
                }
            }
        }

        /**
         * Turns a JSON null into an empty string. nextString also accepts a number and returns its
         * text, but a boolean or nested object here throws.
         */
        private fun readText(reader: JsonReader): String {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return ""
            }
            return reader.nextString()
        }
    }
}
