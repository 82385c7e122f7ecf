/*
 * Shows one feedback entry passed in through the intent: the question text and time, the reply
 * state and reply text, and any attached images in a four-column grid. All work happens once in
 * initView; when no FeedBack extra is present the views keep their layout defaults. The reply
 * state decides both the wording and whether the customer-service card is shown.
 */
package com.pelvano.wangpay.ui.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.FeedBack;
import com.pelvano.wangpay.ui.feedback.adapter.ImageAdapter;
import com.pelvano.wangpay.widget.NormalTitleBar;
import com.veldeza.commonlib.base.BaseActivity;
import com.veldeza.commonlib.di.component.AppComponent;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeedBackDetailActivity extends BaseActivity {

    @BindView(R.id.tv_ask_content)
    TextView mTvAskContent;
    @BindView(R.id.tv_answer_content)
    TextView mTvAnswerContent;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private List<String> images = new ArrayList<>();
    private ImageAdapter mImageAdapter;
    @BindView(R.id.title_bar)
    NormalTitleBar mTitleBar;
    @BindView(R.id.tv_ask_time)
    TextView mTvAskTime;
    @BindView(R.id.tv_answer_time)
    TextView mTvAnswerTime;
    @BindView(R.id.tv_tel)
    TextView mTvTel;
    @BindView(R.id.tv_ask_title)
    TextView tvAskTitle;
    @BindView(R.id.tv_answer_state)
    TextView tvAnswerState;
    @BindView(R.id.card_layout_service)
    CardView cardLayoutService;
    private FeedBack mFeedBack;

    /**
     * The FeedBack is put in the intent as a Parcelable under "feed_back", the same key initView
     * reads back.
     */
    public static void startAction(Context context, FeedBack feedBack) {
        Intent intent = new Intent(context, FeedBackDetailActivity.class);
        intent.putExtra("feed_back", feedBack);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feed_back_detail;
    }

    @Override
    public void initView() {
        mTitleBar.setTitleText("客服反馈");
        mFeedBack = getIntent().getParcelableExtra("feed_back");
        if (mFeedBack != null) {
            mTvAskContent.setText(getString(R.string.ask_title, mFeedBack.getContent()));
            mTvAskTime.setText(TimeUtil.getStringByFormat(mFeedBack.getCreateTime(),
                    TimeUtil.dateFormatYMDHMS));
            // The reply time view is only filled when a reply time string is present, so an
            // unreplied entry keeps the layout's default text.
            if (!TextUtils.isEmpty(mFeedBack.getReplyTime()))
                mTvAnswerTime.setText(TimeUtil.getStringByFormat(mFeedBack.getReplyTime(),
                        TimeUtil.dateFormatYMDHMS));
            tvAskTitle.setText("问题反馈");
            // State 0 means no reply yet: a placeholder answer is shown and the service card is
            // hidden; any other value shows the reply text and the card.
            if (mFeedBack.getReplyState().intValue() == 0) {//未回复
                mTvAnswerContent.setText(getString(R.string.answer_content));
                tvAnswerState.setText(Html.fromHtml(getString(R.string.answer_state, "未回复")));
                cardLayoutService.setVisibility(View.GONE);
            } else {
                tvAnswerState.setText(Html.fromHtml(getString(R.string.answer_state, "已回复")));
                // An empty or null reply content is replaced by "" so the format string never
                // receives null.
                mTvAnswerContent.setText(getString(R.string.answer_content, TextUtils.isEmpty(mFeedBack.getReplyContent()) ? "" :
                        mFeedBack.getReplyContent()));
                cardLayoutService.setVisibility(View.VISIBLE);
            }
            // The grid is only set up when the entry reports images; otherwise the RecyclerView
            // stays without an adapter.
            if (mFeedBack.getImageSize() > 0) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
                mImageAdapter = new ImageAdapter(images);
                mRecyclerView.setNestedScrollingEnabled(false);
                // The images field holds a comma-separated string, e.g. "a.jpg,b.jpg" becomes two
                // grid items; the list from Arrays.asList has a fixed size.
                images = Arrays.asList(mFeedBack.getImages().split(","));
                mRecyclerView.setAdapter(mImageAdapter);
                // The adapter was built with the earlier empty list, so the split list only
                // reaches it through this call.
                mImageAdapter.setNewData(images);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
