// Stand-in for the Play services measurement network callback: the outcome of one request.
package measurement;

import java.io.IOException;
import java.util.Map;

public interface RequestCallback {
    void onRequestFinished(String appId, int status, IOException error, byte[] body, Map headers);
}
