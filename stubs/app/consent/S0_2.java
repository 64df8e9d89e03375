// Stand-in for the R8-named Play services measurement service call carrying the client info; there is no service to call, so it is only logged.
package app.consent;

public final class S0_2 implements Runnable {
    public final Q0_2 client;
    public final ClientInfo clientInfo;
    public final int kind;

    public S0_2(Q0_2 client, ClientInfo clientInfo, int kind) {
        this.client = client;
        this.clientInfo = clientInfo;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.client.runtime.K.O.log(this.clientInfo.name, "No measurement service for the client call of");
    }
}
