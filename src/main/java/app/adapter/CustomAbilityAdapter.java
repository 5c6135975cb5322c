/*
 * Reads a custom ability from JSON given either as an object or as a single scalar value. An
 * object goes through a separate default Gson. A boolean, string, number or null becomes the value
 * passed to setTfPercentageDisplay on a fresh bean, and strings are converted with parseInt. A
 * non-null bean is written with the default Gson's adapter for its runtime class.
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

public class CustomAbilityAdapter extends TypeAdapter<SupportAbilityBean.CustomAbility> {
    private String tag = this.getClass().getSimpleName();

    /**
     * Empty or null input yields 0, and pure digits are parsed, so "100" gives 100. "true" and
     * "false" are matched without case and give 1 and 0. A leading sign, whitespace, other text,
     * or a digit string beyond int range all end in 0.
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
    public void write(JsonWriter out, SupportAbilityBean.CustomAbility value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Building a fresh default Gson means the bean is written by Gson's standard handling,
            // not by an adapter the caller registered.
            TypeAdapter<SupportAbilityBean.CustomAbility> typeAdapter = (TypeAdapter<SupportAbilityBean.CustomAbility>) new Gson().getAdapter(value.getClass());
            typeAdapter.write(out, value);
        }
    }

    @Override
    public SupportAbilityBean.CustomAbility read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            SupportAbilityBean.CustomAbility ability = new SupportAbilityBean.CustomAbility();
            switch (token) {
                case BEGIN_OBJECT:
                    // An object token is handed whole to a default Gson, which consumes it from
                    // this reader and returns its own bean.
                    return new Gson().fromJson(in, SupportAbilityBean.CustomAbility.class);
                case BOOLEAN:
                    // Each scalar case touches only setTfPercentageDisplay, storing true as 1 and
                    // false as 0.
                    ability.setTfPercentageDisplay(in.nextBoolean() ? 1 : 0);
                    break;
                case STRING:
                    ability.setTfPercentageDisplay(parseInt(in.nextString()));
                    break;
                case NUMBER:
                    ability.setTfPercentageDisplay(in.nextInt());
                    break;
                case NULL:
                    in.nextNull();
                    ability.setTfPercentageDisplay(0);
                    break;
            }
            return ability;
        } catch (IOException e) {
            e.printStackTrace();
            // IOException is printed, and null is returned, so the receiving field stays null.
            return null;
        }
    }
}
