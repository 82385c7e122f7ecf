/* Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2), which Maven Central does not serve: permission requests as RxJava 2 Observables. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * Answers permission requests from the permissions the app holds now
 * ({@link ContextCompat#checkSelfPermission}); it shows no system dialog (granting is done by the
 * host, e.g. a test's shadow application). The answer is read when the Observable is subscribed.
 */
public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                for (String permission : permissions) {
                    if (!isGranted(permission)) {
                        return Observable.just(false);
                    }
                }
                return Observable.just(true);
            }
        });
    }

    /** One {@link Permission} per requested permission, in order. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                List<Permission> results = new ArrayList<>();
                for (String permission : permissions) {
                    boolean granted = isGranted(permission);
                    boolean rationale = !granted
                            && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
                    results.add(new Permission(permission, granted, rationale));
                }
                return Observable.fromIterable(results);
            }
        });
    }
}
