/*
 * Supplies BaseRandomSource with the Random held in implStorage; getRandom throws through
 * checkNotNullExpressionValue if the storage yields null.
 */
package app.random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import storage.ThreadLocalStorage;

public final class ImplRandomSource extends BaseRandomSource {
    public final ThreadLocalStorage implStorage = new ThreadLocalStorage(8);

    @Override
    public final Random getRandom() {
        Object obj = this.implStorage.get();
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
