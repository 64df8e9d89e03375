// Stand-in for AndroidX SavedStateRegistry.SavedStateProvider under its obfuscated name: a() saves the state.
package Z1;

import android.os.Bundle;

public interface c_2 {
    Bundle a();
}
