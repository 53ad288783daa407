/*
 * Holds one of several unrelated jobs in one class, where kind decides how index, primary and
 * secondary are read. The jobs are: a parsed complex color (a shader, or a ColorStateList with its
 * current color), a stack-trace trimmer, a time-keyed SparseArray cursor, a sync-word frame
 * searcher used for seeking, an RTSP request sender that numbers requests, and billing or
 * source-position messages for toString. Each method assumes the field types set by the matching
 * constructor. Calling a method that belongs to another kind fails with ClassCastException.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.Xml;

import app.dispatch.DeferredAction;

import billing.ProductStatus;

import collect.ArrayFrozenList;
import collect.ArrayFrozenMap;
import collect.FrozenList;
import collect.FrozenMultimap;
import collect.FrozenSet;
import collect.ReadOnlyIterator;

import com.android.billingclient.api.BillingResult;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource;
import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.u4_2;

import extractor.PeekableInput;
import extractor.SampleNumberHolder;
import extractor.SearchResult;
import extractor.StreamInfo;
import extractor.TimestampSearcher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import media.Loader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import player.drm.PlayerUtil;
import player.drm.RemovalCallback;

import rtsp.HeaderSet;
import rtsp.MessageUtil;
import rtsp.Request;
import rtsp.RtspSessionClient;
import rtsp.TimingInfo;

import sample.SharedMetadata;

import source.SourcePosition;

import stacktrace.TrimmingStrategy;

import styleable.StyleableArrays;

import timing.Throttle;

import trimming.LengthTrimmer;

import ui.Host;

import util.ParsableBuffer;
import util.ValueConsumer;

/**
 * General-purpose holder; the meaning of the fields depends on {@link #kind}.
 */
public final class MultiHolder implements TimestampSearcher, TrimmingStrategy {
    /**
     * Selects the interpretation of the other three fields; toString gives its own text only for
     * kinds 16 and 17.
     */
    public int kind;
    /**
     * Per-kind integer: the current color, the frame limit, a SparseArray cursor (-1 before first
     * use), the sync word, the next CSeq, a billing response code, or a source line.
     */
    public int index;
    public Object primary;
    public Object secondary;

    public MultiHolder(int index, int kind, Object primary, String secondary) {
        this.kind = kind;
        this.index = index;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiHolder(Object primary, int index, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.index = index;
        this.secondary = secondary;
    }

    /**
     * Kind 16: billingResult.b becomes index, which toString prints as the response code, and
     * billingResult.a becomes secondary, which it prints as the message.
     */
    public MultiHolder(ProductStatus e, BillingResult billingResult) {
        this(e, billingResult.b, billingResult.a, 16);
    }

    public MultiHolder(Object primary, Object secondary, int index, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.index = index;
    }

    public MultiHolder(SourcePosition record, String str) {
        this.kind = 17;
        this.index = record.getLine();
        this.primary = record.getSourceName();
        this.secondary = str;
    }

    /**
     * The message is formatted once, here, so toString only concatenates.
     */
    public MultiHolder(SourcePosition record, String str, Object[] objArr) {
        this.kind = 17;
        this.index = record.getLine();
        this.primary = record.getSourceName();
        this.secondary = String.format(str, objArr);
    }

    /**
     * Kind 14: traces are cut to at most 1024 frames, trying the given strategies in order before
     * falling back to the LengthTrimmer.
     */
    public MultiHolder(final TrimmingStrategy[] strategies) {
        this.kind = 14;
        this.index = 1024;
        this.primary = strategies;
        this.secondary = new LengthTrimmer(1024, 14);
    }

    public MultiHolder() {
        this.kind = 15;
        this.index = 5;
        this.primary = null;
        this.secondary = null;
    }

    /**
     * The list is copied into a FrozenList, so later changes to the caller's list are not seen
     * here.
     */
    public MultiHolder(int index, TimingInfo timing, ArrayFrozenList list) {
        this.kind = 9;
        this.index = index;
        this.primary = timing;
        this.secondary = FrozenList.copyOf(list);
    }

    public MultiHolder(HeaderSet headers) {
        this(405, 10, headers, "");
    }

    /**
     * Kind 6: primary maps time keys to metadata, and secondary receives values that get replaced.
     * index -1 marks that putSparse or getValueAtOrBefore has not run yet.
     */
    public MultiHolder(RemovalCallback callback) {
        this.kind = 6;
        this.primary = new SparseArray<>();
        this.secondary = callback;
        this.index = -1;
    }

    public MultiHolder(StreamInfo streamInfo, int syncWord) {
        this(syncWord, streamInfo);
    }

    /**
     * Kind 4: index is the two-byte sync word to look for, and secondary receives the sample
     * number found by PlayerUtil.checkFrameHeader.
     */
    public MultiHolder(int syncWord, StreamInfo streamInfo) {
        this.kind = 4;
        this.primary = streamInfo;
        this.index = syncWord;
        this.secondary = new SampleNumberHolder();
    }

    public MultiHolder(Loader loader) {
        this(loader, 1, null, 12);
    }

    /**
     * Kind 7: index starts at the Java default 0, so the first request gets CSeq 0; primary later
     * holds the last request sent.
     */
    public MultiHolder(RtspSessionClient client) {
        this.kind = 7;
        this.secondary = client;
    }

    /**
     * The int argument is ignored.
     */
    public MultiHolder(RtspSessionClient client, int unused) {
        this(client);
    }

    public MultiHolder(Host host) {
        this.kind = 1;
        this.secondary = Throttle.create(150, new DeferredAction(16, this));
        this.primary = host;
    }

    /**
     * Reads the first start tag of an XML color resource. A selector becomes a holder with a
     * ColorStateList and its default color as index. A gradient becomes a holder with a Shader.
     * Any other root tag throws XmlPullParserException.
     */
    public static MultiHolder parseColorResource(Resources res, int res_id, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = res.getXml(res_id);
        AttributeSet attrParser = Xml.asAttributeSet(parser);
        int type;
        // Skips the XML prolog, comments and whitespace up to the root element, or stops at the
        // document end.
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (!name.equals("gradient")) {
            if (!name.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
            }
            ColorStateList cl = ColorStateListInflater.inflate(res, parser, attrParser, theme);
            return new MultiHolder(null, cl, cl.getDefaultColor(), 0);
        }
        String endTag = parser.getName();
        if (!endTag.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + endTag);
        }
        // Each gradient attribute is read from the typed array only if the parser reports it as
        // present; otherwise it stays 0. For example, a missing centerX leaves the center at 0.0.
        TypedArray gradientAttrs = com.bumptech.glide.f_2.B(res, theme, attrParser, StyleableArrays.GRADIENT_COLOR);
        float startX = !com.bumptech.glide.f_2.s(parser, "startX") ? 0.0F : gradientAttrs.getFloat(8, 0.0F);
        float startY = !com.bumptech.glide.f_2.s(parser, "startY") ? 0.0F : gradientAttrs.getFloat(9, 0.0F);
        float endX = !com.bumptech.glide.f_2.s(parser, "endX") ? 0.0F : gradientAttrs.getFloat(10, 0.0F);
        float endY = !com.bumptech.glide.f_2.s(parser, "endY") ? 0.0F : gradientAttrs.getFloat(11, 0.0F);
        float centerX = !com.bumptech.glide.f_2.s(parser, "centerX") ? 0.0F : gradientAttrs.getFloat(3, 0.0F);
        float centerY = !com.bumptech.glide.f_2.s(parser, "centerY") ? 0.0F : gradientAttrs.getFloat(4, 0.0F);
        int type_ = !com.bumptech.glide.f_2.s(parser, "type") ? 0 : gradientAttrs.getInt(2, 0);
        int startColor = !com.bumptech.glide.f_2.s(parser, "startColor") ? 0 : gradientAttrs.getColor(0, 0);
        // Decides whether the fallback color array has three stops (start, center, end) or two.
        boolean hasCenterColor = com.bumptech.glide.f_2.s(parser, "centerColor");
        int centerColor = !com.bumptech.glide.f_2.s(parser, "centerColor") ? 0 : gradientAttrs.getColor(7, 0);
        int endColor = !com.bumptech.glide.f_2.s(parser, "endColor") ? 0 : gradientAttrs.getColor(1, 0);
        int tileMode = !com.bumptech.glide.f_2.s(parser, "tileMode") ? 0 : gradientAttrs.getInt(6, 0);
        float gradientRadius = !com.bumptech.glide.f_2.s(parser, "gradientRadius") ? 0.0F : gradientAttrs.getFloat(5, 0.0F);
        gradientAttrs.recycle();
        // Only direct children of the gradient element are treated as items; deeper tags are
        // skipped.
        int innerDepth = parser.getDepth() + 1;
        ArrayList offsetList = new ArrayList(20);
        ArrayList colorList = new ArrayList(20);
        while (true) {
            int type2 = parser.next();
            if (type2 == XmlPullParser.END_DOCUMENT) {
                break;
            }
            int depth = parser.getDepth();
            // An end tag shallower than the items is the gradient's own closing tag, which ends
            // the scan.
            if (depth < innerDepth && type2 == XmlPullParser.END_TAG) {
                break;
            }
            if (type2 == XmlPullParser.START_TAG && depth <= innerDepth) {
                if (parser.getName().equals("item")) {
                    TypedArray typedArray = com.bumptech.glide.f_2.B(res, theme, attrParser, StyleableArrays.GRADIENT_COLOR_ITEM);
                    boolean hasColor = typedArray.hasValue(0);
                    boolean hasOffset = typedArray.hasValue(1);
                    // Both attributes are needed because each item adds one entry to colorList and
                    // one to offsetList, and the two lists must stay the same length.
                    if (!hasColor || !hasOffset) {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                    }
                    int color = typedArray.getColor(0, 0);
                    float offset = typedArray.getFloat(1, 0.0F);
                    typedArray.recycle();
                    colorList.add(color);
                    offsetList.add(offset);
                }
            }
        }
        k3_2 colorLA = null;
        // Any item children replace the start, center and end colors completely.
        if (colorList.size() > 0) {
            colorLA = new k3_2(colorList, offsetList);
        }
        if (colorLA == null) {
            if (hasCenterColor) {
                colorLA = new k3_2(startColor, centerColor, endColor);
            } else {
                colorLA = new k3_2(startColor, endColor);
            }
        }
        Shader shader;
        // Type 1 is radial and needs a positive radius. Type 2 is sweep and ignores tileMode.
        // Anything else is linear. For tileMode, 1 maps to REPEAT, 2 to MIRROR, and anything else
        // to CLAMP.
        switch (type_) {
            case 1:
                if (gradientRadius <= 0.0F) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }
                switch (tileMode) {
                    case 1:
                        shader = new RadialGradient(centerX, centerY, gradientRadius, colorLA.f_3, colorLA.i, Shader.TileMode.REPEAT);
                        break;
                    case 2:
                        shader = new RadialGradient(centerX, centerY, gradientRadius, colorLA.f_3, colorLA.i, Shader.TileMode.MIRROR);
                        break;
                    default:
                        shader = new RadialGradient(centerX, centerY, gradientRadius, colorLA.f_3, colorLA.i, Shader.TileMode.CLAMP);
                        break;
                }
                break;
            case 2:
                shader = new SweepGradient(centerX, centerY, colorLA.f_3, colorLA.i);
                break;
            default:
                switch (tileMode) {
                    case 1:
                        shader = new LinearGradient(startX, startY, endX, endY, colorLA.f_3, colorLA.i, Shader.TileMode.REPEAT);
                        break;
                    case 2:
                        shader = new LinearGradient(startX, startY, endX, endY, colorLA.f_3, colorLA.i, Shader.TileMode.MIRROR);
                        break;
                    default:
                        shader = new LinearGradient(startX, startY, endX, endY, colorLA.f_3, colorLA.i, Shader.TileMode.CLAMP);
                        break;
                }
                break;
        }
        // A shader holder has no ColorStateList, so isStateful2 and updateState always report
        // false for it.
        return new MultiHolder(shader, null, 0, 0);
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] proto) {
        StackTraceElement[] trimmedStack;
        int length = proto.length;
        int frameSize = this.index;
        if (length <= frameSize) {
            return proto;
        }

        trimmedStack = proto;

        for (TrimmingStrategy strategy : (TrimmingStrategy[]) this.primary) {
            if (trimmedStack.length <= frameSize) {
                break;
            }
            trimmedStack = strategy.trimStackTrace(proto);
        }
        return trimmedStack.length > frameSize ? ((LengthTrimmer) this.secondary).trimStackTrace(trimmedStack) : trimmedStack;
    }

    /**
     * Appends a metadata entry keyed by timeUs; keys are expected in non-decreasing order.
     */
    public final void putSparse(int timeUs, SharedMetadata metadata) {
        // On first use the cursor moves from -1 to 0, so getValueAtOrBefore starts from the first
        // entry.
        if (this.index == -1) {
            com.bumptech.glide.e_2.h(((SparseArray) this.primary).size() == 0);
            this.index = 0;
        }
        if (((SparseArray) this.primary).size() > 0) {
            int keyAt = ((SparseArray) this.primary).keyAt(((SparseArray) this.primary).size() - 1);
            boolean i3 = timeUs >= keyAt;
            com.bumptech.glide.e_2.d(i3);
            // An equal key makes SparseArray.append replace the last entry, so the value being
            // displaced is handed to the consumer first.
            if (keyAt == timeUs) {
                ((ValueConsumer) this.secondary).accept(((SparseArray) this.primary).valueAt(((SparseArray) this.primary).size() - 1));
            }
        }
        ((SparseArray) this.primary).append(timeUs, metadata);
    }

    /**
     * Peeks forward until a frame header matching the sync word is found and returns its sample number,
     * or the total sample count when the end of the input is reached.
     */
    public final long searchSyncPosition(PeekableInput input) throws IOException {
        // The last 6 bytes are never examined as a frame start; reaching them is treated as the
        // end of the stream.
        while (input.getPeekPosition() < input.getLength() - 6L) {
            StreamInfo streamInfo = (StreamInfo) this.primary;
            int syncWord = this.index;
            SampleNumberHolder sampleHolder = (SampleNumberHolder) this.secondary;
            long startPosition = input.getPeekPosition();
            byte[] headerData = new byte[2];
            int peekedBytes = 0;
            input.peekFully(headerData, 0, 2);
            // The two peeked bytes are joined big-endian. For example, bytes 0xFF and 0xF8 give
            // 0xFFF8 for comparison with the sync word.
            if ((headerData[1] & 255 | ((headerData[0] & 255) << 8)) == syncWord) {
                ParsableBuffer frameBuffer = new ParsableBuffer(16);
                System.arraycopy(headerData, 0, frameBuffer.data, 0, 2);
                byte[] data = frameBuffer.data;
                int peeked;
                // Up to 14 more bytes are peeked to fill a 16-byte header. Near the end fewer may
                // arrive, and the buffer limit is cut to what was read.
                for (; peekedBytes < 14; peekedBytes += peeked) {
                    peeked = input.peek(data, 2 + peekedBytes, 14 - peekedBytes);
                    if (peeked == -1) {
                        break;
                    }
                }
                frameBuffer.setLimit(2 + peekedBytes);
                // Rewinds the peek position to the candidate's first byte. On success the loop
                // then exits with the peek position at the frame start; on failure the search
                // moves one byte on.
                input.resetPeekPosition();
                input.advancePeekPosition((int) (startPosition - input.getPosition()));
                if (PlayerUtil.checkFrameHeader(frameBuffer, streamInfo, syncWord, sampleHolder)) {
                    break;
                }
            } else {
                input.resetPeekPosition();
                input.advancePeekPosition((int) (startPosition - input.getPosition()));
            }
            input.advancePeekPosition(1);
        }
        // Running off the end moves the peek position to the input length and reports
        // totalSamples, so a seek past the last frame lands on the stream's end.
        if (input.getPeekPosition() >= input.getLength() - 6L) {
            input.advancePeekPosition((int) (input.getLength() - input.getPeekPosition()));
            return ((StreamInfo) this.primary).totalSamples;
        }
        return ((SampleNumberHolder) this.secondary).sampleNumber;
    }

    /**
     * Returns the entry with the largest key not above timeUs, or entry 0 when timeUs comes before
     * every key. The cursor in index moves backward, then forward, from where the previous call
     * left it, so queries with steadily rising times each take few steps. Example: keys 0, 100 and
     * 200 with the cursor at 0 and time 150 move the cursor to 1 and return the value for 100.
     */
    public final Object getValueAtOrBefore(int timeUs) {
        if (this.index == -1) {
            this.index = 0;
        }
        while (true) {
            int i3 = this.index;
            if (i3 > 0 && timeUs < ((SparseArray) this.primary).keyAt(i3)) {
                this.index--;
            } else {
                break;
            }
        }
        while (this.index < ((SparseArray) this.primary).size() - 1 && timeUs >= ((SparseArray) this.primary).keyAt(this.index + 1)) {
            this.index++;
        }
        return ((SparseArray) this.primary).valueAt(this.index);
    }

    /**
     * Each request takes the current index as its CSeq and increments it, so requests are numbered
     * 0, 1, 2 and so on.
     */
    public final Request buildRequest(int method, String str, Map<String, String> map, Uri uri) {
        int cSeq = this.index;
        this.index = cSeq + 1;
        RtspSessionClient rtspClient = (RtspSessionClient) this.secondary;
        HeaderSet.Builder headersBuilder = new HeaderSet.Builder(cSeq, rtspClient.userAgent, str);
        RtspSessionClient rtspClient2 = (RtspSessionClient) this.secondary;
        // When authentication info exists, an Authorization header is computed for this uri and
        // method. If that fails, the error goes to the client and the request is still built
        // without the header.
        if (rtspClient2.authInfo != null) {
            com.bumptech.glide.e_2.i(rtspClient2.credentials);
            try {
                headersBuilder.add("Authorization", ((RtspSessionClient) this.secondary).authInfo.getAuthorizationValue(((RtspSessionClient) this.secondary).credentials, uri, method));
            } catch (ParserException e) {
                RtspSessionClient.dispatchError((RtspSessionClient) this.secondary, new RtspMediaSource.RtspPlaybackException((Throwable) e));
            }
        }
        for (Map.Entry<String, String> entry : map.entrySet()) {
            headersBuilder.add(entry.getKey(), entry.getValue());
        }
        HeaderSet headers = new HeaderSet(headersBuilder);
        // Requests built here always have an empty body.
        return new Request(uri, method, headers, "");
    }

    /**
     * True only for a color holder that has a ColorStateList and no shader, and whose list varies
     * by state.
     */
    public final boolean isStateful2() {
        return ((Shader) this.primary) == null && ((ColorStateList) this.secondary) != null && ((ColorStateList) this.secondary).isStateful();
    }

    /**
     * index caches the color last chosen, so this returns true only when the new state set gives a
     * different color. For example, going from default to pressed with the same color returns
     * false.
     */
    public final boolean updateState(int[] iArr) {
        if (!isStateful2()) {
            return false;
        }
        ColorStateList colorStateList = (ColorStateList) this.secondary;
        int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        if (colorForState != this.index) {
            this.index = colorForState;
            return true;
        }
        return false;
    }

    /**
     * Resends the last request sent, with the same method and uri, under a new CSeq. CSeq,
     * User-Agent, Session and Authorization are dropped from the copy because buildRequest
     * supplies them again from the client's state. Each other header keeps the value u4_2.t
     * returns for its values.
     */
    public final void retryWithHeaders() {
        com.bumptech.glide.e_2.i((Request) this.primary);
        FrozenMultimap headerValues = ((Request) this.primary).headers.values;

        Map<String, String> mapCopyOf = new HashMap<>();
        cx0 keyIterator = ((FrozenSet) headerValues.map.keySet()).frozenIterator();
        while (true) {
            ReadOnlyIterator iterator = (ReadOnlyIterator) keyIterator;
            if (!iterator.hasNext()) {
                break;
            }
            String str = (String) iterator.next();
            if (!str.equals("CSeq") && !str.equals("User-Agent") && !str.equals("Session") && !str.equals("Authorization")) {
                mapCopyOf.put(str, (String) u4_2.t(headerValues.get(str)));
            }
        }
        Request request = ((Request) this.primary);
        handleResponse(buildRequest(request.method, ((RtspSessionClient) this.secondary).sessionId, mapCopyOf, request.uri));
    }

    public final void sendDescribe(Uri uri, String str) {
        handleResponse(buildRequest(2, str, ArrayFrozenMap.EMPTY, uri));
    }

    public final void handleResponse(Request request) {
        String cSeqValue = request.headers.get("CSeq");
        cSeqValue.getClass();
        // A missing CSeq header throws NullPointerException, and a non-numeric one throws
        // NumberFormatException, before anything is registered or sent.
        int parseInt = Integer.parseInt(cSeqValue);
        // The request is recorded in pendingRequests under its CSeq before it is sent, and that
        // CSeq must not already be present there.
        com.bumptech.glide.e_2.h(((RtspSessionClient) this.secondary).pendingRequests.get(parseInt) == null);
        ((RtspSessionClient) this.secondary).pendingRequests.append(parseInt, request);

        ArrayFrozenList lines = MessageUtil.serializeRequest(request);
        RtspSessionClient.logMessage((RtspSessionClient) this.secondary, lines);
        ((RtspSessionClient) this.secondary).sender.send(lines);
        // Remembered so that retryWithHeaders can rebuild and resend it.
        this.primary = request;
    }

    @Override
    public final SearchResult seek(PeekableInput input, long targetSampleNumber) throws IOException {
        long inputPosition = input.getPosition();
        long searchSyncPosition = searchSyncPosition(input);
        long peekPosition = input.getPeekPosition();
        input.advancePeekPosition(Math.max(6, ((StreamInfo) this.primary).minFrameSize));
        long searchSyncPosition2 = searchSyncPosition(input);
        long nextPeekPosition = input.getPeekPosition();
        if (searchSyncPosition <= targetSampleNumber && searchSyncPosition2 > targetSampleNumber) {
            return new SearchResult(0, -9223372036854775807L, peekPosition);
        }
        if (searchSyncPosition2 > targetSampleNumber) {
            return new SearchResult(-1, searchSyncPosition, inputPosition);
        }
        return new SearchResult(-2, searchSyncPosition2, nextPeekPosition);
    }

    @Override
    public final String toString() {
        // Kind 16 prints the billing status, response code and message; kind 17 prints the source
        // name in angle brackets, followed by the message.
        switch (this.kind) {
            case 16:
                return "BillingResponse: Error type: " + ((ProductStatus) this.primary) + " Response code: " + this.index + " Message: " + ((String) this.secondary);
            case 17:
                return "<" + ((String) this.primary) + ">: " + ((String) this.secondary);
            default:
                return super.toString();
        }
    }
}
