/*
 * Gives Gson two ways to read a 4G ability: a JSON object, or a lone scalar. Objects are mapped by
 * a separate default Gson. A boolean, string, number or null is stored through setFourgEnable on a
 * new bean, and strings are converted with parseInt. When writing, a non-null bean goes through
 * the default Gson's adapter for its runtime class.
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

public class FourgAbilityAdapter extends TypeAdapter<SupportAbilityBean.FourgAbilityBean> {
    private String tag = this.getClass().getSimpleName();

    /**
     * Converts text leniently. Null or "" gives 0, and digits alone are parsed, so "2" gives 2.
     * "true" and "false" in any letter case give 1 and 0. Signed, spaced, non-numeric or
     * out-of-range text returns 0, because a parse exception is caught.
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
    public void write(JsonWriter out, SupportAbilityBean.FourgAbilityBean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The default Gson created here holds none of the caller's custom adapters, so it
            // resolves the standard adapter for the runtime class.
            TypeAdapter<SupportAbilityBean.FourgAbilityBean> typeAdapter = (TypeAdapter<SupportAbilityBean.FourgAbilityBean>) new Gson().getAdapter(value.getClass());
            typeAdapter.write(out, value);
        }
    }

    @Override
    public SupportAbilityBean.FourgAbilityBean read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            SupportAbilityBean.FourgAbilityBean ability = new SupportAbilityBean.FourgAbilityBean();
            switch (token) {
                case BEGIN_OBJECT:
                    // Object input is read in full from the same reader by a default Gson, and
                    // that result is what gets returned.
                    return new Gson().fromJson(in, SupportAbilityBean.FourgAbilityBean.class);
                case BOOLEAN:
                    // Scalar input sets only the 4G enable value, with true as 1 and false as 0.
                    ability.setFourgEnable(in.nextBoolean() ? 1 : 0);
                    break;
                case STRING:
                    ability.setFourgEnable(parseInt(in.nextString()));
                    break;
                case NUMBER:
                    ability.setFourgEnable(in.nextInt());
                    break;
                case NULL:
                    in.nextNull();
                    ability.setFourgEnable(0);
                    break;
            }
            return ability;
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O error the stack trace is printed, and null is returned.
            return null;
        }
    }
}
