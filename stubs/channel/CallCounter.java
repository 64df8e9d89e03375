// Stand-in for gRPC LongCounter: counts calls.
package channel;

public interface CallCounter {
    void increment();
}
