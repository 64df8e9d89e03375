// Stand-in for a Firebase SDK Dagger module holding the Application.
package lifecycle;

import android.app.Application;

public class AppHolder {
    public final Application application;

    public AppHolder(Application application) {
        this.application = application;
    }
}
