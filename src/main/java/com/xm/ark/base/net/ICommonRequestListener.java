package com.xm.ark.base.net;

/**
 * The answer of a request, or the message of its failure.
 */
public interface ICommonRequestListener<T> {
    void onSuccess(T answer);

    void onFail(String message);
}
