package text;

/** The string joining helpers (UrlBuilder) under the name the metadata builder uses. */
public final class TextUtil extends UrlBuilder {
}
