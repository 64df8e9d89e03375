// Stand-in for ExoPlayer AudioCapabilitiesReceiver (update(capabilities); provider, source) - misnamed.
package app.billing;

public class PurchaseManager {
}
