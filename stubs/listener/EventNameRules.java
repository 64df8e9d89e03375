// Stand-in for Firebase's analytics-connector rules: event names reserved for the SDK.
package listener;

import com.google.common.collect.ImmutableList;

import collect.ItemList;
import collect.Key;

public final class EventNameRules {
    public static final Key RESERVED = new ItemList(ImmutableList.of("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire"));
}
