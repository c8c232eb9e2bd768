/*
 * Fields have no setters or constructor, so only reflection-based deserialization fills them;
 * unset ones read false or null.
 */
package me.goldze.mvvmhabit.http;

/**
 * The server's envelope {result, message, data}.
 */
public class BaseResponse<T> {
    private boolean result;
    private String message;
    private T data;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
