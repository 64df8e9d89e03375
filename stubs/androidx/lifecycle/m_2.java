// Stand-in for AndroidX Lifecycle.State under its obfuscated name.
package androidx.lifecycle;

public enum m_2 {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
