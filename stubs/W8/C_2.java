// Stand-in for a gRPC channelz entry (InternalInstrumented) (hubs-2 area; written by hubs-3 for AppController): the transport it records.
package W8;

public class C_2 {
    public final Object instrumented;

    public C_2(Object instrumented) {
        this.instrumented = instrumented;
    }
}
