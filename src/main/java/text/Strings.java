package text;

/** The string joining helpers (UrlBuilder) under the name the work code uses. */
public final class Strings extends UrlBuilder {
}
