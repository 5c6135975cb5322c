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
 * Either a JSON object or one scalar. The scalar fills recodeTimePlan only, and null maps to 0.
 */
public class StorageAbilityAdapter extends TypeAdapter<SupportAbilityBean.StorageAbility> {
    private String tag = this.getClass().getSimpleName();

    /**
     * Accepts unsigned digits and "true"/"false" in any case. Everything else, including a sign,
     * empty input or an int overflow, gives 0, e.g. "+2" gives 0.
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
    public void write(JsonWriter out, SupportAbilityBean.StorageAbility value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // A plain Gson writes the bean, so output is an object even for values read from a
            // scalar.
            TypeAdapter<SupportAbilityBean.StorageAbility> typeAdapter = (TypeAdapter<SupportAbilityBean.StorageAbility>) new Gson().getAdapter(value.getClass());
            typeAdapter.write(out, value);
        }
    }

    @Override
    public SupportAbilityBean.StorageAbility read(JsonReader in) {
        try {
            JsonToken token = in.peek();
            SupportAbilityBean.StorageAbility ability = new SupportAbilityBean.StorageAbility();
            switch (token) {
                case BEGIN_OBJECT:
                    // The object form is parsed by a plain Gson, not by this adapter.
                    return new Gson().fromJson(in, SupportAbilityBean.StorageAbility.class);
                case BOOLEAN:
                    ability.setRecodeTimePlan(in.nextBoolean() ? 1 : 0);
                    break;
                case STRING:
                    ability.setRecodeTimePlan(parseInt(in.nextString()));
                    break;
                case NUMBER:
                    ability.setRecodeTimePlan(in.nextInt());
                    break;
                case NULL:
                    in.nextNull();
                    ability.setRecodeTimePlan(0);
                    break;
            }
            return ability;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
