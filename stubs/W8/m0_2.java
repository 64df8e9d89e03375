// Stand-in for gRPC Status under its obfuscated name (hubs-2 area; written by hubs-3 for AppController): holds an rpc.Status.
package W8;

import rpc.Status;

public class m0_2 {
    public final Status status;

    public m0_2(Status status) {
        this.status = status;
    }

    /**
     * Gives the short code(description) form, unlike gRPC's fuller Status.toString.
     */
    @Override
    public String toString() {
        return status.code + (status.description == null ? "" : "(" + status.description + ")");
    }
}
