// Stand-in for WorkManager WorkSpec: the work's id, worker class and network constraint.
package shared;

public final class WorkSpecRecord {
    public final String id;
    public final String workerClassName;
    public final boolean requiresNetwork;

    public WorkSpecRecord(String id, String workerClassName, boolean requiresNetwork) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.requiresNetwork = requiresNetwork;
    }
}
