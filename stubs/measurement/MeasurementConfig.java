// Stand-in for Analytics' remote config: which flags are set.
package measurement;

import java.util.EnumSet;
import java.util.Set;

public final class MeasurementConfig {
    public final Set<ConfigFlags> enabled = EnumSet.noneOf(ConfigFlags.class);

    public boolean isFlagSet(String appId, ConfigFlags flag) {
        return enabled.contains(flag);
    }
}
