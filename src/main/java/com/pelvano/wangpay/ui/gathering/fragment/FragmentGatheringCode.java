/*
 * Runs a horizontal card carousel of collection codes whose background, dot indicators and title
 * follow the card in focus. initView reads the starting position from the arguments, fills a
 * two-entry list and attaches a CardScaleHelper to the SpeedRecyclerView. Each time scrolling
 * settles, notifyBackgroundChange compares the helper's current position with the last one it
 * handled and, if it differs, restyles the screen. onCreateView caches the root view across view
 * recreations and reruns that update on each call.
 */
package com.pelvano.wangpay.ui.gathering.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.widget.CardScaleHelper;
import com.pelvano.wangpay.widget.SpeedRecyclerView;
import com.veldeza.commonlib.base.BaseFragment;
import com.veldeza.commonlib.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * fragment 收款码
 */
public class FragmentGatheringCode extends BaseFragment {


    @BindView(R.id.recyclerView)
    SpeedRecyclerView mRecyclerView;
    @BindView(R.id.point_wx)
    ImageView mPointWx;
    @BindView(R.id.point_ali)
    ImageView mPointAli;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.btn_switch)
    TextView mBtnSwitch;

    /**
     * Created in initView and read by notifyBackgroundChange for the current card position.
     */
    private CardScaleHelper mCardScaleHelper = null;
    private List<String> mList = new ArrayList<>();
    /**
     * Starts at -1 so that the first call, with the helper at a position such as 0, passes the
     * guard and applies the styling.
     */
    private int mLastPos = -1;
    private int startPos = 0;


    @Override
    public void setData(Object data) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gathering_code;
    }

    @Override
    public void initView() {

        // getArguments() must not be null here. If the key is missing, Bundle.getInt returns 0,
        // which selects the first card.
        startPos = getArguments().getInt("extra_qr_code");

        // The loop runs a single pass, so the list ends with two entries.
        for (int i = 0; i < 1; i++)
        {
            mList.add("R.drawable.icon_deal_success");
            mList.add("R.drawable.icon_pay_type_wx");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),

                LinearLayoutManager.HORIZONTAL, false);

        mRecyclerView.setLayoutManager(layoutManager);
        mCardScaleHelper = new CardScaleHelper();
        // The start position is given to the helper before the helper is attached to the view.
        mCardScaleHelper.setCurrentItemPos(startPos);
        mCardScaleHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers the update, so the styling changes once per settled
                // swipe rather than on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifyBackgroundChange();
                }
            }
        });
    }

    private void notifyBackgroundChange() {
        // Skips the update when scrolling settles on the card already handled, so colours and
        // texts are not applied again.
        if (mLastPos == mCardScaleHelper.getCurrentItemPos()) return;
        mLastPos = mCardScaleHelper.getCurrentItemPos();
        // Position 0 gives green, the wx dot and the wx title. Any other position, for example 1,
        // gives blue, the ali dot and the ali title.
        int colorId = mCardScaleHelper.getCurrentItemPos()==0?R.color.green_439057:R.color.blue_108ee9;
        rootView.setBackgroundColor(getResources().getColor(colorId));
        if (mCardScaleHelper.getCurrentItemPos()==0){
            mPointWx.setSelected(true);
            mPointAli.setSelected(false);
            mTitle.setText(getString(R.string.wx_gathering_code));
        }else {
            mPointWx.setSelected(false);
            mPointAli.setSelected(true);
            mTitle.setText(getString(R.string.ali_gathering_code));
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {



    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates through the base class and binds. Later calls reuse the
        // same root view, so its state survives view recreation.
        if(rootView == null){
            rootView = super.onCreateView(inflater, container, savedInstanceState);
            ButterKnife.bind(this, rootView);
        }
        /*缓存的rootView需要判断是否已经被加过parent，
        如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。*/
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if(parent != null){
            parent.removeView(rootView);
        }
        // Binds again on every call, so this fragment's view fields point into the cached root.
        ButterKnife.bind(this, rootView);
        // Restores the styling for the current card. Because mLastPos is kept, this does nothing
        // unless the helper's position has moved.
        notifyBackgroundChange();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.btn_switch)
    void GoCaptureActivity(View view){

    }
}
