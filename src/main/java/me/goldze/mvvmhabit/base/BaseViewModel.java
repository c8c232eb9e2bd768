package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * Observes its host's lifecycle (onCreate/onResume/onDestroy). startActivity, finish and showDialog
 * are queued as requests that the host runs on its activity once it is active, so they work
 * without setActivity.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements LifecycleEventObserver {
    protected M model;
    private WeakReference<Activity> activity;
    private final ArrayDeque<UiRequest> requests = new ArrayDeque<>();
    private final MutableLiveData<Void> requestSignal = new MutableLiveData<>();

    interface UiRequest {
        void run(Activity host);
    }

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    /**
     * Null until setActivity has run, or once the activity is gone.
     */
    public Activity getActivity() {
        return activity == null ? null : activity.get();
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        request(host -> ((BaseActivity<?, ?>) host).startActivity(clz, bundle));
    }

    public void finish() {
        request(Activity::finish);
    }

    /**
     * Calls the host's BaseActivity.showLoading.
     */
    public void showDialog() {
        request(host -> {
            if (host instanceof BaseActivity) {
                ((BaseActivity<?, ?>) host).showLoading("请稍后...");
            }
        });
    }

    private void request(UiRequest request) {
        requests.add(request);
        requestSignal.setValue(null);
    }

    /**
     * Runs the queued requests on host, in order, whenever owner is at least started.
     */
    void observeRequests(LifecycleOwner owner, Activity host) {
        requestSignal.observe(owner, signal -> {
            UiRequest request;
            while ((request = requests.poll()) != null) {
                request.run(host);
            }
        });
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            onCreate();
        } else if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroy();
        }
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
