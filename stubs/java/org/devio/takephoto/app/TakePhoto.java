/* Stand-in for TakePhoto (org.devio.takephoto), which Maven Central does not serve: taking a photo or picking images from the gallery. */
package org.devio.takephoto.app;

import android.content.Intent;
import android.net.Uri;

import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;

/**
 * Starts a camera capture or a gallery pick; the result goes to the {@link TakeResultListener}.
 */
public interface TakePhoto {

    /** Camera photo written to outPutUri, then cropped. */
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    /** Camera photo written to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Up to limit gallery images, each cropped. */
    void onPickMultipleWithCrop(int limit, CropOptions options);

    /** Up to limit gallery images. */
    void onPickMultiple(int limit);

    /** To be called from the host's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
