// Stand-in for the Play services measurement consent helper: reads a status from its one-character form.
package measurement;

public final class Expression {
    public static State forChar(char c) {
        switch (c) {
            case '+':
                return State.POLICY;
            case '0':
                return State.DENIED;
            case '1':
                return State.GRANTED;
            default:
                return State.UNINITIALIZED;
        }
    }
}
