// Stand-in for Gson ConstructorConstructor's ObjectConstructor for uninstantiable types (kind 4): construct() throws Gson's JsonIOException with the reason.
package E1;

import com.google.gson.JsonIOException;

import creation.InstanceFactory;

public class G_2 implements InstanceFactory {
    public final String reason;
    public final int kind;

    public G_2(String reason, int kind) {
        this.reason = reason;
        this.kind = kind;
    }

    @Override
    public Object construct() {
        throw new JsonIOException(reason);
    }
}
