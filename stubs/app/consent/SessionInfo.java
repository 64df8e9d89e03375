// Stand-in for the Play services measurement parcel answering a service's app metadata call.
package app.consent;

public class SessionInfo {
}
