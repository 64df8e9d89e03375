// Stand-in for Firebase In-App Messaging's FetchEligibleCampaignsResponse: the campaigns a fetch returned.
package app.inapp.model;

import java.util.ArrayList;
import java.util.List;

import app.inapp.campaign.Session;

public class Snapshot {
    public final List<Session> sessions = new ArrayList<>();

    public List<Session> getSessions() {
        return this.sessions;
    }
}
