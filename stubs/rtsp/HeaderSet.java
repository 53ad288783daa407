// Stand-in for ExoPlayer's RtspHeaders: the header names and values a builder collected.
package rtsp;

import androidx.recyclerview.widget.c0_2;

import collect.FrozenMultimap;

import java.util.List;

public final class HeaderSet {
    public final FrozenMultimap values;

    public HeaderSet(c0_2 builder) {
        values = new FrozenMultimap(builder.entries);
    }

    /** The first value of the header, or null when it is absent. */
    public String get(String name) {
        List<String> found = values.get(name);
        return found.isEmpty() ? null : found.get(0);
    }
}
