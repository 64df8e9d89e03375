// Stand-in for Firebase In-App Messaging's AbtIntegrationHelper: experiments are kept on the device, none is reported anywhere.
package display;

import java.util.ArrayList;
import java.util.List;

import abt.AbtException;
import abt.ExperimentInfo;

public class AbtIntegration {
    public final AbtTesting abtTesting = new AbtTesting();

    public static final class AbtTesting {
        public final List<ExperimentInfo> activeExperiments = new ArrayList<>();

        public void reportActiveExperiment(ExperimentInfo experiment) throws AbtException {
            if (experiment.experimentId == null || experiment.experimentId.isEmpty()) {
                throw new AbtException("The experiment id is missing");
            }
            this.activeExperiments.add(experiment);
        }
    }
}
