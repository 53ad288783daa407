/*
 * Gathers static helpers: a frame-header check that validates fields against stream metadata and a
 * CRC-8 over the header bytes, block-size and timestamp arithmetic, XML pull-parser tag tests,
 * conversion of Bundle lists into frozen lists, package ownership and signature checks, and cache
 * construction. checkFrameHeader depends on getBlockSizeFromIndex reading extra bytes from the
 * same reader, so the header fields must be consumed in order. The abstract instance part declares
 * hooks for property maps, decryption, future merging, intents, scaling, and message and error
 * events. Its concrete instance members are createAdapter, onStart, onStop and getCredential.
 */
package player.drm;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import collect.ArrayFrozenList;
import collect.FrozenList;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.ads.i5_2;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.nn0;
import com.google.android.gms.internal.ads.om;
import com.google.android.gms.internal.ads.x4_2;
import com.google.android.gms.internal.ads.y40;
import com.google.android.gms.internal.measurement.u4_2;

import datasource.UriSpec;

import events.EventListener;

import extractor.SampleNumberHolder;
import extractor.StreamMetadata;

import futures.AbstractFuture;
import futures.FutureListener;
import futures.Waiter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import lifecycle.StartStopListener;

import media.BundleCreator;
import media.BundleStorable;

import messages.Message;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import shape.PathData;

import signature.BuildPolicy;
import signature.SignatureVerifier;

import util.ByteReader;
import util.Util;

public abstract class PlayerUtil implements StartStopListener {

    /** Maps a zero-based index to its one-based value, or 1 if the index is out of range. */
    public static int findIndexOneBased(int index) {
        // The table holds 1 through 6, so indexes 0 to 5 return index + 1 (3 returns 4), and any
        // other index, such as -1 or 9, falls through to 1.
        int[] values = new int[]{1, 2, 3, 4, 5, 6};
        for (int i = 0; i < 6; i++) {
            int value = values[i];
            int ordinal = value - 1;
            if (value == 0) {
                throw null;
            }
            if (ordinal == index) {
                return value;
            }
        }
        return 1;
    }

    /**
     * Builds an x4_2 from a fresh factory chain and an i5_2 set up field by field, then calls d on
     * it before returning.
     */
    public static x4_2 createDownloadCache(Context context) {
        com.google.android.gms.internal.ads.d_2 factory = new com.google.android.gms.internal.ads.d_2();

        om dataSourceFactory = new om(factory);

        // Passes the application context to y40 rather than the caller's context.
        y40 databaseProvider = new y40(context.getApplicationContext());

        i5_2 builder = new i5_2();
        // The third constructor argument, true, puts the map in access order, so iteration visits
        // the least recently accessed entries first.
        builder.c = new LinkedHashMap<>(16, 0.75f, true);
        builder.a = 0;
        builder.d = databaseProvider;
        // 5 MiB
        builder.b = 5242880;

        x4_2 cache = new x4_2(builder, dataSourceFactory);
        cache.d();
        return cache;
    }

    /**
     * Reads a table of fixed 18-byte entries from nn0 and returns its sample numbers and offsets
     * in a y40; the entry count is length / 18, so a length of 54 gives 3 points and so does 60.
     */
    public static y40 parseSeekTable(nn0 data) {
        data.f(1);
        int length = data.p();
        // Records the end of the table relative to data.b so the reader position can be settled
        // against it after the loop, however many entries were read.
        long endPosition = data.b + length;
        int pointCount = length / 18;
        long[] sampleNumbers = new long[pointCount];
        long[] offsets = new long[pointCount];
        for (int i = 0; i < pointCount; i++) {
            long sampleNumber = data.u();
            if (sampleNumber == -1) {
                // Stop at the first entry marked -1.
                sampleNumbers = Arrays.copyOf(sampleNumbers, i);
                offsets = Arrays.copyOf(offsets, i);
                break;
            }
            sampleNumbers[i] = sampleNumber;
            offsets[i] = data.u();
            data.f(2);
        }
        // The argument is the distance from data.b to endPosition, which includes bytes left by an
        // early break or by a length not divisible by 18.
        data.f((int) (endPosition - data.b));
        return new y40(sampleNumbers, 2, offsets);
    }

    /**
     * Reads a frame header at the current position and checks it against the stream metadata and
     * its CRC-8.
     */
    public static boolean checkFrameHeader(ByteReader data, StreamMetadata streamMetadata, int frameStartMarker, SampleNumberHolder sampleNumberHolder) {
        // Remembers where the header starts, because the CRC below runs from here up to the byte
        // before the CRC byte.
        int frameStartPosition = data.position;
        long frameHeaderBytes = data.readUnsignedInt();
        // The top 16 bits of the 32-bit word must equal frameStartMarker; for example 0xFFF8C912
        // gives marker 0xFFF8, block-size key 12, sample-rate key 9, channel assignment 1, bits
        // key 1 and a clear reserved bit.
        long marker = frameHeaderBytes >>> 16;
        if (marker != frameStartMarker) {
            return false;
        }
        // The marker's lowest bit selects a variable block size; for 0xFFF8 it is 0, so the coded
        // number read below counts fixed-size blocks.
        boolean isBlockSizeVariable = (marker & 1L) == 1L;
        int blockSizeKey = (int) (frameHeaderBytes >> 12 & 0xfL);
        int sampleRateKey = (int) (frameHeaderBytes >> 8 & 0xfL);
        int channelAssignment = (int) (0xfL & frameHeaderBytes >> 4);
        int bitsPerSampleKey = (int) (frameHeaderBytes >> 1 & 7L);
        boolean reservedBit = (frameHeaderBytes & 1L) == 1L;
        // Assignments above 7 are only valid for two channels.
        boolean channelsMatch = channelAssignment <= 7
                ? channelAssignment == streamMetadata.channels - 1
                : channelAssignment <= 10 && streamMetadata.channels == 2;
        // Assignments 0 to 7 must equal channels - 1 (assignment 1 with 2 channels), 8 to 10 need
        // exactly 2 channels, and 11 to 15 always fail; a bits key of 0 accepts any stored depth,
        // and a set reserved bit rejects the frame.
        if (channelsMatch
                && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamMetadata.bitsPerSampleKey)
                && !reservedBit) {
            long number;
            try {
                // A malformed coded number throws NumberFormatException, which is reported as a
                // non-matching header instead of propagating.
                number = data.readUtf8EncodedLong();
            } catch (NumberFormatException e) {
                return false;
            }
            // With a fixed block size the frame number becomes a sample number, so frame 10 with
            // maxBlockSize 4096 gives 40960; with a variable block size the number is stored as
            // is.
            sampleNumberHolder.sampleNumber = isBlockSizeVariable ? number : number * streamMetadata.maxBlockSize;
            // May read one or two more bytes from data for keys 6 and 7, so it must run before the
            // sample-rate bytes and the CRC byte are read.
            int blockSize = getBlockSizeFromIndex(blockSizeKey, data);
            if (blockSize != -1 && blockSize <= streamMetadata.maxBlockSize) {
                // Key 0 skips the check and 1 to 11 must equal the stored key; 12 reads a byte
                // times 1000 (48 matches 48000), 13 reads a short as is, 14 reads a short times 10
                // (4410 matches 44100), and 15 fails.
                if (sampleRateKey != 0) {
                    if (sampleRateKey <= 11) {
                        if (sampleRateKey != streamMetadata.sampleRateKey) {
                            return false;
                        }
                    } else {
                        int sampleRate = streamMetadata.sampleRate;
                        if (sampleRateKey == 12) {
                            if (data.readUnsignedByte() * 1000 != sampleRate) {
                                return false;
                            }
                        } else {
                            if (sampleRateKey > 14) {
                                return false;
                            }
                            int value = data.readUnsignedShort();
                            if ((sampleRateKey == 14 ? value * 10 : value) != sampleRate) {
                                return false;
                            }
                        }
                    }
                }
                // The CRC byte follows the header, so end stops one before the position after
                // reading it, and the checksum covers only the header bytes from
                // frameStartPosition.
                int expectedCrc = data.readUnsignedByte();
                byte[] bytes = data.data;
                int end = data.position - 1;
                int crc = 0;
                for (int i = frameStartPosition; i < end; i++) {
                    // Each step indexes Util.CRC8_TABLE with the running value XORed with the next
                    // byte, masked to 0..255 because Java bytes are signed.
                    crc = Util.CRC8_TABLE[crc ^ bytes[i] & 0xff];
                }
                if (expectedCrc == crc) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Two nulls, or the same reference, are equal; a null first with a non-null second is not;
     * otherwise first.equals decides.
     */
    public static boolean equalsNullable(Object first, Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }

    /**
     * Converts each Bundle with creator.fromBundle into a growing array that starts with capacity
     * 4, then freezes the first size elements; a null bundle or a null result throws
     * NullPointerException through getClass.
     */
    public static ArrayFrozenList toImmutableList(BundleCreator creator, ArrayList arrayList) {
        u4_2.e("initialCapacity", 4);
        Object[] elements = new Object[4];
        int size = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            Bundle bundle = (Bundle) arrayList.get(i);
            bundle.getClass();
            BundleStorable item = creator.fromBundle(bundle);
            item.getClass();
            int minCapacity = size + 1;
            // When the array is full it is copied to the capacity d_2.i returns for the current
            // length and needed size; the fifth item is the first to force a copy.
            if (elements.length < minCapacity) {
                elements = Arrays.copyOf(elements, com.bumptech.glide.d_2.i(elements.length, minCapacity));
            } else if (0 != 0) {
                // Copy branch that is never taken.
                elements = elements.clone();
            }
            elements[size] = item;
            size++;
        }
        // An empty input yields size 0 over the unused four-slot array.
        return FrozenList.fromArray(size, elements);
    }

    /**
     * Returns the value of the first attribute whose name exactly equals str, compared
     * case-sensitively, or null if none matches.
     */
    public static String getAttributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static UriSpec createRtpUri(int port) {
        // Locale.US keeps the port in ASCII digits whatever the default locale; port 5004 is
        // appended after a colon to the fixed base string.
        return new UriSpec(Uri.parse(String.format(Locale.US, "%s:%d", "rtp://0.0.0.0", Integer.valueOf(port))));
    }

    public static boolean isEndTagWithName(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 3 is XmlPullParser.END_TAG, and the name comparison is exact.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    /**
     * In order, requires that uid owns the com.google.android.gms package, that the package is
     * found with its signatures, and that it passes the first hasValidSignature check, or else
     * passes the second one while BuildPolicy allows test keys; any failing step returns false.
     */
    public static boolean isGooglePlayServicesSigned(Context context, int uid) {
        if (!checkPackagePermission(uid, context, "com.google.android.gms")) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info carries the
            // signatures checked below.
            packageInfo = context.getPackageManager().getPackageInfo("com.google.android.gms", 64);
        } catch (PackageManager.NameNotFoundException unused) {
            if (Log.isLoggable("UidVerifier", 3)) {
                Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
            }
            return false;
        }
        SignatureVerifier verifier = SignatureVerifier.getInstance(context);
        // Throws NullPointerException if getInstance returned null, before any signature is
        // checked.
        verifier.getClass();
        if (packageInfo != null) {
            // The false-argument check runs first; the true-argument check is reached only when it
            // fails, and passing it still needs BuildPolicy.allowsTestKeys to return true.
            if (SignatureVerifier.hasValidSignature(packageInfo, false)) {
                return true;
            }
            if (!SignatureVerifier.hasValidSignature(packageInfo, true)) {
                return false;
            }
            if (!BuildPolicy.allowsTestKeys((Context) verifier.context)) {
                Log.w("GoogleSignatureVerifier", "Test-keys aren't accepted on this build.");
                return false;
            }
            return true;
        }
        return false;
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser) throws XmlPullParserException {
        // Event type 2 is XmlPullParser.START_TAG.
        return xmlPullParser.getEventType() == 2;
    }

    public static boolean isStartTagWithName(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // The name is read only after the event type passes, so getName is never consulted for
        // other events.
        return isStartTag(xmlPullParser) && xmlPullParser.getName().equals(str);
    }

    /**
     * Maps a 4-bit block-size key to samples per block: 1 gives 192; 2 to 5 give 576, 1152, 2304
     * and 4608; 6 and 7 read an 8- or 16-bit value from data and add 1; 8 to 15 give 256 up to
     * 32768; 0 or any other key gives -1.
     */
    public static int getBlockSizeFromIndex(int index, ByteReader data) {
        switch (index) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (index - 2);
            case 6:
                return data.readUnsignedByte() + 1;
            case 7:
                return data.readUnsignedShort() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (index - 8);
            default:
                return -1;
        }
    }

    public static long getPeriodStartUs(long baseUs, long time, long startTime, int timescale) {
        // Passes the tick difference time - startTime, 1000000 and timescale to
        // Util.scaleLargeTimestamp, then adds baseUs to the result.
        return Util.scaleLargeTimestamp(time - startTime, 1000000L, timescale) + baseUs;
    }

    /**
     * Returns true only if AppOpsManager.checkPackage accepts that uid owns packageName; the
     * SecurityException thrown on a mismatch is swallowed and becomes false.
     */
    public static boolean checkPackagePermission(int uid, Context context, String packageName) {
        PackageManagerWrapper packageWrapper = Wrappers.packageManager(context);
        packageWrapper.getClass();
        boolean permitted = false;
        try {
            AppOpsManager appOpsManager = (AppOpsManager) packageWrapper.context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOpsManager == null) {
                // A missing app-ops service throws NullPointerException, which, unlike
                // SecurityException, is not caught below.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            appOpsManager.checkPackage(uid, packageName);
            permitted = true;
        } catch (SecurityException e) {
        }
        return permitted;
    }

    public abstract Map getPropertyMap();

    public abstract void decrypt(byte[] out, int offset, int length);

    /**
     * Wraps this instance in a new iw0 on each call.
     */
    public iw0 createAdapter() {
        return new iw0(this);
    }

    /**
     * Empty defaults, so start and stop notifications do nothing unless a subclass overrides them.
     */
    @Override
    public void onStart() {}

    @Override
    public void onStop() {}

    public abstract boolean canMergeItems(AbstractFuture future, FutureListener expect, FutureListener update);

    public abstract boolean canMergeValues(AbstractFuture future, Object expect, Object update);

    public abstract boolean canMergeRanges(AbstractFuture future, Waiter expect, Waiter update);


    public abstract Intent createIntent(androidx.activity.n_2 context, Object request);

    public abstract void onScaleChanged(float scale, float totalScale, PathData focusFriend);

    /**
     * Rejects a null context through Intrinsics.checkNotNullParameter, then always returns null
     * whatever the request.
     */
    public EventListener getCredential(androidx.activity.n_2 context, Object request) { Intrinsics.checkNotNullParameter(context, "context"); return null; }

    public abstract Object parseResult(Intent intent, int resultCode);

    public abstract void onUncaughtError(Waiter waiter, Thread thread);

    public abstract void onSwap(Waiter waiter, Waiter next);

    public abstract void onEvent(Message message);

    public abstract void onError(Throwable throwable);

}
