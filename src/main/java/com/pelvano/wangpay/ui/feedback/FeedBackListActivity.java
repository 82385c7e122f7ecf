/*
 * Lists feedback entries in a pull-to-refresh RecyclerView and lets the user open one or start a
 * new one. The Dagger component built in setupActivityComponent supplies the presenter. initView
 * then wires the title bar, adapter and listeners and asks the presenter for the list, which comes
 * back through onReturnList and is appended. A swipe refresh, or an OK result from the add screen,
 * clears the list shared with the adapter and asks for it again, so rows are not shown twice.
 */
package com.pelvano.wangpay.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.di.component.DaggerFeedBackListComponent;
import com.pelvano.wangpay.di.module.FeedBackListModule;
import com.pelvano.wangpay.ui.feedback.adapter.FeedBackAdapter;
import com.pelvano.wangpay.ui.feedback.contract.FeedBackListContract;
import com.pelvano.wangpay.ui.feedback.presenter.FeedBackListPresenter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class FeedBackListActivity extends BaseActivity<FeedBackListPresenter> implements FeedBackListContract.View ,
      SwipeRefreshLayout.OnRefreshListener {


   @BindView(R.id.title_bar)
   NormalTitleBar mTitleBar;

   @BindView(R.id.recycler_view)
   RecyclerView mRecyclerView;

   @BindView(R.id.refresh_layout)
   SwipeRefreshLayout mRefreshLayout;

   /**
    * Created in initView; the click and refresh code below uses it, so that code relies on
    * initView having run.
    */
   private FeedBackAdapter mFeedBackAdapter;
   /**
    * Backing list handed to the adapter, so clearing it here also empties the adapter's rows once
    * the adapter is notified.
    */
   private List<FeedBack> mFeedBackList = new ArrayList<>();

   public static void startAction(Context context) {
      context.startActivity(new Intent(context, FeedBackListActivity.class));
   }


   @Override
   public void setupActivityComponent(AppComponent appComponent) {
      // Builds the feedback-list component on top of the app component and injects this activity,
      // which fills the mPresenter used by initView, onRefresh and onActivityResult.
      DaggerFeedBackListComponent
            .builder()
            .appComponent(appComponent)
            .feedBackListModule(new FeedBackListModule(this))
            .build()
            .inject(this);
   }


   @Override
   public Context getCurrentContext() {
      return this;
   }

   @Override
   public int getLayoutId() {
      return R.layout.activity_feed_back_list;
   }

   @Override
   public void initData(Bundle savedInstanceState) {

   }

   @Override
   public void initView() {
      mTitleBar.setTitleText("用户反馈");
      mTitleBar.setRightTitle("提问");
      mTitleBar.setOnRightTextListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            AddFeedBackActivity.startAction(FeedBackListActivity.this,0);
         }
      });

      mRefreshLayout.setOnRefreshListener(this);

      mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

      mFeedBackAdapter = new FeedBackAdapter(mFeedBackList);
      // Inflated with the RecyclerView's parent only for layout params, not attached to it; the
      // adapter shows this view while the list is empty.
      View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
      mFeedBackAdapter.setEmptyView(emptyView);

      mRecyclerView.setAdapter(mFeedBackAdapter);
      mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color
            .color_line)));

      mRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
         @Override
         public void onSimpleItemClick(BaseQuickAdapter adapter, View view,int position) {
            // getItem(position) reads the entry at the tapped row from the shared list and hands
            // it to the detail screen.
            FeedBackDetailActivity.startAction(FeedBackListActivity.this, mFeedBackAdapter.getItem(position));

         }
      });


      // First load; the answer arrives asynchronously in onReturnList.
      mPresenter.getList();
   }

   @Override
   public void showErrorTip(int code, String msg) {

   }

   @Override
   public void stopLoading() {

   }

   @Override
   public void onReturnList(List<FeedBack> list) {
      // Stops the spinner for both the first load and a swipe refresh.
      mRefreshLayout.setRefreshing(false);
      // Appends rather than replaces, which is why each reload path clears the list first.
      mFeedBackAdapter.addData(list);
   }

   @Override
   public void stopRefresh() {

   }

   @Override
   public void onRefresh() {
      // Clear and notify before the new request, so the old rows disappear while it runs and the
      // reply is not added on top of them.
      mFeedBackList.clear();
      mFeedBackAdapter.notifyDataSetChanged();
      mPresenter.getList();
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Binds the @BindView fields to the inflated layout after the base class has created the
      // activity.
      ButterKnife.bind(this);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // 10009: request code used when opening the add-feedback screen
      if (RESULT_OK == resultCode && requestCode == 10009) {
         // Same reload as onRefresh, so a newly added entry shows up; other request codes or a
         // cancelled result leave the list as it is.
         mFeedBackList.clear();
         mFeedBackAdapter.notifyDataSetChanged();
         mPresenter.getList();
      }
   }
}
