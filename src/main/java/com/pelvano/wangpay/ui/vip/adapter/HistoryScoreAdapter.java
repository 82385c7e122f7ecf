/*
 * Fills one score-history row from a ScoreHistory: the member name, the worker name formatted into
 * a string resource, the creation time as date and time, and the score, which gets a sign and a
 * colour from its use type.
 */
package com.pelvano.wangpay.ui.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.ScoreHistory;
import com.veldeza.commonlib.utils.TimeUtil;

import java.util.List;

public class HistoryScoreAdapter extends BaseQuickAdapter<ScoreHistory, BaseViewHolder> {
    public HistoryScoreAdapter(List<ScoreHistory> data) {
        super(R.layout.item_history_score_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreHistory item) {
        helper.setText(R.id.tv_member_name, item.getFullName())
                .setText(R.id.tv_work_name,
                        mContext.getString(R.string.worker_name, item.getWorkFullName()))
                .setText(R.id.tv_time, TimeUtil.getStringByFormat(item.getCreateTime(),
                        TimeUtil.dateFormatYMDHMS));

        // Use type 1 shows the score with a plus in green, and type 2 with a minus in red. For
        // example, a score of 50 shows as +50 or -50. Any other type sets neither the text nor the
        // colour of tv_score.
        switch (item.getUseType()) {
            case 1:
                helper.setText(R.id.tv_score, "+" + item.getUserScore());
                helper.setTextColor(R.id.tv_score,
                        mContext.getResources().getColor(R.color.green_79C217));
                break;
            case 2:
                helper.setText(R.id.tv_score, "-" + item.getUserScore());
                helper.setTextColor(R.id.tv_score,
                        mContext.getResources().getColor(R.color.red_F35732));
                break;
        }
    }
}
