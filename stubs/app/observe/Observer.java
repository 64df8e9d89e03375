// Stand-in for Firebase components' ComponentFactory: creates a component from its container.
package app.observe;

import app.components.PreferenceBatch;

public interface Observer {
    Object create(PreferenceBatch container);
}
