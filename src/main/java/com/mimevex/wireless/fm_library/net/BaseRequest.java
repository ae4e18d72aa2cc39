/*
 * Base for request objects: each instance gets an id from IDGenerator when constructed, and
 * subclasses supply the URL. The object's own fields are serialized with Gson as the request body,
 * and null is returned when nothing is serialized.
 */
package com.mimevex.wireless.fm_library.net;

import com.mimevex.wireless.fm_library.tools.IDGenerator;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseRequest {
    /**
     * Gson skips transient fields, so this id never appears in the JSON output.
     */
    private transient String id;

    public BaseRequest() {
        id = IDGenerator.generateIdBySystemTime();
    }

    public String getId() {
        return id;
    }

    public abstract String getUrl();

    public String wrapUrl(String urlStr) {
        return urlStr;
    }

    public String toJson() {
        String json = new Gson().toJson(this);
        if (json.trim().equals("{}")) {
            json = null;
        }
        return json;
    }

    public String toPropertyFilterJson(){
        String json = new Gson().toJson(this);
        if (json.trim().equals("{}")) {
            json = null;
        }else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Drops an "id" key that a subclass's own fields may put into the JSON.
                jsonObject.remove("id");
                json = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                json = null;
            }
        }
        return json;
    }
}
