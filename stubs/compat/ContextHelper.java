// Stand-in for AndroidX core's context helper.
package compat;

public final class ContextHelper {
    public static final Object lock = new Object();
}
