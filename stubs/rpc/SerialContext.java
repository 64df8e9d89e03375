// Stand-in for gRPC SynchronizationContext under the name the transport code uses.
package rpc;

public class SerialContext extends SerializingExecutor {
}
