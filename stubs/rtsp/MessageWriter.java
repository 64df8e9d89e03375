// Stand-in for Media3 RtspMessageChannel and its Sender: writes RTSP messages (lines joined with CRLF) to the socket output.
package rtsp;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class MessageWriter {
    public final OutputStream output;
    public final MessageWriter owner = this;
    public boolean closed;
    public common.CallbackHolder listener;

    public MessageWriter(OutputStream output) {
        this.output = output;
    }

    public void send(List lines) {
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            message.append(lines.get(i));
            if (i < lines.size() - 1) {
                message.append(RtspMessages.CRLF);
            }
        }
        try {
            // Written synchronously, and a failure only sets closed; Media3 writes on a sender
            // thread and reports failures.
            output.write(message.toString().getBytes(StandardCharsets.UTF_8));
            output.flush();
        } catch (IOException e) {
            closed = true;
        }
    }
}
