// Stand-in for the UMP internal error (code, message); a() gives the form error handed to callbacks.
package g4;

public final class K_2 extends Exception {
    public final int code;

    public K_2(int code, String message) {
        super(message);
        this.code = code;
    }

    public K_2 a() {
        return this;
    }
}
