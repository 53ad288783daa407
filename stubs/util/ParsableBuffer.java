// Stand-in for ExoPlayer's ParsableByteArray of a given size; the limit is kept, not enforced on reads.
package util;

public class ParsableBuffer extends ByteReader {
    public int limit;

    public ParsableBuffer(int size) {
        super(new byte[size]);
        limit = size;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
