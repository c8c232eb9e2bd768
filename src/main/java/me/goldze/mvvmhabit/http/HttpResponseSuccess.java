/*
 * Callback taking a successful request's result of type T.
 */
package me.goldze.mvvmhabit.http;

public interface HttpResponseSuccess<T> {
    void success(T t);
}
