// Stand-in for Play services Api: the name of an API a client serves.
package api;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
