/*
 * saveFile runs on the caller's thread (the io thread when DownLoadManager calls it) and copies
 * the body in 8192-byte chunks. After each chunk it posts the running total to progress on the
 * main thread. onSuccess and onError are not called here; the caller delivers them.
 */
package me.goldze.mvvmhabit.http.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import okhttp3.ResponseBody;

/**
 * Saves a download to destFileDir/destFileName; progress (bytes written, total or -1) is reported
 * on the main thread.
 */
public abstract class ProgressCallBack<T> {
    private final String destFileDir;
    private final String destFileName;

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        // Creates any missing directories; a directory that already exists is left as it is.
        dir.mkdirs();
        // contentLength is -1 when the server sent no length, and that -1 is passed on as total.
        long total = body.contentLength();
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(new File(dir, destFileName))) {
            byte[] buffer = new byte[8192];
            long written = 0;
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                written += n;
                // An effectively final copy, so each posted lambda reports its own chunk's total
                // and not a later one.
                long done = written;
                // One main-thread post per chunk: full reads of a 20000-byte body report 8192,
                // 16384, then 20000.
                AndroidSchedulers.mainThread().scheduleDirect(() -> progress(done, total));
            }
        }
    }
}
