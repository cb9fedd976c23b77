/*
 * POSTs the device id as {"deviceId": id} to the device/activate path.
 */
package com.xm.ark.deviceActivate.controller;

import android.content.Context;

import com.xm.ark.base.net.BaseNetController;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Tells the backend that this device runs the app.
 */
public class DeviceActivateNetController extends BaseNetController {
    public static final String PATH = "device/activate";

    public DeviceActivateNetController(Context context) {
        super(context);
    }

    public void activate(String deviceId) {
        // Both listeners are null, so the answer and any error are dropped; the tag is the simple
        // class name.
        request(getTag(), PATH, new JSONObject(Collections.singletonMap("deviceId", deviceId)), null, null);
    }
}
