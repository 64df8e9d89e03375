// Stand-in for the Play services ads network request logger singleton.
package logging;

public final class RequestLog {
    public static final RequestLog instance = new RequestLog();
}
