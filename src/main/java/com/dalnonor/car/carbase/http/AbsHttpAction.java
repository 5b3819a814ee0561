package com.dalnonor.car.carbase.http;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request: a path relative to the server URL, its parameters and the parser of its reply.
 * Sent through HttpManager.send or execute.
 */
public abstract class AbsHttpAction {

    /** The other name under which callers register a listener. */
    public interface ActionCallback extends ActionListener {
    }

    protected String path;
    protected WeakReference<ActionListener> listener = new WeakReference<ActionListener>(null);
    // Held while the request runs, so a listener made only for this request is not collected.
    ActionListener target;
    final Map<String, String> params = new LinkedHashMap<String, String>();
    final Map<String, File> files = new LinkedHashMap<String, File>();

    public AbsHttpAction(String path) {
        this.path = path;
    }

    protected abstract Object parseResponse(JSONObject json) throws JSONException;

    protected void fillParams() {
    }

    protected void buildParams() {
    }

    public void setListener(ActionListener listener) {
        this.target = listener;
        this.listener = new WeakReference<ActionListener>(listener);
    }

    public void setCallback(ActionCallback callback) {
        setListener(callback);
    }

    protected void putParam(String key, String value) {
        params.put(key, value == null ? "" : value);
    }

    protected void putParam(String key, long value) {
        params.put(key, String.valueOf(value));
    }

    protected void putFile(String key, File file) {
        files.put(key, file);
    }

    protected void addParam(String key, String value) {
        putParam(key, value);
    }

    protected void addParam(String key, long value) {
        putParam(key, value);
    }

    protected void addParam(String key, File file) {
        putFile(key, file);
    }
}
