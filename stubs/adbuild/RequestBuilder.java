// Stand-in for the ads SDK's ad request builder.
package adbuild;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
