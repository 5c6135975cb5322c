/*
 * Turns JSON into an object of the requested class with Gson, taking the text either directly
 * (fromJson2) or from an app asset (fromAsset, through readAsset). readAsset reads the asset as
 * UTF-8. If opening or reading fails, it prints the stack trace and returns whatever text it had
 * gathered, which can be empty.
 */
package app.chart;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtils {
    public static <T> T fromAsset(Context context, String AssertFileName, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(readAsset(context, AssertFileName),clazz);
    }


    public static <T> T fromJson2(String jsonStr, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(jsonStr,clazz);
    }

    /**
     * 读取Assets目录下的文件，并保存为String类型
     */
    public static String readAsset(Context context, String AssertFileName) {

        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;

        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(AssertFileName), "utf-8"));
            String line;
            // Lines are appended with no separator, so any line breaks in the asset are dropped
            // from the returned text.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }
}
