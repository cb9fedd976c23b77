package com.obraren.tool.network.response;

/** The result of a network request. */
public interface IResponse<T> {

    void onSuccess(T data);

    void onFailure(String code, String msg);
}
