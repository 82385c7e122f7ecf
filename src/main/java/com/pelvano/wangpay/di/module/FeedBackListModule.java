/*
 * Binds the feedback list screen: the constructor's view is provided as its View, and the injected
 * FeedBackListModel is returned unchanged as its Model.
 */
package com.pelvano.wangpay.di.module;

import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.model.FeedBackListModel;
import com.veldeza.commonlib.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class FeedBackListModule {
    /**
     * Assigned once in the constructor and returned by every provideView() call.
     */
    FeedBackListContract.View mView;

    public FeedBackListModule(FeedBackListContract.View view) {
        this.mView = view;
    }

    @ActivityScope
    @Provides
    FeedBackListContract.View provideView(){
        return mView;
    }

    @ActivityScope
    @Provides
    FeedBackListContract.Model provideModel(FeedBackListModel feedBackListModel){
        return feedBackListModel;
    }
}
