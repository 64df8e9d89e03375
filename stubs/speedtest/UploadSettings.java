// Stand-in for JSpeedTest's upload settings (payload storage mode, chunk size), written from the upload task that reads them.
package speedtest;

public class UploadSettings {
    // 1 keeps the payload in memory; any other mode reads it from a temporary file.
    public int payloadMode = 1;
    public int chunkSize = 65535;
}
