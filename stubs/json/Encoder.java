// Stand-in for Firebase encoders' ObjectEncoder/ValueEncoder: writes one value through the writer.
package json;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, JsonValueWriter writer) throws IOException;
}
