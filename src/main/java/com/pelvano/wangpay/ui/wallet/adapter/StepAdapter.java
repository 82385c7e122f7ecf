/*
 * Renders a list of named steps, each with an optional time; a step with a time is shown as
 * reached, and a step without one is shown as pending.
 */
package com.pelvano.wangpay.ui.wallet.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelvano.wangpay.R;

import java.util.List;

public class StepAdapter extends BaseQuickAdapter<StepAdapter.Step, BaseViewHolder> {


    /**
     * Every row uses the item_step_first layout, whatever its position in the list.
     */
    public StepAdapter(List<Step> data) {
        super(R.layout.item_step_first, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Step item) {
        holder.setText(R.id.tv_step_name, item.getName());

        ImageView ivStep = holder.getView(R.id.iv_step);
        // TextUtils.isEmpty treats both null and "" as no time, so such a step shows "please be
        // patient" and an unselected icon. A time such as "10:00" is shown as given and selects
        // the icon.
        if (TextUtils.isEmpty(item.getTime())) {
            holder.setText(R.id.tv_step_time, "请耐心等待");
            ivStep.setSelected(false);
        } else {
            holder.setText(R.id.tv_step_time, item.getTime());
            ivStep.setSelected(true);
        }

    }


    /**
     * Mutable pair of step name and display time; a null or empty time marks the step as not yet
     * reached.
     */
    public static class Step {
        String name;
        String time;

        public Step(String name, String time) {
            this.name = name;
            this.time = time;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

}
