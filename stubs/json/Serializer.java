// Stand-in for Gson: hands on to com.google.gson.Gson (the instance is transient, so a Serializer itself serializes as {}).
package json;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class Serializer {
    public final transient Gson gson;

    public Serializer() {
        this(new Gson());
    }

    public Serializer(Gson gson) {
        this.gson = gson;
    }

    public JsonWriter newWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void write(Object src, Type type, JsonWriter writer) throws IOException {
        try {
            gson.toJson(src, type, writer);
        } catch (JsonIOException e) {
            // Gson throws JsonIOException here; this stub rethrows it as an IOException,
            // unwrapping an IOException cause.
            throw e.getCause() instanceof IOException ? (IOException) e.getCause() : new IOException(e);
        }
    }
}
