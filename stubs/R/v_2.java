// Stand-in for an R8-merged lambda class: Gson's EnumSet ObjectConstructor (kind 8, D = the EnumSet type) and leanback's keyboard-dismiss listener (D = its SearchBar).
package R;

import com.google.gson.JsonIOException;

import creation.InstanceFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public class v_2 implements InstanceFactory {
    public final int kind;
    public final Object D;

    public v_2(int kind, Object value) {
        this.kind = kind;
        this.D = value;
    }

    @Override
    public Object construct() {
        Type type = (Type) D;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
        }
        throw new JsonIOException("Invalid EnumSet type: " + type);
    }
}
