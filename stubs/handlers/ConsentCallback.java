// Stand-in for the UMP OnConsentInfoUpdateSuccessListener.
package handlers;

public interface ConsentCallback {
}
