package text;

/** The string joining helpers (UrlBuilder) under the name the notification page uses. */
public final class StringConcat extends UrlBuilder {
}
