// Stand-in for ARouter's HandlerException, thrown for an invalid path.
package com.alibaba.android.arouter.exception;

public class HandlerException extends RuntimeException {
    public HandlerException(String detailMessage) {
        super(detailMessage);
    }
}
