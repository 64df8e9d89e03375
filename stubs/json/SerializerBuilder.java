// Stand-in for Gson GsonBuilder: hands on to com.google.gson.GsonBuilder.
package json;

import com.google.gson.GsonBuilder;

public class SerializerBuilder {
    public final GsonBuilder builder = new GsonBuilder();

    public SerializerBuilder configure() {
        builder.setLenient();
        return this;
    }

    public Serializer create() {
        return new Serializer(builder.create());
    }
}
