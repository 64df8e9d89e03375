// Stand-in for the Play services measurement consent status.
package measurement;

public enum State {
    UNINITIALIZED, POLICY, DENIED, GRANTED
}
