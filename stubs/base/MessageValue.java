// Stand-in for a gRPC call's request message (ClientCall's ReqT); created here by hubs-2 for the call stand-ins.
package base;

public class MessageValue {
}
