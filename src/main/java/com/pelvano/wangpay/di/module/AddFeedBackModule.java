/*
 * Dagger module for the feedback screen. The view gives the context, the upload listener and the
 * image click-and-delete listener. These feed a PhotoManager built around the upload listener, and
 * a SelectImageAdapter built over an image-path list and the click listener. AddFeedBackModel is
 * exposed as the contract Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.pelvano.wangpay.ui.feedback.model.AddFeedBackModel;
import com.veldeza.commonlib.base.adapter.SelectImageAdapter;
import com.veldeza.commonlib.di.scope.ActivityScope;
import com.veldeza.commonlib.upload.PhotoManager;
import com.veldeza.commonlib.upload.UploadListener;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;

@Module
public class AddFeedBackModule {

    AddFeedBackContract.View mView;

    public AddFeedBackModule(AddFeedBackContract.View view){
        mView = view;
    }

    @ActivityScope
    @Provides
    AddFeedBackContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    PhotoManager providePhotoManager(UploadListener listener) {
        // Takes the context from the view when called, so the view must be able to return a
        // context by the time this binding is requested.
        return new PhotoManager(mView.getCurrentContext(), listener, true);
    }

    @ActivityScope
    @Provides
    UploadListener provideUploadListener() {
        return mView.getUploadListener();
    }

    @ActivityScope
    @Provides
    ArrayList<String> provideImageList() {
        // A new empty list each call; the adapter receives this same list as its backing data.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    SelectImageAdapter proviceAdatper(ArrayList<String> imageList,SelectImageAdapter.OnImageClickAndDeleteListener listener) {
        // Both the list and the listener come from the other bindings in this module.
        return new SelectImageAdapter(mView.getCurrentContext(),imageList,listener);
    }

    @ActivityScope
    @Provides
    SelectImageAdapter.OnImageClickAndDeleteListener provideDeleteListener() {
        return mView.getClickAndDeleteListener();
    }

    @ActivityScope
    @Provides
    AddFeedBackContract.Model provideModel(AddFeedBackModel model){
        return model;
    }
}
