// Stand-in for the Play services ads VersionInfoParcel (the SDK version string).
package common;

public final class ClientInfo {
    public final String version;

    public ClientInfo(String version) {
        this.version = version;
    }
}
