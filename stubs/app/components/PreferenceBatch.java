// Stand-in for Firebase components' ComponentContainer: what a component factory is built from.
package app.components;

public interface PreferenceBatch {
}
