// Stand-in for ExoPlayer's ParsableByteArray reads: big-endian unsigned values and FLAC's UTF-8 coded numbers from a position.
package util;

public class ByteReader {
    public byte[] data;
    public int position;

    public ByteReader(byte[] data) {
        this.data = data;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return (long) readUnsignedShort() << 16 | readUnsignedShort();
    }

    /** A number coded like UTF-8 (up to 36 bits); NumberFormatException on a malformed sequence. */
    public long readUtf8EncodedLong() {
        int first = data[position] & 0xFF;
        int leadingOnes = Integer.numberOfLeadingZeros(~(first << 24));
        if (leadingOnes == 1 || leadingOnes > 7) {
            throw new NumberFormatException("Invalid UTF-8 lead byte: " + first);
        }
        int count = leadingOnes == 0 ? 1 : leadingOnes;
        long value = first & (0xFF >>> (leadingOnes + 1));
        for (int n = 1; n < count; n++) {
            int next = data[position + n] & 0xFF;
            if ((next & 0xC0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 continuation byte: " + next);
            }
            value = value << 6 | (next & 0x3F);
        }
        position += count;
        return value;
    }
}
