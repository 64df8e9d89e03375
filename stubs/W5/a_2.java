// Stand-in for Gson TypeToken: hands on to com.google.gson.reflect.TypeToken for the raw class (a) and the type (b).
package W5;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class a_2 {
    public final Class a;
    public final Type b;

    public a_2(Type type) {
        TypeToken<?> token = TypeToken.get(type);
        this.a = token.getRawType();
        this.b = token.getType();
    }
}
