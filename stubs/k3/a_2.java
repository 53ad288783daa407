// Stand-in for the datatransport data encoder: writes one request body to a writer.
package k3;

import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.io.Writer;

public interface a_2 {
    void b(Object value, Writer writer) throws EncodingException, IOException;
}
