// Stand-in for gRPC OutlierDetection SuccessRateEjection config.
package ejection;

public final class SuccessRateSettings {
    public final Object stdevFactor;
    public final Object enforcementPercentage;
    public final Object minimumHosts;
    public final Object requestVolume;

    public SuccessRateSettings(Integer stdevFactor, Integer enforcementPercentage, Integer minimumHosts, Integer requestVolume) {
        this.stdevFactor = stdevFactor;
        this.enforcementPercentage = enforcementPercentage;
        this.minimumHosts = minimumHosts;
        this.requestVolume = requestVolume;
    }
}
