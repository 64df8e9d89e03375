// Stand-in for a dependency-injected clock.
package provider;

public interface TimeSource {
    long now();
}
