// Stand-in for the platform's defaults: the platform's RandomSource draws from a per-thread Random.
package platform;

import app.random.ImplRandomSource;
import app.random.RandomSource;

public final class PlatformDefaults {
    public static final PlatformDefaults current = new PlatformDefaults();

    public RandomSource defaultRandom() {
        return new ImplRandomSource();
    }
}
