/*
 * Base for random sources with one abstract nextInt, plus a serializable default and a
 * platform-supplied default.
 */
package app.random;

import platform.PlatformDefaults;

public abstract class RandomSource {
    public static final DefaultRandomSource defaultSerializable = new DefaultRandomSource();
    public static final RandomSource defaultInstance = PlatformDefaults.current.defaultRandom();

    public abstract int nextInt();
}
