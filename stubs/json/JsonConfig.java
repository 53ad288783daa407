// Stand-in for Firebase's JsonDataEncoderBuilder settings: encoders by class, fallback, null handling.
package json;

import java.util.Map;

public final class JsonConfig {
    public final Map<Class<?>, Encoder> objectEncoders;
    public final Map<Class<?>, Encoder> valueEncoders;
    public final Encoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public JsonConfig(Map<Class<?>, Encoder> objectEncoders, Map<Class<?>, Encoder> valueEncoders, Encoder fallbackEncoder, boolean ignoreNullValues) {
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }
}
