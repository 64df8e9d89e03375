// Stand-in for Firebase In-App Messaging's campaign content: its triggers and whether it is a test campaign.
package app.inapp.campaign;

import java.util.ArrayList;
import java.util.List;

import app.inapp.trigger.TriggerCondition;

public class Session {
    public final List<TriggerCondition> triggers = new ArrayList<>();
    public boolean test;

    public List<TriggerCondition> getTriggers() {
        return this.triggers;
    }

    public boolean isTest() {
        return this.test;
    }
}
