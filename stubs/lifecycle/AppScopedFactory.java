// Stand-in for a Firebase SDK object built from the Application by a Dagger provider.
package lifecycle;

import android.app.Application;

public class AppScopedFactory {
    public final Application application;

    public AppScopedFactory(Application application) {
        this.application = application;
    }
}
