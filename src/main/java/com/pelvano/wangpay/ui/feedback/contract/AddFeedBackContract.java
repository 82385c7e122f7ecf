/*
 * Declares the send-feedback view, model and presenter. The presenter takes a title, content and
 * an image string. The model posts a type, content and pictures and emits a Boolean. The view
 * reports success and supplies the listeners for image upload and for clicking or deleting a
 * chosen image.
 */
package com.pelvano.wangpay.ui.feedback.contract;

import com.veldeza.commonlib.base.IModel;
import com.veldeza.commonlib.base.IPresenter;
import com.veldeza.commonlib.base.IView;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.upload.UploadListener;

import io.reactivex.Observable;

/**
 * Contract of the send-feedback screen (type, text and photos).
 */
public interface AddFeedBackContract {

    interface View extends IView {
        void onSuccess();

        UploadListener getUploadListener();

        SelectImageAdapter.OnImageClickAndDeleteListener getClickAndDeleteListener();
    }

    interface Model extends IModel {
        Observable<Boolean> addFeedBack(String type, String content, String pics);
    }

    interface Presenter extends IPresenter {
        void addFeedBack(String title, String content, String images);
    }
}
