/*
 * Lets Gson read an alarm-extension ability either as a JSON object or as a bare scalar. A JSON
 * object goes to a separate default Gson for field-by-field mapping. A boolean, string, number or
 * null becomes the alarm time plan of an otherwise default bean, and strings go through parseInt.
 * A non-null value is written by the default Gson's adapter for its runtime class.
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

public class AlarmExAbilityAdapter extends TypeAdapter<SupportAbilityBean.AlarmExAbility> {
    private String tag = this.getClass().getSimpleName();

    /**
     * Null or empty gives 0, and an all-digit string is parsed, so "42" gives 42. "true" and
     * "false" in any case give 1 and 0. Anything else gives 0, such as "-3", " 5", or a digit
     * string past the int range, whose exception is caught.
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
    public void write(JsonWriter out, SupportAbilityBean.AlarmExAbility value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A new default Gson has none of the caller's registered adapters, so this finds
            // Gson's standard adapter for the class.
            TypeAdapter<SupportAbilityBean.AlarmExAbility> typeAdapter = (TypeAdapter<SupportAbilityBean.AlarmExAbility>) new Gson().getAdapter(value.getClass());
            typeAdapter.write(out, value);
        }
    }

    @Override
    public SupportAbilityBean.AlarmExAbility read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            SupportAbilityBean.AlarmExAbility ability = new SupportAbilityBean.AlarmExAbility();
            switch (token) {
                case BEGIN_OBJECT:
                    // The nested object is read from this same reader, and the result takes the
                    // place of the bean built above.
                    return new Gson().fromJson(in, SupportAbilityBean.AlarmExAbility.class);
                case BOOLEAN:
                    // The scalar branches set only the alarm time plan: true is stored as 1 and
                    // false as 0.
                    ability.setAlarmTimePlan(in.nextBoolean() ? 1 : 0);
                    break;
                case STRING:
                    ability.setAlarmTimePlan(parseInt(in.nextString()));
                    break;
                case NUMBER:
                    ability.setAlarmTimePlan(in.nextInt());
                    break;
                case NULL:
                    in.nextNull();
                    ability.setAlarmTimePlan(0);
                    break;
            }
            return ability;
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O error is printed, and null is returned in place of a bean.
            return null;
        }
    }
}
