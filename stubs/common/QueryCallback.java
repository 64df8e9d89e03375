// Stand-in for the Play services ads offline-ping query callback, under the name the ping database helper uses.
package common;

import offline.PingCallback;

public interface QueryCallback extends PingCallback {
}
