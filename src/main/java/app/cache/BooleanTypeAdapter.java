/*
 * Gson adapter that reads a Boolean from a JSON boolean, null, string or number token, never
 * yielding null, and writes a Boolean back as a JSON boolean or null.
 */
package app.cache;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class BooleanTypeAdapter extends TypeAdapter<Boolean> {

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        switch (peek) {
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                // A JSON null is consumed and mapped to false, not to a null Boolean.
                return false;
            case STRING:
                // Only the text "true" in any letter case gives true; "1" or "yes" give false.
                return "true".equalsIgnoreCase(in.nextString());
            case NUMBER:
                // Any integer above zero is true, so 2 gives true while 0 and -1 give false; a
                // fractional number makes nextInt throw.
                return in.nextInt() > 0;
            default:
                return false;
        }
    }

    @Override
    public void write(JsonWriter jsonWriter, Boolean bool) throws IOException {
        if (bool == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(bool);
        }
    }
}
