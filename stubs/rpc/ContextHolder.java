// Stand-in for gRPC SecurityLevel.
package rpc;

public enum ContextHolder {
    NONE, INTEGRITY, PRIVACY_AND_INTEGRITY
}
