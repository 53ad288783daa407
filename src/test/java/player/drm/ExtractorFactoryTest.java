/*
 * Checks ExtractorFactory in three roles: the static createExtractor choosing an extractor by MIME
 * type, getScore ranking codec names for a given type, and fromBundle rebuilding ad, track, cue,
 * color and video-size objects. The int passed to the constructor selects which kind fromBundle
 * builds or which rule getScore uses. Empty Bundles pin the defaults of each kind, and
 * getExtractorConstructor is expected to fail when extension classes are absent.
 */
package player.drm;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;

import ads.AdGroup;
import ads.AdState;
import chunk.ExtractorWrapper;
import codec.CodecInfo;
import matroska.WebmExtractor;
import com.google.android.exoplayer2.Format;
import mp4.FragmentedExtractor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import selection.GroupSelection;
import selection.TrackOverride;
import text.Cue;
import tracks.FormatGroup;
import tracks.FormatGroupArray;
import video.ColorInfo;
import video.VideoSize;

@RunWith(RobolectricTestRunner.class)
public class ExtractorFactoryTest {

    @Test
    public void createExtractorPicksByMimeType() {
        ArrayList captions = new ArrayList();
        // WebM gets a WebmExtractor wrapped with the track type passed in, while text/vtt gives
        // null instead of a wrapper.
        ExtractorWrapper webm = ExtractorFactory.createExtractor(2, new Format("video/webm"), false, captions, null);
        assertTrue(webm.extractor instanceof WebmExtractor);
        assertEquals(2, webm.primaryTrackType);
        assertNull(ExtractorFactory.createExtractor(3, new Format("text/vtt"), false, captions, null));
        // For MP4 with the flag true, flags come out as 4 and the caption list is kept by
        // reference, not copied.
        FragmentedExtractor mp4 = (FragmentedExtractor) ExtractorFactory.createExtractor(1, new Format("video/mp4"), true, captions, null).extractor;
        assertEquals(4, mp4.flags);
        assertSame(captions, mp4.closedCaptionFormats);
    }

    @Test
    public void getScorePerType() {
        ExtractorFactory audio = new ExtractorFactory(5);
        ExtractorFactory other = new ExtractorFactory(0);
        // Type 5 scores the c2 software AAC decoder 1 and a raw vendor decoder 0; type 0 scores
        // that c2 name 0 but the OMX.google AAC decoder 1.
        assertEquals(1, audio.getScore(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(0, audio.getScore(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        assertEquals(0, other.getScore(new CodecInfo("c2.android.aac.decoder")));
        assertEquals(1, other.getScore(new CodecInfo("OMX.google.aac.decoder")));
    }

    @Test
    public void fromBundleRestoresAdTypes() {
        Bundle group = new Bundle();
        group.putLong(AdGroup.KEY_TIME_US, 5_000_000L);
        group.putInt(AdGroup.KEY_COUNT, 2);
        group.putIntArray(AdGroup.KEY_STATES, new int[]{1, 3});
        group.putParcelableArrayList(AdGroup.KEY_URIS, new ArrayList<>(Arrays.asList(Uri.parse("https://a/1"), Uri.parse("https://a/2"))));
        group.putBoolean(AdGroup.KEY_SERVER_SIDE, true);
        // CREATOR is itself an ExtractorFactory, so this goes through fromBundle; durations absent
        // from the bundle come back as an empty array, not null.
        AdGroup restored = (AdGroup) AdGroup.CREATOR.fromBundle(group);
        assertEquals(5_000_000L, restored.timeUs);
        assertArrayEquals(new int[]{1, 3}, restored.states);
        assertEquals("https://a/2", restored.uris[1].toString());
        assertEquals(0, restored.durationsUs.length);
        assertTrue(restored.isServerSideInserted);

        Bundle state = new Bundle();
        state.putParcelableArrayList(AdState.KEY_GROUPS, new ArrayList<>(Arrays.asList(group)));
        state.putInt(AdState.KEY_REMOVED_GROUP_COUNT, 1);
        // The nested group bundle is rebuilt with its count; an empty bundle gives no groups and a
        // content duration of Long.MIN_VALUE + 1.
        AdState adState = (AdState) new ExtractorFactory(11).fromBundle(state);
        assertEquals(2, adState.adGroups[0].count);
        assertEquals(1, adState.removedAdGroupCount);
        AdState empty = (AdState) new ExtractorFactory(11).fromBundle(new Bundle());
        assertEquals(0, empty.adGroups.length);
        assertEquals(Long.MIN_VALUE + 1, empty.contentDurationUs);
    }

    @Test
    public void fromBundleRestoresTrackTypes() {
        Bundle format = new Bundle();
        format.putString(Format.KEY_MIME_TYPE, "audio/mp4a-latm");
        Bundle group = new Bundle();
        group.putString(FormatGroup.KEY_ID, "audio");
        group.putParcelableArrayList(FormatGroup.KEY_FORMATS, new ArrayList<>(Arrays.asList(format)));
        FormatGroup restored = (FormatGroup) FormatGroup.CREATOR.fromBundle(group);
        assertEquals("audio", restored.id);
        assertEquals("audio/mp4a-latm", restored.formats[0].mimeType);
        // Without an id key the group id is the empty string rather than null.
        assertEquals("", ((FormatGroup) FormatGroup.CREATOR.fromBundle(new Bundle())).id);

        Bundle array = new Bundle();
        array.putParcelableArrayList(FormatGroupArray.KEY_GROUPS, new ArrayList<>(Arrays.asList(group, group)));
        // The same group bundle listed twice yields two groups; a missing list yields zero.
        assertEquals(2, ((FormatGroupArray) new ExtractorFactory(10).fromBundle(array)).groups.length);
        assertEquals(0, ((FormatGroupArray) new ExtractorFactory(10).fromBundle(new Bundle())).groups.length);

        Bundle override = new Bundle();
        override.putBundle(TrackOverride.KEY_GROUP, group);
        override.putIntArray(TrackOverride.KEY_TRACK_INDICES, new int[]{4, 7});
        TrackOverride track = (TrackOverride) new ExtractorFactory(19).fromBundle(override);
        assertEquals("audio", track.group.id);
        // Indices stored as an int array come back as a List of Integer.
        assertEquals(Arrays.asList(4, 7), track.trackIndices);

        Bundle selection = new Bundle();
        selection.putInt(GroupSelection.KEY_GROUP_INDEX, 1);
        selection.putIntArray(GroupSelection.KEY_TRACKS, new int[]{0, 2});
        selection.putInt(GroupSelection.KEY_TYPE, 0);
        GroupSelection chosen = (GroupSelection) new ExtractorFactory(18).fromBundle(selection);
        assertEquals(1, chosen.groupIndex);
        assertArrayEquals(new int[]{0, 2}, chosen.tracks);
        selection.remove(GroupSelection.KEY_TYPE);
        // KEY_TYPE is required: removing it makes fromBundle throw even though index and tracks
        // are present.
        assertThrows(IllegalArgumentException.class, () -> new ExtractorFactory(18).fromBundle(selection));
    }

    @Test
    public void fromBundleRestoresCueColorAndSize() {
        Bundle cue = new Bundle();
        cue.putCharSequence(Cue.KEY_TEXT, "Hello");
        cue.putFloat(Cue.KEY_LINE, 0.5f);
        cue.putInt(Cue.KEY_WINDOW_COLOR, 0xFF00FF00);
        cue.putBoolean(Cue.KEY_WINDOW_COLOR_SET, true);
        Cue restored = (Cue) new ExtractorFactory(15).fromBundle(cue);
        assertEquals("Hello", restored.text.toString());
        // Although KEY_LINE is 0.5, the test expects line -Float.MAX_VALUE and lineType
        // Integer.MIN_VALUE when no line type is supplied.
        assertEquals(-Float.MAX_VALUE, restored.line, 0f);
        assertEquals(Integer.MIN_VALUE, restored.lineType);
        assertTrue(restored.windowColorSet);
        assertEquals(0xFF00FF00, restored.windowColor);
        Cue empty = (Cue) new ExtractorFactory(15).fromBundle(new Bundle());
        // An empty cue defaults to opaque black with windowColorSet false, and textSize
        // -Float.MAX_VALUE.
        assertEquals(0xFF000000, empty.windowColor);
        assertFalse(empty.windowColorSet);
        assertEquals(-Float.MAX_VALUE, empty.textSize, 0f);

        ColorInfo color = (ColorInfo) new ExtractorFactory(22).fromBundle(new Bundle());
        // An empty bundle gives colorSpace -1 and no HDR info.
        assertEquals(-1, color.colorSpace);
        assertNull(color.hdrStaticInfo);
        Bundle size = new Bundle();
        size.putInt(VideoSize.KEY_WIDTH, 1920);
        VideoSize video = (VideoSize) new ExtractorFactory(0).fromBundle(size);
        assertEquals(1920, video.width);
        // With only width set, the pixel aspect ratio defaults to 1.
        assertEquals(1f, video.pixelWidthHeightRatio, 0f);
    }

    @Test
    public void absentExtensionsGiveClassNotFound() {
        // Both types report missing extension classes by throwing ClassNotFoundException rather
        // than returning null.
        assertThrows(ClassNotFoundException.class, () -> new ExtractorFactory(2).getExtractorConstructor());
        assertThrows(ClassNotFoundException.class, () -> new ExtractorFactory(0).getExtractorConstructor());
    }
}
