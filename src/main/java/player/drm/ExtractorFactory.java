/*
 * Bundles many small callbacks into one class whose final type field, fixed at construction,
 * selects the branch taken by apply, getScore, invoke, fromBundle and getExtractorConstructor.
 * fromBundle rebuilds player values such as format groups, ad state, cues, track selections, color
 * info and video size from Bundle keys, handing list-valued keys to PlayerUtil.toImmutableList
 * with the matching CREATOR. The static createExtractor chooses a container extractor from a
 * format's MIME type and wraps it with the track id and format. Methods that ignore type, such as
 * accept and processRegistrar, behave the same for every instance.
 */
package player.drm;

import ads.AdGroup;
import ads.AdState;

import analytics.AnalyticsCollector;
import analytics.AnalyticsEvent;
import analytics.AnalyticsListener;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;

import callbacks.ValueCallback;

import chunk.ExtractorWrapper;

import codec.CodecInfo;
import codec.ScoreProvider;

import collect.ArrayFrozenList;
import collect.FrozenCollection;

import com.google.common.base.Function;
import com.google.common.primitives.Ints;
import com.google.firebase.components.ComponentRegistrar;

import components.RegistrarProcessor;

import decoder.DecoderFactory;

import extractor.ConstructorSource;
import extractor.Extractor;
import extractor.TrackOutput;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import matroska.WebmExtractor;

import media.BundleCreator;
import media.BundleStorable;
import com.google.android.exoplayer2.Format;

import mp4.FragmentedExtractor;
import mp4.TrackSample;

import selection.GroupSelection;
import selection.TrackOverride;

import tasks.TaskListener;

import text.Cue;

import tracks.FormatGroup;
import tracks.FormatGroupArray;
import tracks.SourceHolder;

import util.Clock;
import util.ListenerEvent;
import util.MimeTypes;
import util.Util;

import video.ColorInfo;
import video.VideoSize;

import widget.WidgetCallback;

public final class ExtractorFactory implements Function, SessionCallback, ConstructorSource, DecoderFactory, ScoreProvider, BundleCreator, WidgetCallback, RegistrarProcessor, TaskListener, ValueCallback, ListenerEvent {

    /**
     * Selects the branch in each switch, and values with no matching case fall to that switch's
     * default, so one value can mean different things to different methods: 0 builds an
     * AnalyticsCollector in apply but a VideoSize in fromBundle.
     */
    public final int type;

    public ExtractorFactory(int type) {
        this.type = type;
    }

    /**
     * The event and index arguments are not stored; only type is kept, so this behaves exactly
     * like the one-argument constructor.
     */
    public ExtractorFactory(AnalyticsEvent event, int index, int type) {
        this.type = type;
    }

    /**
     * Returns null for text MIME types, so callers must handle a missing wrapper; every other
     * format, including one with a null MIME type, gets an extractor wrapped with trackId and
     * format.
     */
    public static ExtractorWrapper createExtractor(int trackId, Format format, boolean useHevc, ArrayList closedCaptionFormats, TrackOutput cueGroupsOutput) {
        ExtractorWrapper result;
        final String mp4aObjectType = format.mimeType;
        if (MimeTypes.isText(mp4aObjectType)) {
            result = null;
        } else {
            Extractor extractor;
            // Only prefixes are compared, so "audio/webm; codecs=opus" matches and builds a
            // WebmExtractor, while a null MIME type or a value such as "video/mp4" goes to the
            // fragmented branch.
            if (mp4aObjectType == null || (!mp4aObjectType.startsWith("video/webm")
                    && !mp4aObjectType.startsWith("audio/webm")
                    && !mp4aObjectType.startsWith("application/webm")
                    && !mp4aObjectType.startsWith("video/x-matroska")
                    && !mp4aObjectType.startsWith("audio/x-matroska")
                    && !mp4aObjectType.startsWith("application/x-matroska"))) {
                int flags = 0;

                // useHevc sets the value 4 in the flags word; with it false the extractor gets
                // flags 0.
                if (useHevc) {
                    flags |= 4;
                }
                extractor = new FragmentedExtractor(flags, null, null, closedCaptionFormats, cueGroupsOutput);
            } else {
                extractor = new WebmExtractor(1);
            }
            result = new ExtractorWrapper(extractor, trackId, format);
        }
        return result;
    }

    /**
     * Empty, so running it has no effect for any type.
     */
    @Override
    public void run() {
    }

    /**
     * Scores a CodecInfo by its name using only prefix and equality checks; type 5 accepts one
     * more prefix and has a negative case, and every other type uses the single-prefix rule.
     */
    @Override
    public int getScore(Object obj) {
        switch (this.type) {
            case 5:
                CodecInfo decoderInfo = (CodecInfo) obj;
                String name = decoderInfo.name;
                // Either listed prefix scores 1 here; a name starting "c2.android" gives 1 under
                // type 5 but 0 under the default branch.
                if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    return 1;
                }
                // The one exact name compared here scores -1 only when Util.SDK_INT is below 26;
                // on 26 and above it scores 0 like any other unmatched name.
                return Util.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0;
            default: {
                return !((CodecInfo) obj).name.startsWith("OMX.google") ? 0 : 1;
            }
        }
    }

    /**
     * Releases the source held by the given SourceHolder; any other argument type fails the cast
     * with ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((SourceHolder) obj).source.release();
    }

    /**
     * Type 0 wraps a Clock in a new AnalyticsCollector; every other type returns its argument
     * unchanged once the cast confirms it is a TrackSample.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 0: {
                return new AnalyticsCollector((Clock) obj);
            }
            default: {
                TrackSample sample = (TrackSample) obj;
                return sample;
            }
        }
    }

    /**
     * Every branch does the same thing: the cast rejects anything that is not an AnalyticsListener
     * and getClass throws NullPointerException on null, so no listener method is called whatever
     * the type.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.type) {
            case 0:
                ((AnalyticsListener) obj).getClass();
                break;
            case 1:
                ((AnalyticsListener) obj).getClass();
                break;
            case 2:
                ((AnalyticsListener) obj).getClass();
                break;
            case 3:
                ((AnalyticsListener) obj).getClass();
                break;
            default:
                ((AnalyticsListener) obj).getClass();
                break;
        }
    }


    /**
     * Returns the registrar's own component list, with no filtering or copying here.
     */
    @Override
    public List processRegistrar(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    /**
     * Rebuilds a BundleStorable from a Bundle, choosing the target class by type; absent keys take
     * explicit defaults or, for Bundle getters without one, 0 or false. Any type without a case,
     * including 0, builds a VideoSize.
     */
    @Override
    public BundleStorable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 9:
                FrozenCollection list;
                ArrayList formatBundles = bundle.getParcelableArrayList(FormatGroup.KEY_FORMATS);
                // A missing formats list gives an empty group rather than null, and a missing id
                // becomes the empty string.
                if (formatBundles == null) {
                    list = ArrayFrozenList.EMPTY;
                } else {
                    list = PlayerUtil.toImmutableList(Format.CREATOR, formatBundles);
                }
                return new FormatGroup(
                        bundle.getString(FormatGroup.KEY_ID, ""),
                        (Format[]) list.toArray(new Format[0])
                );
            case 10:
                ArrayList groupBundles = bundle.getParcelableArrayList(FormatGroupArray.KEY_GROUPS);
                // Without a groups list the no-argument FormatGroupArray constructor is used;
                // otherwise each bundle is converted by FormatGroup.CREATOR.
                return groupBundles == null
                        ? new FormatGroupArray()
                        : new FormatGroupArray(
                        (FormatGroup[])
                                PlayerUtil.toImmutableList(FormatGroup.CREATOR, groupBundles).toArray(new FormatGroup[0]));
            case 11:
                ArrayList adGroupBundles = bundle.getParcelableArrayList(AdState.KEY_GROUPS);
                // Sizes the array from the bundle list, or zero when the list is absent, so the
                // loop below never reads from a null list.
                AdGroup[] adGroups = adGroupBundles == null ? new AdGroup[0] : new AdGroup[adGroupBundles.size()];
                for (int i = 0; i < adGroups.length; i++) {
                    adGroups[i] = (AdGroup) AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(i));
                }
                // The first argument is always null here; resume position and removed group count
                // default to 0, and content duration to the large negative literal, when their
                // keys are absent.
                return new AdState(
                        null,
                        adGroups,
                        bundle.getLong(AdState.KEY_RESUME_POSITION_US, 0L),
                        bundle.getLong(AdState.KEY_CONTENT_DURATION_US, -9223372036854775807L),
                        bundle.getInt(AdState.KEY_REMOVED_GROUP_COUNT, 0));
            case 12:
                ArrayList uriList = bundle.getParcelableArrayList(AdGroup.KEY_URIS);
                int[] intArray = bundle.getIntArray(AdGroup.KEY_STATES);
                long[] longArray = bundle.getLongArray(AdGroup.KEY_DURATIONS_US);
                // Missing states, URIs or durations become empty arrays, while time, counts and
                // resume offset fall back to Bundle's 0 default and the server-side flag to false.
                return new AdGroup(
                        bundle.getLong(AdGroup.KEY_TIME_US),
                        bundle.getInt(AdGroup.KEY_COUNT),
                        bundle.getInt(AdGroup.KEY_ORIGINAL_COUNT),
                        intArray == null ? new int[0] : intArray,
                        uriList == null
                                ? new Uri[0]
                                : (Uri[]) uriList.toArray(new Uri[0]),
                        longArray == null ? new long[0] : longArray,
                        bundle.getLong(AdGroup.KEY_RESUME_OFFSET_US),
                        bundle.getBoolean(AdGroup.KEY_SERVER_SIDE));
            case 15: {
                CharSequence charSequence = bundle.getCharSequence(Cue.KEY_TEXT);
                Layout.Alignment alignment = (Layout.Alignment) bundle.getSerializable(Cue.KEY_TEXT_ALIGNMENT);
                Layout.Alignment alignment2 = (Layout.Alignment) bundle.getSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT);
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Cue.KEY_BITMAP);
                // Line and line type start at negative Float.MAX_VALUE and Integer.MIN_VALUE and
                // are replaced only when both keys are present, so a bundle holding KEY_LINE alone
                // keeps both unset values.
                float line = -3.4028235E38f;
                int lineType = Integer.MIN_VALUE;
                if (bundle.containsKey(Cue.KEY_LINE) && bundle.containsKey(Cue.KEY_LINE_TYPE)) {
                    float lineValue = bundle.getFloat(Cue.KEY_LINE);
                    int lineTypeValue = bundle.getInt(Cue.KEY_LINE_TYPE);
                    line = lineValue;
                    lineType = lineTypeValue;
                }
                // Each optional scalar uses the same unset values when its key is absent: negative
                // Float.MAX_VALUE for floats and Integer.MIN_VALUE for ints.
                int lineAnchor = bundle.containsKey(Cue.KEY_LINE_ANCHOR) ? bundle.getInt(Cue.KEY_LINE_ANCHOR) : Integer.MIN_VALUE;
                float position = bundle.containsKey(Cue.KEY_POSITION) ? bundle.getFloat(Cue.KEY_POSITION) : -3.4028235E38f;
                int positionAnchor = bundle.containsKey(Cue.KEY_POSITION_ANCHOR) ? bundle.getInt(Cue.KEY_POSITION_ANCHOR) : Integer.MIN_VALUE;
                boolean hasTextSize = bundle.containsKey(Cue.KEY_TEXT_SIZE);
                float textSize = -3.4028235E38f;
                int textSizeType = Integer.MIN_VALUE;
                // Like line, text size and its type are read together only if both keys exist;
                // either one alone leaves both at their unset values.
                if (hasTextSize && bundle.containsKey(Cue.KEY_TEXT_SIZE_TYPE)) {
                    int textSizeTypeValue = bundle.getInt(Cue.KEY_TEXT_SIZE_TYPE);
                    textSize = bundle.getFloat(Cue.KEY_TEXT_SIZE);
                    textSizeType = textSizeTypeValue;
                }
                float size =
                        bundle.containsKey(Cue.KEY_SIZE) ? bundle.getFloat(Cue.KEY_SIZE) : -3.4028235E38f;
                float bitmapHeight =
                        bundle.containsKey(Cue.KEY_BITMAP_HEIGHT) ? bundle.getFloat(Cue.KEY_BITMAP_HEIGHT) : -3.4028235E38f;
                boolean hasWindowColor = bundle.containsKey(Cue.KEY_WINDOW_COLOR);
                // windowColor defaults to 0xFF000000 when absent, and windowColorSet is true only
                // if the stored flag is true and the color key also exists, so a true flag with no
                // color gives false.
                int windowColor = hasWindowColor ? bundle.getInt(Cue.KEY_WINDOW_COLOR) : -16777216;
                boolean windowColorSet = !bundle.getBoolean(Cue.KEY_WINDOW_COLOR_SET, false) ? false : hasWindowColor;
                int verticalType = bundle.containsKey(Cue.KEY_VERTICAL_TYPE) ? bundle.getInt(Cue.KEY_VERTICAL_TYPE) : Integer.MIN_VALUE;
                // Unlike the other floats, shear defaults to 0.0 rather than an unset value.
                float shearDegrees =
                        bundle.containsKey(Cue.KEY_SHEAR_DEGREES) ? bundle.getFloat(Cue.KEY_SHEAR_DEGREES) : 0.0f;
                return new Cue(
                        charSequence,
                        alignment,
                        alignment2,
                        bitmap,
                        line,
                        lineType,
                        lineAnchor,
                        position,
                        positionAnchor,
                        textSizeType,
                        textSize,
                        size,
                        bitmapHeight,
                        windowColorSet,
                        windowColor,
                        verticalType,
                        shearDegrees);
            }
            case 18: {
                // Group index and selection type default to -1 when absent, and whether both are
                // non-negative is passed to e_2.d before construction.
                int groupIndex = bundle.getInt(GroupSelection.KEY_GROUP_INDEX, -1);
                int[] trackIndices = bundle.getIntArray(GroupSelection.KEY_TRACKS);
                int selectionType = bundle.getInt(GroupSelection.KEY_TYPE, -1);
                com.bumptech.glide.e_2.d(groupIndex >= 0 && selectionType >= 0);
                // Throws NullPointerException if the tracks key is missing, so a selection is
                // never built with null track indices.
                trackIndices.getClass();
                return new GroupSelection(groupIndex, selectionType, trackIndices);
            }
            case 19: {
                Bundle groupBundle = bundle.getBundle(TrackOverride.KEY_GROUP);
                // The nested group bundle and the track indices are both required; a missing one
                // throws NullPointerException through getClass.
                groupBundle.getClass();
                FormatGroup group = (FormatGroup) FormatGroup.CREATOR.fromBundle(groupBundle);
                int[] trackIndices = bundle.getIntArray(TrackOverride.KEY_TRACK_INDICES);
                trackIndices.getClass();
                return new TrackOverride(group,
                        trackIndices.length == 0 ? Collections.emptyList() : Ints.asList(trackIndices));
            }
            case 22:
                // Each color field defaults to -1 when absent, and the HDR bytes are passed as
                // returned, which is null when the key is missing.
                return new ColorInfo(
                        bundle.getInt(ColorInfo.KEY_COLOR_SPACE, -1),
                        bundle.getInt(ColorInfo.KEY_COLOR_RANGE, -1),
                        bundle.getInt(ColorInfo.KEY_COLOR_TRANSFER, -1),
                        bundle.getByteArray(ColorInfo.KEY_HDR_INFO));
            default:
                // Missing keys give a pixel ratio of 1.0 and zero width, height and rotation.
                return new VideoSize(
                        bundle.getFloat(VideoSize.KEY_PIXEL_RATIO, 1.0f),
                        bundle.getInt(VideoSize.KEY_WIDTH, 0),
                        bundle.getInt(VideoSize.KEY_HEIGHT, 0),
                        bundle.getInt(VideoSize.KEY_ROTATION_DEGREES, 0)
                );
        }
    }

    /**
     * Looks up extractor classes by name at run time, so they need not be on the compile-time
     * classpath; a class or method that cannot be found surfaces as one of the declared checked
     * exceptions.
     */
    public Constructor getExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.type) {
            case 2: {
                // Type 2 first calls the static isAvailable method through reflection and returns
                // the int-argument constructor only when the call yields Boolean.TRUE; a false or
                // null result returns null instead of throwing.
                return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))
                        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(int.class)
                        : null;
            }
            default: {
                // Every other type returns the no-argument constructor; asSubclass throws
                // ClassCastException if the loaded class is not an Extractor.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                        .asSubclass(Extractor.class).getConstructor();
            }
        }
    }
}
