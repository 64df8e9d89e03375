// Stand-in for Gson JsonObject (b = addProperty): hands on to com.google.gson.JsonObject.
package S5;

import com.google.gson.JsonObject;

public class s_2 {
    public final JsonObject object;

    public s_2(JsonObject object) {
        this.object = object;
    }

    public void b(String property, String value) {
        object.addProperty(property, value);
    }

    @Override
    public String toString() {
        return object.toString();
    }
}
