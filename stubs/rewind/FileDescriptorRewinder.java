// Stand-in for Glide ParcelFileDescriptorRewinder: seeks the descriptor back to its start before each read.
package rewind;

import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import java.io.IOException;

public class FileDescriptorRewinder {
    final ParcelFileDescriptor fd;

    public FileDescriptorRewinder(ParcelFileDescriptor fd) {
        this.fd = fd;
    }

    public ParcelFileDescriptor rewind() throws IOException {
        try {
            Os.lseek(fd.getFileDescriptor(), 0, OsConstants.SEEK_SET);
        } catch (ErrnoException e) {
            throw new IOException(e);
        }
        return fd;
    }
}
