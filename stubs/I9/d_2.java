// Kotlin's coroutine Continuation (kotlin-stdlib) under its obfuscated name: the callback of a suspend call.
package I9;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation {
}
