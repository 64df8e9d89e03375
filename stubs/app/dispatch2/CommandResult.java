// Stand-in for Media3 SessionResult: a result code with extras.
package app.dispatch2;

import android.os.Bundle;

public class CommandResult {
    public final int resultCode;
    public final Bundle extras;

    public CommandResult(int resultCode) {
        this.resultCode = resultCode;
        this.extras = Bundle.EMPTY;
    }
}
