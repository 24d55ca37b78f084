/*
 * Serializable envelope for API replies, holding a status code, message, error code, success flag
 * and typed result. HttpClient reads the code and message, and SendMsgController reads success and
 * result.
 */
package com.dorvolia.land.network.model;

import java.io.Serializable;

public class BaseResponse<T> implements Serializable {
    public String code;
    public String message;
    public String errorCode;
    public T result;
    public boolean success;

    public String getCode() {
        return code;
    }
}
