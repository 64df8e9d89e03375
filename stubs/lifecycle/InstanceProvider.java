// Stand-in for a Dagger Provider: provide() gives the instance.
package lifecycle;

public interface InstanceProvider {
    Object provide();
}
