// Stand-in for the UMP consent SDK's callback factory.
package consentform;

public final class CallbackFactory {
}
