package me.goldze.mvvmhabit.http;

import java.io.IOException;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.RxUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file off the main thread; the callback's onSuccess/onError run on the main thread.
 */
public class DownLoadManager {
    private static final DownLoadManager INSTANCE = new DownLoadManager();
    private final OkHttpClient client = new OkHttpClient();

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    /**
     * onSuccess gets the body after it has been written to the callback's file (already read and
     * closed).
     */
    public void load(String url, ProgressCallBack<ResponseBody> callBack) {
        Observable.fromCallable(() -> {
            Response response = client.newCall(new Request.Builder().url(url).build()).execute();
            try (ResponseBody body = response.body()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                callBack.saveFile(body);
                return body;
            }
        }).compose(RxUtils.schedulersTransformer())
                .subscribe(callBack::onSuccess, callBack::onError);
    }
}
