// Stand-in for Firebase's JsonValueObjectEncoderContext: writes values as JSON with the configured encoders.
package json;

import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Map;

public final class JsonValueWriter {
    public final JsonWriter jsonWriter;
    private final Map<Class<?>, Encoder> objectEncoders;
    private final Map<Class<?>, Encoder> valueEncoders;
    private final Encoder fallbackEncoder;
    private final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = (Encoder) fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    /** Writes one named field of the object being encoded. */
    public JsonValueWriter add(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return add(value);
    }

    public JsonValueWriter add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            jsonWriter.value(value.toString());
        } else if (value instanceof Iterable || value.getClass().isArray()) {
            jsonWriter.beginArray();
            if (value instanceof Iterable) {
                for (Object item : (Iterable<?>) value) {
                    add(item);
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    add(Array.get(value, i));
                }
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Any key type is accepted through String.valueOf, whereas the Firebase JSON
                // encoder throws EncodingException for a map key that is not a String.
                add(String.valueOf(entry.getKey()), entry.getValue());
            }
            jsonWriter.endObject();
        } else if (valueEncoders.containsKey(value.getClass())) {
            valueEncoders.get(value.getClass()).encode(value, this);
        } else if (value instanceof Enum) {
            jsonWriter.value(((Enum<?>) value).name());
        } else {
            Encoder encoder = objectEncoders.getOrDefault(value.getClass(), fallbackEncoder);
            if (encoder == null) {
                throw new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            jsonWriter.beginObject();
            encoder.encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }
}
