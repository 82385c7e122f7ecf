/*
 * Sends single files through the repository's upload service. Each method builds a multipart body
 * around one file, calls the matching service endpoint, and composes RxSchedulers.io_main() and
 * RxHelper.handleResult() onto the result to give an Observable of ResourceUrl. Image bodies are
 * form typed and carry compress and crop flags, the file name and a JPEG content type. Video and
 * audio share one body builder that takes the content type as an argument. Every file part is
 * wrapped in UploadRequestBody together with the file name.
 */
package com.veldeza.commonlib.upload;

import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadModel extends BaseModel implements IUploadModel {

    /**
     * 构造方法
     */
    public UploadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<ResourceUrl> uploadImage(File photo, int isCompress, int isCutImage) {
        return mRepositoryManager.getUploadService().uploadImages(buildImageBody(photo, isCompress, isCutImage)).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResourceUrl> uploadVideo(File photo) {
        return mRepositoryManager.getUploadService().uploadVideo(buildMediaBody(photo, "video/mp4")).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ResourceUrl> uploadAudio(File photo) {
        return mRepositoryManager.getUploadService().uploadSound(buildMediaBody(photo, "audio/mp3")).compose(RxSchedulers.io_main()).compose(RxHelper.handleResult());
    }

    private MultipartBody buildImageBody(File file, int isCompress, int isCutImage) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The int flags are sent as decimal strings, so 1 becomes "1"; PhotoManager passes 1 for
        // both.
        builder.setType(MultipartBody.FORM).addFormDataPart("isCompress", isCompress + "").addFormDataPart("isCutImage", isCutImage + "").addFormDataPart("fileName", file.getName()).addFormDataPart("fileContentType", "image/jpeg").addFormDataPart("file", file.getName(), new UploadRequestBody(RequestBody.create(MediaType.parse("image/jpeg"), file), file.getName()));
        return builder.build();
    }

    private MultipartBody buildMediaBody(File file, String type) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The type argument fills the fileContentType field: video passes video/mp4 and audio
        // passes audio/mp3.
        builder.addFormDataPart("fileContentType", type)
                .addFormDataPart("fileName", file.getName())
                .addFormDataPart("file", file.getName(), new UploadRequestBody(RequestBody.create(MediaType.parse("audio/mp3"), file), file.getName()));
        return builder.build();
    }
}
