/* Stand-in for TakePhoto (org.devio.takephoto), which Maven Central does not serve: the camera and the gallery are devices, so the images a pick returns are handed in by the host (a test) beforehand. */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TakePhoto without a camera or gallery. What the user would take or choose is handed in first
 * with {@link #setNextPick(File...)}; the next pick then returns it, later on the main thread (as
 * the real result arrives after the camera / gallery screen closes):
 * <ul>
 * <li>capture: the first handed-in image is written to the given output Uri (as a camera does) and
 * returned with that path;</li>
 * <li>gallery: up to {@code limit} handed-in images are returned with their own paths;</li>
 * <li>nothing handed in: takeCancel (the user backed out);</li>
 * <li>crop options are accepted; the crop screen is part of the device UI, so images come back
 * uncropped.</li>
 * </ul>
 * The result goes to the listener only while the host activity / fragment is still alive.
 */
public class TakePhotoImpl implements TakePhoto {

    /** Images the next pick returns, in order (filled by {@link #setNextPick}). */
    private static final List<File> PENDING_IMAGES = new ArrayList<>();

    private final Activity activity;
    private final Fragment fragment;
    private final TakeResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.fragment = null;
        this.listener = listener;
    }

    public TakePhotoImpl(Fragment fragment, TakeResultListener listener) {
        this.activity = null;
        this.fragment = fragment;
        this.listener = listener;
    }

    /** Hands in the images the next capture / gallery pick returns (replacing any not yet taken). */
    public static void setNextPick(File... images) {
        synchronized (PENDING_IMAGES) {
            PENDING_IMAGES.clear();
            PENDING_IMAGES.addAll(Arrays.asList(images));
        }
    }

    /** Images handed in and not yet taken by a pick. */
    public static List<File> getPendingImages() {
        synchronized (PENDING_IMAGES) {
            return new ArrayList<>(PENDING_IMAGES);
        }
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        onPickFromCapture(outPutUri);
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        List<File> taken = take(1);
        if (taken.isEmpty()) {
            deliverCancel();
            return;
        }
        File source = taken.get(0);
        String path = source.getAbsolutePath();
        if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
            File target = new File(outPutUri.getPath());
            try {
                copy(source, target);
            } catch (IOException e) {
                deliverFail(new TResult(new ArrayList<TImage>()), "cannot write the photo: " + e.getMessage());
                return;
            }
            path = target.getAbsolutePath();
        }
        ArrayList<TImage> images = new ArrayList<>();
        images.add(new TImage(path));
        deliverSuccess(new TResult(images));
    }

    @Override
    public void onPickMultipleWithCrop(int limit, CropOptions options) {
        onPickMultiple(limit);
    }

    @Override
    public void onPickMultiple(int limit) {
        List<File> taken = take(Math.max(1, limit));
        if (taken.isEmpty()) {
            deliverCancel();
            return;
        }
        ArrayList<TImage> images = new ArrayList<>();
        for (File file : taken) {
            images.add(new TImage(file.getAbsolutePath()));
        }
        deliverSuccess(new TResult(images));
    }

    /** No camera or gallery screen is started, so no result comes back here. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private static List<File> take(int limit) {
        synchronized (PENDING_IMAGES) {
            List<File> taken = new ArrayList<>();
            while (!PENDING_IMAGES.isEmpty() && taken.size() < limit) {
                taken.add(PENDING_IMAGES.remove(0));
            }
            // what the user did not choose is not offered again
            PENDING_IMAGES.clear();
            return taken;
        }
    }

    private static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
    }

    private boolean hostAlive() {
        if (fragment != null) {
            return fragment.isAdded();
        }
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private void deliverSuccess(final TResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (hostAlive()) {
                    listener.takeSuccess(result);
                }
            }
        });
    }

    private void deliverFail(final TResult result, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (hostAlive()) {
                    listener.takeFail(result, msg);
                }
            }
        });
    }

    private void deliverCancel() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (hostAlive()) {
                    listener.takeCancel();
                }
            }
        });
    }
}
