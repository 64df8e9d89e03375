/*
 * Applies the stored float to a Visitor or a Setter, with mode choosing the visitor call.
 */
package app.dispatch2;

import app.common.Acceptor;
import app.common.Invoker;
import app.player.Setter;
import app.sync.Builder;

public final class FloatAction implements Acceptor, Invoker {
    public final int mode;
    public final float value;

    public FloatAction(int mode, float value) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void accept(Object visitorObject) {
        Visitor visitor;
        // Mode 0 sets the playback speed. Any other mode checks the visitor's state and then sets
        // the volume on its Builder delegate.
        switch (this.mode) {
            case 0:
                visitor = (Visitor) visitorObject;
                visitor.setSpeed(this.value);
                return;
            default:
                visitor = (Visitor) visitorObject;
                float f = this.value;
                visitor.verifyState();
                ((Builder) visitor.delegate).setVolume(f);
                return;
        }
    }

    @Override
    public void invoke(Object targetObject) {
        ((Setter) targetObject).setValue(this.value);
    }

}
