/*
 * Reads text assets bundled with the app through the context's AssetManager, either as a plain
 * string or parsed into a JSONObject. Both methods read line by line and join the lines with no
 * separator, so line breaks are dropped. That does not matter for JSON, but it changes multi-line
 * text. Failures are printed and returned as null instead of being thrown.
 */
package com.zenmerix.doctor.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeJsonUtil {

    /**
     * The text of the asset fileName (e.g. "configdata/test.json"), or null when it is missing.
     */
    public static String parseString(Context context, String fileName) {
        // Closing the reader also closes the asset stream, and try-with-resources does this even
        // when reading fails.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName)))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips the terminator, so an asset holding "a\nb" comes back as "ab".
                sb.append(line);
            }
            return sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when the asset cannot be opened or its text is not a JSON object, for example a
     * top-level array.
     */
    public static JSONObject parseJson(Context context, String fileName) {
        JSONObject jsonObject = null;
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = assetManager.open(fileName);

            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder sb = new StringBuilder();
            String temp;
            while ((temp = bufferedReader.readLine()) != null) {
                sb.append(temp);
            }

            jsonObject = new JSONObject(sb.toString());
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed here even when reading or parsing failed, and a failure
            // while closing is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (bufferedReader != null) {
                    bufferedReader.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return jsonObject;
    }


}
