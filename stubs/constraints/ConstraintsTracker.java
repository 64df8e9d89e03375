// Stand-in for WorkManager WorkConstraintsTracker: checks the tracked work specs' constraints.
package constraints;

import java.util.ArrayList;

import shared.WorkSpecRecord;
import tracking.TrackerGroup;

public final class ConstraintsTracker {
    public final TrackerGroup trackers;
    public final Object callback;
    private final ArrayList<WorkSpecRecord> specs = new ArrayList<>();

    public ConstraintsTracker(TrackerGroup trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void replace(Iterable workSpecs) {
        specs.clear();
        for (Object spec : workSpecs) {
            specs.add((WorkSpecRecord) spec);
        }
    }

    /**
     * Only the network requirement is checked here, unlike WorkManager, which also weighs battery,
     * storage and idle constraints.
     */
    public boolean allConstraintsMet(String id) {
        for (WorkSpecRecord spec : specs) {
            if (spec.id.equals(id) && spec.requiresNetwork && !trackers.networkConnected()) {
                return false;
            }
        }
        return true;
    }
}
