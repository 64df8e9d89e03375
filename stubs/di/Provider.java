// Stand-in for javax.inject.Provider under the Dagger modules' name: extends javax.inject.Provider.
package di;

public interface Provider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
