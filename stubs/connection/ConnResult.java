// Stand-in for Play services ConnectionResult under the name the API client code uses.
package connection;

public class ConnResult extends ConnectionStatus {
    public static final ConnResult SUCCESS = new ConnResult(0);

    public ConnResult(int statusCode) {
        super(statusCode);
    }
}
