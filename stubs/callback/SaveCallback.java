package callback;

/**
 * Stand-in for the video engine's save callback (not served by any registry).
 */
public interface SaveCallback {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
