// Stand-in for the callback told about a displaced sample metadata value.
package player.drm;

import util.ValueConsumer;

public interface RemovalCallback extends ValueConsumer {
}
