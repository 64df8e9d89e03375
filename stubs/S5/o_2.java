// Stand-in for Gson GsonBuilder under its obfuscated name (b = configure, a = create): hands on through json.SerializerBuilder.
package S5;

import json.SerializerBuilder;

public class o_2 extends SerializerBuilder {
    public o_2 b() {
        configure();
        return this;
    }

    public n_2 a() {
        return new n_2(builder.create());
    }
}
