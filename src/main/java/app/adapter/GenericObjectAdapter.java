/*
 * Reads loosely typed JSON into int values, lists or null, and writes arbitrary objects back out.
 * Strings, booleans and numbers all become int: strings go through parseInt and booleans become 1
 * or 0. Arrays become lists read recursively, and objects or other tokens are skipped as null. For
 * example, ["7", true, 3, {"a":1}] reads as [7, 1, 3, null].
 */
package app.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GenericObjectAdapter extends TypeAdapter<Object> {
    private String tag = this.getClass().getSimpleName();

    /**
     * Digit-only text is parsed, and "true" and "false" map to 1 and 0 in any case. Empty, signed,
     * non-numeric or out-of-range text falls back to 0.
     */
    public static int parseInt(String numStr) {
        if (numStr == null || numStr.length() == 0) {
            return 0;
        }
        try {
            Pattern pattern = Pattern.compile("[0-9]*");
            Matcher isNum = pattern.matcher(numStr);
            if (isNum.matches()) {
                return Integer.valueOf(numStr);
            } else if (numStr.equalsIgnoreCase("true")) {
                return 1;
            } else if (numStr.equalsIgnoreCase("false")) {
                return 0;
            } else if (numStr.equals("1")) {
                return 1;
            } else if (numStr.equals("0")) {
                return 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public Object read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case STRING:
                return parseInt(reader.nextString());
            case BOOLEAN:
                return reader.nextBoolean() ? 1 : 0;
            case NUMBER:
                return reader.nextInt();
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                reader.beginArray();
                while (reader.hasNext()) {
                    // Each element goes back through read, so nested arrays become nested lists.
                    list.add(read(reader));
                }
                reader.endArray();
                return list;
            case NULL:
                reader.nextNull();
                return null;
            default:
                // skipValue consumes the entire value, including a nested object, so the reader is
                // left at the next token.
                reader.skipValue();
                return null;
        }
    }

    @Override
    public void write(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
            return;
        }
        TypeAdapter typeAdapter = new Gson().getAdapter(value.getClass());
        // Gson gives its ObjectTypeAdapter for a value whose class is plain Object. Such a value
        // has no fields, so it is written as {}.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            writer.beginObject();
            writer.endObject();
            return;
        }
        typeAdapter.write(writer, value);
    }
}
