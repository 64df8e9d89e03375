// Stand-in for a dependency-injected transport interface (nothing is called on it).
package provider;

public interface Transport {
}
