/* Stand-in for TakePhoto 4.0.x (com.jph.takephoto), which Maven Central does not serve: the camera / gallery pick interface (used only by the legacy popwindow/TakePhotoPopWindow, which receives an implementation from its caller). */
package com.jph.takephoto.app;

import android.net.Uri;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TakePhotoOptions;

public interface TakePhoto {
    void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options);

    void onPickFromCapture(Uri outPutUri);

    void onPickMultipleWithCrop(int limit, CropOptions options);

    void onPickMultiple(int limit);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);
}
