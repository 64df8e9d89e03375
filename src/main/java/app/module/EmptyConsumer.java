/*
 * Consumer whose accept ignores its argument, including null, and has no effect.
 */
package app.module;

import functional.Consumer;

public final class EmptyConsumer implements Consumer {
    @Override
    public void accept(Object value) {}
}
