/*
 * Fetches the feedback list from the ApiService selfFeedBack call through the repository manager
 * and returns it as an Observable for the list presenter.
 */
package com.pelvano.wangpay.ui.feedback.model;

import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.http.api.ApiService;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.veldeza.commonlib.base.BaseModel;
import com.veldeza.commonlib.base.IRepositoryManager;
import com.veldeza.commonlib.rx.RxHelper;
import com.veldeza.commonlib.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class FeedBackListModel extends BaseModel implements FeedBackListContract.Model {

   @Inject
   public FeedBackListModel(IRepositoryManager repositoryManager) {
      super(repositoryManager);
   }

   @Override
   public Observable<List<FeedBack>> getList() {
      // Same pipeline as adding feedback: the scheduler transformer first, then
      // RxHelper.handleResult turning the reply into the List of FeedBack that the activity later
      // appends.
      return mRepositoryManager
            .getRetrofitService("https://api.payservice.example/", ApiService.class)
            .selfFeedBack()
            .compose(RxSchedulers.io_main())
            .compose(RxHelper.handleResult());
   }

}
