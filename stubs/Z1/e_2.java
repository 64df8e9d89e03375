// Stand-in for AndroidX SavedStateRegistryOwner under its obfuscated name: R() is its lifecycle.
package Z1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

public interface e_2 extends LifecycleOwner {
    t_2 R();
}
