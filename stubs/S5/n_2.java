// Stand-in for Gson under its obfuscated name (e = toJsonTree): hands on to com.google.gson.Gson through json.Serializer.
package S5;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import json.Serializer;

public class n_2 extends Serializer {
    public n_2() {
    }

    public n_2(Gson gson) {
        super(gson);
    }

    /** A JSON object comes back as an s_2, any other tree as Gson's JsonElement. */
    public Object e(Object src) {
        JsonElement tree = gson.toJsonTree(src);
        return tree.isJsonObject() ? new s_2(tree.getAsJsonObject()) : tree;
    }
}
