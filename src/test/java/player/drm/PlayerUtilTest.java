/*
 * Tests PlayerUtil's FLAC frame-header check and seek-table parser, block-size lookup by index,
 * XML pull-parser helpers, RTP URI creation and period start arithmetic. crc8 computes the FLAC
 * frame-header CRC-8 (polynomial 0x07, starting at zero), so a test header can carry a matching
 * checksum and then be corrupted.
 */
package player.drm;

import static org.junit.Assert.*;

import android.util.Xml;

import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.ads.y40;

import extractor.SampleNumberHolder;
import extractor.StreamMetadata;

import java.io.StringReader;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

import util.ByteReader;

@RunWith(RobolectricTestRunner.class)
public class PlayerUtilTest {

    private static int crc8(byte[] bytes, int length) {
        int crc = 0;
        for (int i = 0; i < length; i++) {
            crc ^= bytes[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) crc = ((crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1) & 0xFF;
        }
        return crc;
    }

    @Test
    public void checkFrameHeaderAcceptsValidFlacHeaderOnly() {
        // Fixed block size, block size key 12 (4096), rate key 9, two channels, 16 bits, frame 3.
        byte[] header = {(byte) 0xFF, (byte) 0xF8, (byte) 0xC9, 0x18, 0x03, 0};
        // The checksum covers the first five bytes and goes in the sixth.
        header[5] = (byte) crc8(header, 5);
        StreamMetadata stream = new StreamMetadata();
        stream.channels = 2;
        stream.bitsPerSampleKey = 4;
        stream.maxBlockSize = 4096;
        stream.sampleRateKey = 9;
        stream.sampleRate = 44100;
        SampleNumberHolder holder = new SampleNumberHolder();
        assertTrue(PlayerUtil.checkFrameHeader(new ByteReader(header), stream, 0xFFF8, holder));
        // A fixed block size of 4096 and frame number 3 give sample number 3 × 4096 = 12288.
        assertEquals(12288, holder.sampleNumber);
        header[5]++;
        // A changed CRC fails; with the CRC restored, a stream of one channel fails because the
        // header declares two.
        assertFalse(PlayerUtil.checkFrameHeader(new ByteReader(header), stream, 0xFFF8, holder));
        stream.channels = 1;
        header[5]--;
        assertFalse(PlayerUtil.checkFrameHeader(new ByteReader(header), stream, 0xFFF8, holder));
    }

    @Test
    public void seekTableAndBlockSizes() {
        // A 4-byte block header (type 3, length 54) then three 18-byte seek points of sample
        // number, offset and sample count; the last uses -1, the FLAC placeholder.
        ByteBuffer table = ByteBuffer.allocate(4 + 54);
        table.put((byte) 3).put((byte) 0).putShort((short) 54);
        table.putLong(0).putLong(0).putShort((short) 4096);
        table.putLong(4096).putLong(1000).putShort((short) 4096);
        table.putLong(-1).putLong(0).putShort((short) 0);
        nn0 data = new nn0(table.array());
        y40 points = PlayerUtil.parseSeekTable(data);
        // The placeholder point is absent from both expected arrays, yet data.b is expected at 58,
        // the full 4 + 54 bytes.
        assertArrayEquals(new long[]{0, 4096}, points.b);
        assertArrayEquals(new long[]{0, 1000}, points.d);
        assertEquals(58, data.b);

        // As in FLAC: index 1 is 192, 5 is 576 × 8 = 4608, 7 reads 16 bits and adds one (0x1234 +
        // 1), 15 is 256 << 7 = 32768, and 0 gives -1.
        assertEquals(192, PlayerUtil.getBlockSizeFromIndex(1, null));
        assertEquals(4608, PlayerUtil.getBlockSizeFromIndex(5, null));
        assertEquals(0x1235, PlayerUtil.getBlockSizeFromIndex(7, new ByteReader(new byte[]{0x12, 0x34})));
        assertEquals(32768, PlayerUtil.getBlockSizeFromIndex(15, null));
        assertEquals(-1, PlayerUtil.getBlockSizeFromIndex(0, null));
    }

    @Test
    public void xmlHelpersUriAndPeriodStart() throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader("<Period id=\"p1\" start=\"PT0S\"></Period>"));
        parser.next();
        assertTrue(PlayerUtil.isStartTagWithName(parser, "Period"));
        assertFalse(PlayerUtil.isStartTagWithName(parser, "Adaptation"));
        assertEquals("PT0S", PlayerUtil.getAttributeValue(parser, "start"));
        assertNull(PlayerUtil.getAttributeValue(parser, "duration"));
        parser.next();
        // The element is empty, so one next() moves the parser straight to its end tag.
        assertFalse(PlayerUtil.isStartTag(parser));
        assertTrue(PlayerUtil.isEndTagWithName(parser, "Period"));

        assertEquals("rtp://0.0.0.0:5004", PlayerUtil.createRtpUri(5004).uri.toString());
        // The expected 2,000,100 is 100 plus 180000 / 90000 s = 2,000,000 µs.
        assertEquals(2_000_100L, PlayerUtil.getPeriodStartUs(100, 180000, 0, 90000));
        assertEquals(2, PlayerUtil.findIndexOneBased(1));
        assertEquals(1, PlayerUtil.findIndexOneBased(9));
    }
}
