/*
 * Builds and shows a full-screen consent popup whose title and body depend on isShowImg (1, 2 or
 * 3; any other value keeps the layout's defaults). Its links open the two agreement pages in
 * WebActivity. The window that appears is a separate PopupWindow pw created in the constructor,
 * not this instance. Confirming requires the checkbox row to be toggled on, which is tracked in
 * isClick. Confirm calls sureBack and then dismisses, while every other dismissal reaches
 * cancelBack through the dismiss listener, which reads type to tell the two cases apart.
 */
package com.pelvano.wangpay.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvano.wangpay.R;
import com.pelvano.wangpay.commonutils.SCToastUtil;
import com.veldeza.commonlib.ui.web.WebActivity;

public class RulePW extends PopupWindow {

    /**
     * Stays 0 until the confirm button sets it to 1, and the dismiss listener calls cancelBack
     * only while it is 0.
     */
    private int type = 0;
    /**
     * Checkbox state, flipped by each tap on the checkbox row and required to be true before
     * confirm proceeds.
     */
    private boolean isClick = false;

    public RulePW(final Activity mContext, View v, int isShowImg, CallBack callBack) {
        LayoutInflater mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.pws_rule, null, false);
        // The final true makes pw focusable, so it receives key input while it is showing.
        final PopupWindow pw = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        pw.setBackgroundDrawable(new BitmapDrawable());
        pw.setContentView(view);
        pw.showAtLocation(v, Gravity.CENTER, 0, 0);
        // Any dismissal that does not go through confirm reports cancelBack, because only the
        // confirm handler sets type to 1 before dismissing.
        pw.setOnDismissListener(() -> {
            if (type == 0) {
                callBack.cancelBack();
            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
        TextView tvRule1 = (TextView) view.findViewById(R.id.tv_rule_1);
        TextView tvRule2 = (TextView) view.findViewById(R.id.tv_rule_2);
        // Modes 1 and 3 render HTML so the closing sentence is bold and underlined. Mode 2 uses
        // plain text built from the app name and the rule_1 and rule_2 titles.
        if (isShowImg == 1) {
            tvTitle.setText("注册协议及隐私政策");
            tvContent.setText(Html.fromHtml("<span><font color='#000000' size='26px'>在您注册成为" + mContext.getResources().getString(R.string.app_name) + "用户的过程中，您需要完成我们的注册流程并通过点击同意的形式在线签署以下协议，" +
                    "</font><font color='#000000' size='26px'><b><u>请您务必仔细阅读、充分理解协议中的条款内容后再点击同意。</b></u></font></span>"));
        } else if (isShowImg == 2) {
            tvTitle.setText("注册协议及隐私政策");
            tvContent.setText("欢迎您使用" + mContext.getResources().getString(R.string.app_name) + "！我们将通过《" + mContext.getResources().getString(R.string.rule_1) + "》和《" + mContext.getResources().getString(R.string.rule_2) + "》帮助您了解我们收集、使用、存储和共享个人信息的情况，以及您所享有的相关权利。\n" +
                    " 1.为了便于新增用户数据的统计分析 ,错误信息收集，微信、QQ分享，我们集成了友盟SDK。使用时，我们会获取设备信息（IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM卡IMSI/地理位置信息）、存储等内容。\n" +
                    " 2.为了适配小米手机推送功能，我们集成了小米推送SDK。使用时，我们会获取网络访问、访问网络状态、访问WLAN状态、获取手机设备识别码 （如imei、imsi、idfa、android ID）、读取/修改储存权限，录音权限。\n" +
                    " 3.为了适配华为手机推送功能、统计华为推送SDK接口调用成功率，我们集成了华为推送SDK。使用时，我们会获取应用基本信息（应用ID、应用版本号、应用包名）、应用内设备标识符（AAID和Push Token、随机标识符UUID、Android ID）、设备的硬件信息（设备类型、设备型号）、系统设置信息（国家码）、SSID、BSSID、无线网络列表、网络类型、网络状态、服务器公网IP地址。\n" +
                    " 4.为了适配其他手机推送功能，我们集成了个推SDK。使用时，我们会获取设备平台、设备厂商、设备品牌、设备识别码等设备信息，软件安装列表信息、网络信息以及位置相关信息。\n" +
                    " 5.为了提供浏览器和文档查看功能，我们集成了腾讯浏览服务SDK。使用时，我们会获取IMEI/Mac/android ID/IDFA/OPENUDID/GUID/SIM卡IMSI/地理位置信息。\n" +
                    " 6.您可以在手机设置--应用--" + mContext.getResources().getString(R.string.app_name) + "--权限，管理您的个人信息及您的授权。\n" +
                    " 7.我们会采用业界领先的安全技术保护好您的个人信息。\n\n" +
                    "您可以通过阅读完整版《" + mContext.getResources().getString(R.string.rule_1) + "》和《" + mContext.getResources().getString(R.string.rule_2) + "》了解详细信息。\n\n" +
                    "如您同意，请点击“同意”开始接受我们的服务。");
        } else if (isShowImg == 3) {
            tvTitle.setText("隐私政策及收集个人信息");
            tvContent.setText(Html.fromHtml("<span><font color='#000000' size='26px'>您在使用收款服务时，为了保障您的账户和资金安全，我们必须获取和使用您的姓名、身份证号、企业信息、银行卡、银行预留手机号以及店铺信息。如您选择不提供上述信息，您可能无法使用收银服务。" +
                    "</font><font color='#000000' size='26px'><b><u>请您务必仔细阅读、充分理解协议中的条款内容后再点击同意。</b></u></font></span>"));
            // Mode 3 hides the first agreement link, leaving only tvRule2.
            tvRule1.setVisibility(View.GONE);
        }
        tvRule1.setOnClickListener(v12 -> {
            WebActivity.startAction(mContext,
                    "https://www.payportal.example/api/SundryWeb_shoperRegProtocol",
                    mContext.getResources().getString(R.string.rule_1));
        });
        tvRule2.setOnClickListener(v1 -> WebActivity.startAction(mContext,
                "https://www.payportal.example/api/SundryWeb_shoperPrivacyProtocol",
                mContext.getResources().getString(R.string.rule_2)));
        // Order matters here. type is set to 1 before pw.dismiss so the dismiss listener skips
        // cancelBack, and sureBack runs first, while the window is still showing.
        view.findViewById(R.id.tv_sure).setOnClickListener(v1 -> {
            if (!isClick) {
                SCToastUtil.showToast(mContext, "请仔细阅读底部协议，并勾选");
                return;
            }
            type = 1;
            callBack.sureBack();
            pw.dismiss();
        });
        // Setting type to 0 keeps the dismiss listener reporting cancelBack.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v1 -> {
            type = 0;
            pw.dismiss();
        });

        ImageView ivClick = view.findViewById(R.id.iv_click);
        TextView tvClick = view.findViewById(R.id.tv_click);
        LinearLayout linearLayout = view.findViewById(R.id.click_linear);
        SpannableString spannableStringBuilder = new SpannableString("请阅读《服务协议》和《隐私政策》并勾选");

        // Both spans open the same pages as tvRule1 and tvRule2. Their updateDrawState overrides
        // skip super, so the span text gets neither an underline nor the default link color, and
        // the ForegroundColorSpans below supply the color instead.
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startAction(mContext, "https://www.payportal.example/api/SundryWeb_shoperRegProtocol",
                        mContext.getResources().getString(R.string.rule_1));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                WebActivity.startAction(mContext, "https://www.payportal.example/api/SundryWeb_shoperPrivacyProtocol",
                        mContext.getResources().getString(R.string.rule_2));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The offsets index the fixed prompt text: characters 3 to 8 are the first bracketed title
        // and 10 to 15 are the second. The ranges [3, 9) and [10, 16) must be updated if that text
        // changes.
        spannableStringBuilder.setSpan(clickableSpan1, 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickableSpan2, 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A76E7")), 3, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#3A76E7")), 10, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvClick.setText(spannableStringBuilder);
        // Without LinkMovementMethod, the ClickableSpans would not receive taps.
        tvClick.setMovementMethod(LinkMovementMethod.getInstance());//点击事件
        // A tap anywhere in the row toggles isClick and swaps the checkbox image to match.
        linearLayout.setOnClickListener(v12 -> {
            isClick = !isClick;
            if (isClick) {
                ivClick.setBackgroundResource(R.drawable.icon_check_agree);
            } else {
                ivClick.setBackgroundResource(R.drawable.icon_check_unagree);
            }
        });
        // Lets tvContent scroll its own text when the body is longer than the view.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }


    /**
     * sureBack fires once, on confirm, and cancelBack fires on any other dismissal.
     */
    public interface CallBack {
        void sureBack();

        void cancelBack();
    }

}
