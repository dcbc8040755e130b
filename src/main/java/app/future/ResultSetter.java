package app.future;

public final class ResultSetter extends FutureBase {
    // The argument is ignored; the future is always completed with the null marker.
    public final boolean setResult(Object value) {
        boolean changed;
        Object newValue = nullValue;
        // Only the first call wins: the compare-and-set from null fails afterwards, so later calls
        // return false without completing again.
        if (atomicHelper.compareAndSetValue(this, null, newValue)) {
            complete(this);
            changed = true;
        } else {
            changed = false;
        }
        return changed;
    }
}
