// Stands in for RxPermissions (not served; the real rxpermissions3 needs RxJava 3): asks the system
// for runtime permissions through a headless fragment and answers with RxJava 2 Observables.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class RxPermissions {
    private static final String TAG = "RxPermissionsFragment";
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** One answer: true when every permission is granted. */
    public Observable<Boolean> request(String... permissions) {
        return requestEach(permissions).all(p -> p.granted).toObservable();
    }

    /** One Permission per name, in the given order; granted ones answer at once. */
    public Observable<Permission> requestEach(String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(p);
                }
            }
            if (missing.isEmpty()) {
                for (String p : permissions) {
                    // Each answer here carries only the granted and rationale flags and no
                    // permission name, unlike RxPermissions, whose Permission also holds the name;
                    // callers can tell answers apart only by their order.
                    emitter.onNext(new Permission(true, false));
                }
                emitter.onComplete();
            } else {
                fragment().ask(permissions, missing.toArray(new String[0]), emitter);
            }
        });
    }

    private AskFragment fragment() {
        FragmentManager fm = activity.getSupportFragmentManager();
        AskFragment f = (AskFragment) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = new AskFragment();
            fm.beginTransaction().add(f, TAG).commitNowAllowingStateLoss();
        }
        return f;
    }

    public static class AskFragment extends Fragment {
        private final SparseArray<String[]> asked = new SparseArray<>();
        private final SparseArray<ObservableEmitter<Permission>> emitters = new SparseArray<>();
        private int nextCode = 1;

        void ask(String[] all, String[] missing, ObservableEmitter<Permission> emitter) {
            asked.put(nextCode, all);
            emitters.put(nextCode, emitter);
            requestPermissions(missing, nextCode++);
        }

        @Override
        public void onRequestPermissionsResult(int code, @NonNull String[] names, @NonNull int[] results) {
            String[] all = asked.get(code);
            ObservableEmitter<Permission> emitter = emitters.get(code);
            if (all == null) {
                return;
            }
            asked.remove(code);
            emitters.remove(code);
            for (String p : all) {
                boolean granted = ContextCompat.checkSelfPermission(requireContext(), p) == PackageManager.PERMISSION_GRANTED;
                for (int i = 0; i < names.length && i < results.length; i++) {
                    if (names[i].equals(p)) {
                        granted = results[i] == PackageManager.PERMISSION_GRANTED;
                    }
                }
                emitter.onNext(new Permission(granted, !granted && shouldShowRequestPermissionRationale(p)));
            }
            emitter.onComplete();
        }
    }
}
