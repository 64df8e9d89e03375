// Stand-in for the Play services measurement EventParcel.
package app.consent;

public class EventParcel {
}
