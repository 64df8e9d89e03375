// Stand-in for the AdMob internal request builder data (test devices, network extras, keywords).
package ads;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class AdRequestBuilder {
    public final HashSet<String> testDevices = new HashSet<>();
    public final Bundle extras = new Bundle();
    public final Bundle customTargeting = new Bundle();
    public final HashSet<String> keywords = new HashSet<>();
    public final List<String> contentUrls = new ArrayList<>();
    public final HashSet<String> exclusions = new HashSet<>();
    public long timestamp = 60000L;
    public int contentMode = -1;
    public boolean familyFlag;
    public int childDirectedTag = -1;
}
