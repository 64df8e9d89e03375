// Stand-in for Media3 ParserException (the same class as media.ParserException).
package format;

public class ParseException extends media.ParserException {
    public ParseException(String message) {
        super(message);
    }
}
