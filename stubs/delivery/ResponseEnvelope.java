// Stand-in for the ads-shaded Volley Response (the result or the error, and whether more will follow).
package delivery;

public final class ResponseEnvelope {
    public final Object result;
    public final Object error;
    public boolean intermediate;

    public ResponseEnvelope(Object result, Object error) {
        this.result = result;
        this.error = error;
    }
}
