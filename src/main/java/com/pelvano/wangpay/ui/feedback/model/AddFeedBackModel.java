/*
 * Submits a new feedback entry through the Retrofit ApiService obtained from the repository
 * manager and returns the outcome as an Observable of Boolean.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.feedback.contract.AddFeedBackContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import javax.inject.Inject;

public class AddFeedBackModel extends BaseModel implements AddFeedBackContract.Model {

   @Inject
   public AddFeedBackModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public Observable<Boolean> addFeedBack(String type, String content, String pics) {
      // The type, content and pics strings go to the service unchanged. The two compose steps
      // apply the shared scheduler transformer and then RxHelper.handleResult, which reduces the
      // service reply to the emitted value.
      return mRepositoryManager
            .getRetrofitService("https://api.payservice.example/", ApiService.class)
            .addFeedBack(type, content, pics)
            .compose(RxSchedulers.io_main())
            .compose(RxHelper.handleResult());
   }
}
