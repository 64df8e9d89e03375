// Stand-in for the Play services ads offline buffered-ping callback (told each stored ping URL).
package offline;

public interface PingCallback {
    void onPing(String url);
}
