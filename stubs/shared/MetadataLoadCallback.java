// Stand-in for AndroidX EmojiCompat MetadataRepoLoaderCallback.
package shared;

public interface MetadataLoadCallback {
    void onLoaded(MetadataRepo repo);

    void onFailed(Throwable error);
}
