/*
 * Single deferred action; whatever runner holds it calls execute.
 */
package app.main;

/** A refresh that a UiTaskRunner (kind 12) starts later on the main thread. */
public interface RefreshTask {
    void execute();
}
