/*
 * Holds subscriptions in one static CompositeDisposable shared across the app, so a subscription
 * lives until remove is called for it.
 */
package me.goldze.mvvmhabit.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps bus subscriptions until remove, which also disposes them.
 */
public class RxSubscriptions {
    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    public static void add(Disposable disposable) {
        // A null disposable is ignored by both add and remove.
        if (disposable != null) {
            DISPOSABLES.add(disposable);
        }
    }

    public static void remove(Disposable disposable) {
        if (disposable != null) {
            DISPOSABLES.remove(disposable);
        }
    }
}
