// Stand-in for DataTransport's JobInfoSchedulerService: no transport backend is uploaded to, so a job has no work.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int C;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Returns false at once; DataTransport starts an upload and returns true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
