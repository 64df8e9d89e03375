// Stand-in for Gson ConstructorConstructor's throwing ObjectConstructor (kinds 2, 3): construct() throws Gson's JsonIOException with the message.
package F3;

import com.google.gson.JsonIOException;

import creation.InstanceFactory;

public class n_2 implements InstanceFactory {
    public final int kind;
    public final String message;

    public n_2(int kind, String message, boolean unused) {
        this.kind = kind;
        this.message = message;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(message);
    }
}
