package com.veldeza.commonlib.upload;

import java.io.File;
import java.util.List;

/**
 * Collects photos, compresses them and uploads them.
 */
public interface IUploadManager {

    void addPhoto(File photo);

    void addPhotoList(List<File> photos);

    void compressPhoto(PhotoFile file);

    void compressPhotoList();

    void uploadPhoto();

    void onDestroy();
}
