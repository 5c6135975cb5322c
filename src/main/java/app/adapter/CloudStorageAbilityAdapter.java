/*
 * Lets Gson accept a cloud storage ability that arrives either as a full object or as one scalar.
 * An object is mapped by a separate default Gson. A boolean, string, number or null fills only
 * setEventStorage on a fresh bean, and string values pass through parseInt. A non-null bean is
 * written by that default Gson using its standard adapter for the bean's runtime class.
 */
package app.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.sellalio.camera.bean.devices.SupportAbilityBean;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CloudStorageAbilityAdapter extends TypeAdapter<SupportAbilityBean.CloudStorageAbilityBean> {
    private String tag = this.getClass().getSimpleName();

    /**
     * Returns 0 for null or empty text. Digit-only text is parsed, so "15" gives 15. "TRUE" or
     * "false" give 1 or 0. Everything else falls back to 0, including "-1", text with spaces, and
     * digit runs too large for int, because the parse error is caught.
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
    public void write(JsonWriter out, SupportAbilityBean.CloudStorageAbilityBean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The adapter comes from a new default Gson, so custom registrations on the calling
            // Gson are not involved here.
            TypeAdapter<SupportAbilityBean.CloudStorageAbilityBean> typeAdapter = (TypeAdapter<SupportAbilityBean.CloudStorageAbilityBean>) new Gson().getAdapter(value.getClass());
            typeAdapter.write(out, value);
        }
    }

    @Override
    public SupportAbilityBean.CloudStorageAbilityBean read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            SupportAbilityBean.CloudStorageAbilityBean ability = new SupportAbilityBean.CloudStorageAbilityBean();
            switch (token) {
                case BEGIN_OBJECT:
                    // A default Gson reads the nested object from the same reader and returns it,
                    // so the scalar bean above is discarded.
                    return new Gson().fromJson(in, SupportAbilityBean.CloudStorageAbilityBean.class);
                case BOOLEAN:
                    // For the scalar forms, only the event storage value is set, with true as 1
                    // and false as 0.
                    ability.setEventStorage(in.nextBoolean() ? 1 : 0);
                    break;
                case STRING:
                    ability.setEventStorage(parseInt(in.nextString()));
                    break;
                case NUMBER:
                    ability.setEventStorage(in.nextInt());
                    break;
                case NULL:
                    in.nextNull();
                    ability.setEventStorage(0);
                    break;
            }
            return ability;
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure is printed, and the caller gets null instead of a bean.
            return null;
        }
    }
}
