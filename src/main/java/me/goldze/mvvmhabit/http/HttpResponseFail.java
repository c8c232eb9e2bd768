/*
 * Callback taking the Throwable of a failed request.
 */
package me.goldze.mvvmhabit.http;

public interface HttpResponseFail {
    void fail(Throwable e);
}
