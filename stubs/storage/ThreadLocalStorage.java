// Stand-in for the platform's thread-local holder: for kind 8 each thread's value is a new Random.
package storage;

import java.util.Random;

public final class ThreadLocalStorage extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalStorage(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return kind == 8 ? new Random() : null;
    }
}
