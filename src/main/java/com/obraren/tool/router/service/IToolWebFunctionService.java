package com.obraren.tool.router.service;

import android.content.Context;

/**
 * The web pages' functions, set up and released with the app.
 */
public interface IToolWebFunctionService {
    void init(Context context);

    void release(Context context);
}
