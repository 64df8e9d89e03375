/*
 * Applies the stored boolean to a Setter or a Visitor, with mode choosing which method receives
 * it.
 */
package app.dispatch2;

import app.common.Acceptor;
import app.common.Invoker;
import app.player.Setter;
import app.sync.Builder;

public final class BooleanAction implements Acceptor, Invoker {
    public final int mode;
    public final boolean flag;

    public BooleanAction(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object targetObject) {
        Setter setter = (Setter) targetObject;
        // Mode 3 sets the enabled state and every other mode sets the active state.
        switch (this.mode) {
            case 3:
                setter.setEnabled(this.flag);
                return;

            default:
                setter.setActive(this.flag);
                return;
        }
    }

    @Override
    public void accept(Object visitorObject) {
        Visitor visitor = (Visitor)visitorObject;
        // Mode 0 sets playing and mode 1 ignores the flag and syncs the Builder delegate after the
        // state and thread checks. Any other mode sets shuffled.
        switch (this.mode) {
            case 0:
                visitor.setPlaying(this.flag);
                return;
            case 1:
                visitor.verifyState();
                // With mode 1 the visitor's delegate must be a Builder, or this cast throws
                // ClassCastException.
                Builder builder = (Builder) visitor.delegate;
                builder.verifyThread();
                builder.internal.sync();
                return;

            default:
                visitor.setShuffled(this.flag);
                return;
        }
    }

}
