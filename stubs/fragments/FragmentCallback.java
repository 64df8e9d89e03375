// Stand-in for an AndroidX fragment callback interface; the given code calls none of its methods.
package fragments;

public interface FragmentCallback {
}
