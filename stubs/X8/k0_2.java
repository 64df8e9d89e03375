// Stand-in for gRPC ConnectionClientTransport (hubs-2 area; written by hubs-3 for AppController): c() is its log id.
package X8;

public interface k0_2 {
    LogId c();

    /** A transport's id (c) in logs and the channelz registry. */
    final class LogId {
        public final String type;
        public final long c;

        public LogId(String type, long id) {
            this.type = type;
            this.c = id;
        }

        @Override
        public String toString() {
            return type + "<" + c + ">";
        }
    }
}
