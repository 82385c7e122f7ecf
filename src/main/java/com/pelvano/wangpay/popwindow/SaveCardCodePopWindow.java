/*
 * Shows a 300dp centered popup that renders a member card with a QR code for the card's share URL
 * and a discount line. The same title, QR bitmap and text are also applied to a VipCardTableView
 * supplied by the caller. The save button dismisses the popup and then downloads that
 * caller-supplied view, not the one inside the popup, as an image named after the card.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.MemberCard;
import com.pelvano.wangpay.commonutils.BitmapUtil;
import com.pelvano.wangpay.commonutils.MemberCardUtils;
import com.pelvano.wangpay.widget.vipcard.VipCardTableView;
import com.pelvano.wangpay.zxing.encode.EncodingUtils;
import com.veldeza.commonlib.utils.DisplayUtil;

/**
 * 分享会员卡Pw
 */

public class SaveCardCodePopWindow extends BasePopupWindow {

    @BindView(R.id.btn_save_code)
    Button mBtnSaveCode;
    @BindView(R.id.vip_table_view)
    VipCardTableView mVipTableView;
    /**
     * Holds the QR bitmap that both table views share, set once in the constructor.
     */
    Bitmap mBitmap = null;

    public SaveCardCodePopWindow(final Activity mContext, View v, MemberCard card, String title, VipCardTableView makePayImg) {
        super(mContext);
        final MemberCard memberCard = card;
        View view = View.inflate(mContext, R.layout.save_member_card_pw, null);
        ButterKnife.bind(this, view);

        setAnimationStyle(R.style.Animation_Dialog);
        setWidth(DisplayUtil.dip2px(300));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setContentView(view);
        showAtLocation(v, Gravity.CENTER, 0, 0);
        //背景变暗
        backgroundAlpha(0.4f);

        mVipTableView.setTitle(title);
        makePayImg.setTitle(title);
        // The QR code is generated as a 120dp square before it is passed to BitmapUtil.ImageCrop.
        int size = DisplayUtil.dip2px(120);
        mBitmap = BitmapUtil.ImageCrop(EncodingUtils.createQRImage(MemberCardUtils.getCardShareUrl(card), size, size), true);
        mVipTableView.setImage(mBitmap);
        makePayImg.setImage(mBitmap);
        mBtnSaveCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                BitmapUtil.download(makePayImg, memberCard.getCardName() + ".png");
            }
        });

        // The discount is multiplied by 10 for display, so 0.8 becomes 8.0 and the text reads as
        // the prefix, then 8.0, then the suffix. The prefix is 7 characters and the suffix 4, so
        // the red span [7, length - 4) covers exactly the number. Changing either literal means
        // changing those offsets too.
        SpannableString text = new SpannableString("领取会员卡 享" + card.getDiscount().floatValue() * 10.0F + "折优惠！");
        text.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red_DD2726)), 7, text.length() - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mVipTableView.setDesc(text);
        makePayImg.setDesc(text);

    }
}
