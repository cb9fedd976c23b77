package com.obraren.tools.sceneadsdk;

/**
 * The envelope of an answer to a web page's call: a code, the data and a message.
 */
public class CommonData<T> {
    public int code;
    public T data;
    public String message;
}
