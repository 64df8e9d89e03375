// Stand-in for the Play services ads internal AdRequest data (copied from the request builder).
package ads.client;

import android.os.Bundle;

import ads.AdRequestBuilder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EvaluationError {
    public final Set<String> keywords;
    public final Set<String> testDeviceIds;
    public final Bundle networkExtras;
    public final Bundle customExtras;
    public final List<String> contentUrls;
    public final Set<String> exclusions;
    public final long timestamp;
    public final int contentMode;
    public final boolean familyFlag;
    public final int childDirectedTag;

    public EvaluationError(AdRequestBuilder builder) {
        this.keywords = new HashSet<>(builder.keywords);
        this.testDeviceIds = new HashSet<>(builder.testDevices);
        this.networkExtras = new Bundle(builder.extras);
        this.customExtras = new Bundle(builder.customTargeting);
        this.contentUrls = new ArrayList<>(builder.contentUrls);
        this.exclusions = new HashSet<>(builder.exclusions);
        this.timestamp = builder.timestamp;
        this.contentMode = builder.contentMode;
        this.familyFlag = builder.familyFlag;
        this.childDirectedTag = builder.childDirectedTag;
    }
}
