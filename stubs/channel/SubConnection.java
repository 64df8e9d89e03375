// Stand-in for gRPC LoadBalancer.Subchannel: its addresses, its balancer bookkeeping and a way to ask it to connect.
package channel;

import balancer.ConnectionInfo;

public abstract class SubConnection {
    public final AddressGroup addressGroup;
    public final ConnectionInfo info = new ConnectionInfo();

    public SubConnection(AddressGroup addressGroup) {
        this.addressGroup = addressGroup;
    }

    public AddressGroup getAddressGroup() {
        return addressGroup;
    }

    public abstract void requestConnection();
}
