// Stand-in for the ads SDK's initialization listener (the SDK is not served as a jar here).
package adsinit;

public interface InitCompleteListener {
    void onInitializationComplete(InitStatus status);
}
