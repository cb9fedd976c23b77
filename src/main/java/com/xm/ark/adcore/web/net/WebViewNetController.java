package com.xm.ark.adcore.web.net;

import android.content.Context;

import com.xm.ark.base.net.BaseNetController;

/**
 * The requests of the web pages' tasks, such as a web task's award.
 */
public class WebViewNetController extends BaseNetController {

    public WebViewNetController(Context context) {
        super(context);
    }
}
