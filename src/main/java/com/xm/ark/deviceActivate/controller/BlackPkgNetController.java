/*
 * Turns a list of installed package names and their source into one JSON body and POSTs it to the
 * device/black-pkg path through the base controller.
 */
package com.xm.ark.deviceActivate.controller;

import android.content.Context;

import com.android.volley.Response;
import com.xm.ark.base.net.BaseNetController;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reports to the backend the black-listed packages that are installed on this device.
 */
public class BlackPkgNetController extends BaseNetController {
    public static final String PATH = "device/black-pkg";

    public BlackPkgNetController(Context context) {
        super(context);
    }

    public void uploadInstalled(List<String> pkgNames, String source, Response.Listener<JSONObject> listener,
                                Response.ErrorListener errorListener) {
        Map<String, Object> params = new HashMap<>();
        // Wrapping the list makes it a JSON array: ["a.b"] with source "x" posts
        // {"pkgNames":["a.b"],"source":"x"}.
        params.put("pkgNames", new JSONArray(pkgNames));
        params.put("source", source);
        // The request is tagged with the simple class name, and either listener may be null.
        request(getTag(), PATH, new JSONObject(params), listener, errorListener);
    }
}
