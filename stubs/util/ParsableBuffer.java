// Stand-in for ExoPlayer's ParsableByteArray of a given size; a set limit is not enforced on reads.
package util;

public class ParsableBuffer extends ByteReader {
    public ParsableBuffer(int size) {
        super(new byte[size]);
    }

    public void setLimit(int limit) {
    }
}
