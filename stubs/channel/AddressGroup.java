// Stand-in for gRPC EquivalentAddressGroup: a list of addresses with attributes, equal when both are.
package channel;

import java.util.List;

public final class AddressGroup {
    public final List addresses;
    public final Attrs attrs;

    public AddressGroup(List addresses, Attrs attrs) {
        this.addresses = addresses;
        this.attrs = attrs;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AddressGroup && ((AddressGroup) other).addresses.equals(addresses)
                && ((AddressGroup) other).attrs.equals(attrs);
    }

    @Override
    public int hashCode() {
        return addresses.hashCode();
    }
}
