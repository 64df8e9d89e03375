// Stand-in for AndroidX EmojiCompat FontRequestEmojiCompatConfig.FontProviderHelper under a renamed name.
package fontload;

public class FontFetcher {
}
