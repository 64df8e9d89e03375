/*
 * Supplies shared dependencies: Android context, clock, executor, logger and a settings
 * TaskExecutor.
 */
package app.consent;

import android.content.Context;

import clock.Clock;
import executor.AppExecutor;

public interface ComponentProvider {
    Context getContext();

    Clock getClock();

    AppExecutor getExecutor();

    AppLogger getLogger();

    TaskExecutor getSettings();
}
