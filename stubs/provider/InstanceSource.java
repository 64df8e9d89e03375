// Stand-in for javax.inject.Provider under a third name: the same provider as di.Provider.
package provider;

public interface InstanceSource extends Provider {
}
