package com.veldeza.commonlib.upload;

import java.io.File;

import io.reactivex.Observable;

/**
 * Sends one file to the file server and answers with its URL.
 */
public interface IUploadModel {

    Observable<ResourceUrl> uploadImage(File photo, int isCompress, int isCutImage);

    Observable<ResourceUrl> uploadVideo(File photo);

    Observable<ResourceUrl> uploadAudio(File photo);
}
