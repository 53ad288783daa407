/*
 * Exercises MultiHolder through its unrelated constructors and static parser: complex colour
 * resources, stack trace trimming, ordered sparse values with a removal callback, FLAC frame
 * seeking, RTSP request building and two message formats. serving compiles colour XML with the
 * aapt tool and wraps the binary result in a Resources whose getXml ignores the id. The FLAC
 * helpers write real frame headers with a CRC-8 and feed them through a peek-only input whose peek
 * position lives in a one-element array.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.RadialGradient;
import android.net.Uri;

import billing.ProductStatus;

import com.android.billingclient.api.BillingResult;

import extractor.PeekableInput;
import extractor.SearchResult;
import extractor.StreamInfo;

import java.io.EOFException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import org.xmlpull.v1.XmlPullParserException;

import rtsp.Request;
import rtsp.RtspSessionClient;
import source.SourcePosition;
import stacktrace.TrimmingStrategy;

@RunWith(RobolectricTestRunner.class)
public class MultiHolderTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Compiles one colour XML with aapt, as the build does, and serves it as any resource id. */
    private Resources serving(String xml) throws Exception {
        // aapt must be on the path and framework-res.apk must exist at the path below; a non-zero
        // exit code fails the test.
        Path dir = Files.createTempDirectory("color");
        Files.createDirectories(dir.resolve("res/color-v24"));
        Files.writeString(dir.resolve("res/color-v24/c.xml"), xml);
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"t.c\"/>");
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "AndroidManifest.xml", "-S", "res", "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", "c.apk").directory(dir.toFile()).start();
        assertEquals(0, aapt.waitFor());
        byte[] data;
        try (ZipFile zip = new ZipFile(dir.resolve("c.apk").toFile())) {
            // The compiled binary XML is read back from the built archive, not the source text.
            data = zip.getInputStream(zip.getEntry("res/color-v24/c.xml")).readAllBytes();
        }
        // XmlBlock is hidden, so reflection builds it and later creates each parser.
        Object block = ReflectionHelpers.callConstructor(Class.forName("android.content.res.XmlBlock"),
                ClassParameter.from(byte[].class, data));
        // Because the id is ignored, the test below can ask for id 1 and still get this gradient.
        return new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
            @Override
            public XmlResourceParser getXml(int id) {
                return ReflectionHelpers.callInstanceMethod(block, "newParser");
            }
        };
    }

    @Test
    public void complexColorFromSelectorAndGradient() throws Exception {
        // primary_text_light is a selector; updating with an empty state set must change index
        // from the value read at creation, and repeating it must return false as nothing changed.
        MultiHolder selector = MultiHolder.parseColorResource(res, android.R.color.primary_text_light, null);
        int normal = selector.index;
        assertTrue(selector.isStateful2());
        assertTrue(selector.updateState(new int[0]));
        assertNotEquals(normal, selector.index);
        assertFalse(selector.updateState(new int[0]));
        // A radial gradient with two stops and radius 5 must yield a RadialGradient as primary.
        MultiHolder gradient = MultiHolder.parseColorResource(serving("<gradient xmlns:android="
                + "\"http://schemas.android.com/apk/res/android\" android:type=\"radial\" android:gradientRadius=\"5\">"
                + "<item android:color=\"#ff0000\" android:offset=\"0\"/><item android:color=\"#0000ff\" android:offset=\"1\"/>"
                + "</gradient>"), 1, null);
        assertTrue(gradient.primary instanceof RadialGradient);
        // A layout resource has no colour root tag, so parsing it must fail with this message.
        assertTrue(assertThrows(XmlPullParserException.class, () -> MultiHolder.parseColorResource(res,
                android.R.layout.simple_list_item_1, null)).getMessage().contains("unsupported complex color tag"));
    }

    @Test
    public void stackTraceIsTrimmedToTheLimit() {
        // Trace: halve turns 3000 into 1500, still over the limit, so tenth runs on the original
        // 3000 and gives 300; the second halve never runs, so seen holds only 3000. With halve
        // alone, 1500 is still too long and the result is cut to 1024.
        StackTraceElement[] stack = new StackTraceElement[3000];
        for (int i = 0; i < stack.length; i++) {
            stack[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        List<Integer> seen = new ArrayList<>();
        TrimmingStrategy halve = s -> {
            seen.add(s.length);
            return java.util.Arrays.copyOf(s, s.length / 2);
        };
        TrimmingStrategy tenth = s -> java.util.Arrays.copyOf(s, s.length / 10);
        StackTraceElement[] small = new MultiHolder(new TrimmingStrategy[] {halve, tenth, halve}).trimStackTrace(stack);
        assertEquals(300, small.length);
        assertEquals(Collections.singletonList(3000), seen);
        assertEquals(1024, new MultiHolder(new TrimmingStrategy[] {halve}).trimStackTrace(stack).length);
        StackTraceElement[] shortStack = java.util.Arrays.copyOf(stack, 10);
        // A stack of 10 is short enough to come back as the same array with no strategy run.
        assertSame(shortStack, new MultiHolder(new TrimmingStrategy[0]).trimStackTrace(shortStack));
    }

    @Test
    public void spannedValuesKeepOrderAndHandOverReplacedOnes() {
        List<Object> displaced = new ArrayList<>();
        // Putting b then c at key 20 hands b to the callback; key 5 after key 20 must throw.
        MultiHolder spans = new MultiHolder((player.drm.RemovalCallback) displaced::add);
        sample.SharedMetadata a = new sample.SharedMetadata(), b = new sample.SharedMetadata(), c = new sample.SharedMetadata();
        spans.putSparse(10, a);
        spans.putSparse(20, b);
        spans.putSparse(20, c);
        assertEquals(Collections.singletonList(b), displaced);
        assertThrows(IllegalArgumentException.class, () -> spans.putSparse(5, a));
        // Lookups take the value at the nearest key not above the target: 25 gives c and 15 gives
        // a, and 1, below every key, still gives a.
        assertSame(c, spans.getValueAtOrBefore(25));
        assertSame(a, spans.getValueAtOrBefore(15));
        assertSame(a, spans.getValueAtOrBefore(1));
    }

    /** A FLAC frame header: sync 0xFFF8, block size key 1, two channels, frame number, CRC-8. */
    private static void frame(byte[] stream, int at, int number) {
        byte[] header = {(byte) 0xFF, (byte) 0xF8, 0x10, 0x10, (byte) number};
        // Bitwise CRC-8 with polynomial 7 and initial value 0, over the five header bytes; the
        // result becomes the sixth byte.
        int crc = 0;
        for (byte value : header) {
            crc ^= value & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                // Shifts left one bit and xors 7 when the top bit was set, masking back to 8 bits.
                crc = (crc & 0x80) != 0 ? (crc << 1 ^ 7) & 0xFF : crc << 1 & 0xFF;
            }
        }
        System.arraycopy(header, 0, stream, at, 5);
        stream[at + 5] = (byte) crc;
    }

    /**
     * Channels, block size, total samples and minimum frame size are set directly, and the search
     * starts from 0xFFF8.
     */
    private static SearchResult seek(byte[] stream, long target) throws Exception {
        StreamInfo info = new StreamInfo();
        info.channels = 2;
        info.maxBlockSize = 192;
        info.totalSamples = 100_000;
        info.minFrameSize = 10;
        // An array holds the peek position so the anonymous input can change it; getPosition stays
        // 0, so every search starts from the stream start.
        long[] peek = {0};
        return new MultiHolder(info, 0xFFF8).seek(new PeekableInput() {
            public long getPosition() { return 0; }

            public long getPeekPosition() { return peek[0]; }

            public long getLength() { return stream.length; }

            public void peekFully(byte[] target, int offset, int length) throws EOFException {
                // peekFully throws EOFException past the end, while peek returns -1 there instead.
                if (peek[0] + length > stream.length) {
                    throw new EOFException();
                }
                System.arraycopy(stream, (int) peek[0], target, offset, length);
                peek[0] += length;
            }

            public int peek(byte[] target, int offset, int length) {
                int count = (int) Math.min(length, stream.length - peek[0]);
                if (count <= 0) return -1;
                System.arraycopy(stream, (int) peek[0], target, offset, count);
                peek[0] += count;
                return count;
            }

            public void resetPeekPosition() { peek[0] = 0; }

            public void advancePeekPosition(int length) { peek[0] += length; }
        }, target);
    }

    @Test
    public void flacSeekFindsTheFramesAroundTheTarget() throws Exception {
        // The lone 0xFF at index 3 is not followed by F8, so it must not be taken for a frame.
        // With 192 samples per block, frame 3 at byte 5 starts at sample 576 and frame 4 at byte
        // 40 starts at 768.
        byte[] stream = new byte[80];
        stream[3] = (byte) 0xFF;
        frame(stream, 5, 3);
        frame(stream, 40, 4);
        // 600 lies between 576 and 768, so the result is type 0 at frame 3's byte 5.
        SearchResult between = seek(stream, 600);
        assertEquals(0, between.type);
        assertEquals(5, between.position);
        // 100 lies before 576, so the result is type -1 with timestamp 576 and position 0.
        SearchResult before = seek(stream, 100);
        assertEquals(-1, before.type);
        assertEquals(576, before.timestamp);
        assertEquals(0, before.position);
        // 800 lies past 768, so the result is type -2 with timestamp 768 at byte 40.
        SearchResult after = seek(stream, 800);
        assertEquals(-2, after.type);
        assertEquals(768, after.timestamp);
        assertEquals(40, after.position);
    }

    @Test
    public void rtspRequestsCarryCSeqSessionAndAuthorization() {
        // Credentials, user agent and Basic auth info are set before any request, so the first
        // request already carries them.
        RtspSessionClient client = new RtspSessionClient();
        client.userAgent = "UA";
        client.authInfo = new RtspSessionClient.AuthInfo("Basic");
        client.credentials = new RtspSessionClient.Credentials("u", "p");
        List<List<String>> sent = new ArrayList<>();
        client.sender = sent::add;
        MultiHolder sender = new MultiHolder(client);
        Uri uri = Uri.parse("rtsp://host/stream");
        // The first request gets CSeq 0 and ends with two empty strings in the sent list.
        sender.sendDescribe(uri, null);
        assertEquals(java.util.Arrays.asList("DESCRIBE rtsp://host/stream RTSP/1.0", "CSeq: 0", "User-Agent: UA",
                "Authorization: Basic dTpw", "", ""), sent.get(0));
        // The first pending request is kept so it can be handled again at the end.
        Request first = client.pendingRequests.get(0);
        client.sessionId = "S1";
        // The session id is set only after the first send, yet the retried request must carry it
        // with CSeq 2 and the extra Accept header.
        sender.handleResponse(sender.buildRequest(4, null, Collections.singletonMap("Accept", "text/x"), uri));
        sender.retryWithHeaders();
        List<String> retried = sent.get(2);
        assertEquals("OPTIONS rtsp://host/stream RTSP/1.0", retried.get(0));
        assertTrue(retried.contains("CSeq: 2") && retried.contains("Session: S1") && retried.contains("Accept: text/x"));
        // Handling the old first request again must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> sender.handleResponse(first));
    }

    @Test
    public void billingAndSourceMessages() {
        // Status name, response code and message all appear in one fixed format.
        assertEquals("BillingResponse: Error type: PRODUCT_NOT_EXIST Response code: 99 Message: gone",
                new MultiHolder(ProductStatus.PRODUCT_NOT_EXIST, new BillingResult(99, "gone")).toString());
        // The file name appears in angle brackets and 7 fills %d; line number 3 does not appear in
        // the text.
        assertEquals("<a.js>: bad 7", new MultiHolder(new SourcePosition("a.js", 3), "bad %d", new Object[] {7}).toString());
    }
}
