// Stand-in for Gson JsonIOException / JsonParseException under one name (kind 4 is the I/O failure): extends com.google.gson.JsonParseException.
package errors;

import com.google.gson.JsonParseException;

public class JsonFailure extends JsonParseException {
    public final int kind;

    public JsonFailure(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    public JsonFailure(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }
}
