// Stand-in for Firebase In-App Messaging's ExperimentPayload: an A/B experiment a campaign belongs to.
package inapp;

public class ExperimentPayload {
    public String experimentId = "";
    public String variantId = "";
    public String triggerEvent = "";
    public long startTimeMillis;
    public long triggerTimeoutMillis;
    public long timeToLiveMillis;

    public String getExperimentId() {
        return this.experimentId;
    }

    public String getVariantId() {
        return this.variantId;
    }

    public String getTriggerEvent() {
        return this.triggerEvent;
    }

    public long getStartTimeMillis() {
        return this.startTimeMillis;
    }

    public long getTriggerTimeoutMillis() {
        return this.triggerTimeoutMillis;
    }

    public long getTimeToLiveMillis() {
        return this.timeToLiveMillis;
    }

    /**
     * Gives only the experiment and variant ids, where a protobuf message's toString lists its
     * fields.
     */
    @Override
    public String toString() {
        return this.experimentId + ":" + this.variantId;
    }
}
