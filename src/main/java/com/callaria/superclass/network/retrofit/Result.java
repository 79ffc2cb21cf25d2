package com.callaria.superclass.network.retrofit;

/**
 * The server's envelope around every answer: code 0 means success and carries data; any other
 * code is a refusal described by msg.
 */
public class Result<T> {
    public static final int CODE_SUCCESS = 0;

    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == CODE_SUCCESS;
    }
}
