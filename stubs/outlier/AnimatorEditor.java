// Stand-in for gRPC OutlierDetectionLoadBalancerConfig: ejection times and the two ejection algorithms' settings.
package outlier;

import app.dispatch3.FailurePercentageSettings;

import ejection.SuccessRateSettings;

public final class AnimatorEditor {
    public final Long baseEjectionNanos;
    public final Long maxEjectionNanos;
    public final Integer maxEjectionPercent;
    public final SuccessRateSettings successRateEjection;
    public final FailurePercentageSettings failurePercentageEjection;

    /**
     * Unlike gRPC's config, there is no interval field and no defaults, so any field may stay
     * null.
     */
    public AnimatorEditor(Long baseEjectionNanos, Long maxEjectionNanos, Integer maxEjectionPercent,
            SuccessRateSettings successRateEjection, FailurePercentageSettings failurePercentageEjection) {
        this.baseEjectionNanos = baseEjectionNanos;
        this.maxEjectionNanos = maxEjectionNanos;
        this.maxEjectionPercent = maxEjectionPercent;
        this.successRateEjection = successRateEjection;
        this.failurePercentageEjection = failurePercentageEjection;
    }
}
