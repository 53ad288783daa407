// Stand-in for ExoPlayer's ExtractorInput: a read position, a peek position ahead of it and the stream length.
package extractor;

import java.io.IOException;

public interface PeekableInput {
    long getPosition();

    long getPeekPosition();

    long getLength();

    void peekFully(byte[] target, int offset, int length) throws IOException;

    /** Peeks up to length bytes; -1 at the end of the input. */
    int peek(byte[] target, int offset, int length) throws IOException;

    void resetPeekPosition();

    void advancePeekPosition(int length) throws IOException;
}
