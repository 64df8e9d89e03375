// Stand-in for Kotlin Result.failure: hands on to kotlin.ResultKt.createFailure.
package outcomes;

import kotlin.ResultKt;

public final class Results {
    public static Object failure(Throwable cause) {
        return ResultKt.createFailure(cause);
    }
}
