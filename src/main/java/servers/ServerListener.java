/*
 * Gets the adapter position of the server row that was tapped.
 */
package servers;

/** A server (stream) row tapped, with its position. */
public interface ServerListener {
    void onItemClick(int position);
}
