// Stand-in for javax.inject.Provider under another name: the same provider as di.Provider.
package provider;

public interface Provider extends di.Provider {
}
