// Stand-in for Firebase components' ComponentFactory: makes a component from its container.
package app.intercept;

import app.components.PreferenceBatch;

public interface Interceptor {
    Object create(PreferenceBatch container);
}
