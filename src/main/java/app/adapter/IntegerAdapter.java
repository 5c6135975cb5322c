/*
 * Gson adapter for Integer that accepts ints sent as strings or booleans. For example, "12" reads
 * as 12 and true reads as 1. JSON null or an unexpected token reads as 0, not null. Writing keeps
 * null as null and writes other values as numbers.
 */
package app.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.Logger;

public class IntegerAdapter extends TypeAdapter<Integer> {

    public static int parseInt(String numStr) {
        // Each raw string is logged before conversion. The rules then match the other adapters'
        // parseInt, giving 0 for empty, signed, non-numeric or out-of-range text.
        Logger.i("IntTypeAdapter","toInteger name = " + numStr);
        if (numStr==null || numStr.length()==0){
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
    public Integer read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case STRING:
                return parseInt(reader.nextString());
            case BOOLEAN:
                return reader.nextBoolean() ? 1 : 0;
            case NUMBER:
                return reader.nextInt();
            case NULL:
                reader.nextNull();
                // Null is consumed and mapped to 0, so this read never returns a null Integer.
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public void write(JsonWriter writer, Integer value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            writer.value(value);
        }
    }
}
