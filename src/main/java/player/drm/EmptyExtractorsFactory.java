/*
 * Returns an empty extractor array, and its listener event only casts the argument to
 * AnalyticsListener and null-checks it, calling nothing on it.
 */
package player.drm;

import analytics.AnalyticsListener;

import codec.CodecSelector;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import util.ListenerEvent;

public final class EmptyExtractorsFactory implements ExtractorsFactory, CodecSelector, ListenerEvent {

    @Override
    public Extractor[] createExtractors() {
        return new Extractor[0];
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener listener = (AnalyticsListener) obj;
        listener.getClass();
    }
}
