// Stand-in for the Play services ads QueryInfoGenerationCallback, under the name the signal query uses.
package app.task;

import adcallbacks.LoadCallback;

public interface QueryCallback extends LoadCallback {
}
