// Stand-in for JSpeedTest SpeedTestUtils: builds upload payload chunks and tells listeners of errors.
package speedutil;

import progress.SpeedTestListener;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.List;

public class SpeedTestUtils {
    /** A chunk of the payload from offset: from memory in mode 1, else from the file, zero-filled past its end. */
    public static byte[] payload(int mode, byte[] memory, RandomAccessFile file, long offset, int length) throws IOException {
        byte[] chunk = new byte[length];
        if (mode == 1 || file == null) {
            if (offset < memory.length) {
                System.arraycopy(memory, (int) offset, chunk, 0, (int) Math.min(length, memory.length - offset));
            }
        } else {
            file.seek(offset);
            int read = 0;
            while (read < length) {
                int n = file.read(chunk, read, length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        return chunk;
    }

    public static void reportError(String message, List listeners, boolean forceClose) {
        for (Object listener : listeners) {
            ((SpeedTestListener) listener).onError("SOCKET_TIMEOUT", message);
        }
    }

    public static void reportFailure(Object settings, boolean forceClose, List listeners, String message) {
        for (Object listener : listeners) {
            ((SpeedTestListener) listener).onError("SOCKET_ERROR", message);
        }
    }
}
