// Stand-in for the AndroidX holder whose field j keeps a Handler.
package androidx.activity.result;

public final class d_2 {
    public Object j;
}
