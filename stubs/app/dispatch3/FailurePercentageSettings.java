// Stand-in for gRPC OutlierDetection FailurePercentageEjection config.
package app.dispatch3;

public final class FailurePercentageSettings {
    public final Object threshold;
    public final Object enforcementPercentage;
    public final Object minimumHosts;
    public final Object requestVolume;

    /**
     * No range or null checks here, unlike gRPC's builder.
     */
    public FailurePercentageSettings(Integer threshold, Integer enforcementPercentage, Integer minimumHosts, Integer requestVolume) {
        this.threshold = threshold;
        this.enforcementPercentage = enforcementPercentage;
        this.minimumHosts = minimumHosts;
        this.requestVolume = requestVolume;
    }
}
