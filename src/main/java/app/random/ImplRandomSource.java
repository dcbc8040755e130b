package app.random;

import com.google.android.gms.internal.ads.yq1;

import java.util.Random;

import storage.ThreadLocalStorage;

public final class ImplRandomSource extends BaseRandomSource {
    public final ThreadLocalStorage implStorage = new ThreadLocalStorage(8);

    @Override
    public final Random getRandom() {
        // implStorage is consulted on every call instead of a cached field. A stored object that
        // is not a Random fails the cast with ClassCastException.
        Object obj = this.implStorage.get();
        yq1.f(obj, "implStorage.get()");
        return (Random) obj;
    }
}
