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

/**
 * Handles both the object form and a single scalar. The scalar goes into direction and the other
 * fields keep their defaults.
 */
public class PtzAbilityAdapter extends TypeAdapter<SupportAbilityBean.PtzAbilityBean> {
    private String tag = this.getClass().getSimpleName();

    /**
     * "12" gives 12 and "True" gives 1. "-1", "x", "" and null give 0, as does a digit string
     * beyond int range, whose parse error is caught.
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
    public void write(JsonWriter out, SupportAbilityBean.PtzAbilityBean value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Serialized by a plain Gson for the runtime class, so it is always emitted as an
            // object.
            TypeAdapter<SupportAbilityBean.PtzAbilityBean> typeAdapter = (TypeAdapter<SupportAbilityBean.PtzAbilityBean>) new Gson().getAdapter(value.getClass());
            typeAdapter.write(out, value);
        }
    }

    @Override
    public SupportAbilityBean.PtzAbilityBean read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            SupportAbilityBean.PtzAbilityBean ability = new SupportAbilityBean.PtzAbilityBean();
            switch (token) {
                case BEGIN_OBJECT:
                    // The object form is read by a fresh Gson, not by this adapter.
                    return new Gson().fromJson(in, SupportAbilityBean.PtzAbilityBean.class);
                case BOOLEAN:
                    ability.setDirection(in.nextBoolean() ? 1 : 0);
                    break;
                case STRING:
                    ability.setDirection(parseInt(in.nextString()));
                    break;
                case NUMBER:
                    ability.setDirection(in.nextInt());
                    break;
                case NULL:
                    in.nextNull();
                    ability.setDirection(0);
                    break;
            }
            return ability;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
