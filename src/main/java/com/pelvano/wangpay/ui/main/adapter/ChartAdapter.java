/*
 * Renders one statistics item that holds a line chart of daily totals and a pie chart of totals
 * per payment channel. The constructor and the two setters first rebuild the chart inputs from the
 * statistics lists: initLineData fills the titles, the line and its upper bound max, and
 * initPieData builds colored, labeled and sorted slices. onBindViewHolder then pushes those
 * prepared fields into the holder's charts. Because these fields are shared between the init
 * methods and binding, each setter has to run its init method before the rebind it requests.
 */
package com.pelvano.wangpay.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.pelvano.wangpay.R;
import com.pelvano.wangpay.bean.OrderStatistics;
import com.pelvano.wangpay.bean.OrderStatisticsType;
import com.pelvano.wangpay.widget.chart.DountData;
import com.pelvano.wangpay.widget.chart.LineChart;
import com.pelvano.wangpay.widget.chart.LineData;
import com.pelvano.wangpay.widget.chart.PieChart;
import com.pelvano.wangpay.widget.chart.PieData;
import com.veldeza.commonlib.utils.DisplayUtil;
import com.veldeza.commonlib.utils.TimeUtil;
import com.veldeza.commonlib.utils.ViewHolder;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChartAdapter extends DelegateAdapter.Adapter<ChartAdapter.ChartViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<OrderStatistics> mStatisticsList;
    private List<OrderStatisticsType> mOrderStatisticsTypeList;
    private List<DountData> mDountDataList = new ArrayList<>();
    /**
     * Replaced by a fresh list on every initPieData call with a non-empty input; an empty input
     * leaves the previous slices in place.
     */
    private List<PieData> mPieDataList = new ArrayList<>();

    public ChartAdapter(Context context, LayoutHelper layoutHelper, List<OrderStatistics> statisticsList, List<OrderStatisticsType> orderStatisticsTypeList) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mStatisticsList = statisticsList;
        this.mOrderStatisticsTypeList = orderStatisticsTypeList;
        // Both init methods run here so the prepared fields exist before the first bind.
        initLineData();
        initPieData();
    }

    private void initLineData() {
        // With no statistics the chart is left without titles or a line, so no old range is drawn.
        max = 0.01;
        if (mStatisticsList == null || mStatisticsList.size() == 0) {
            mTitles = null;
            mLine = null;
            return;
        }
        // Titles and points share indexes, one per statistics entry. For example, totals 12.5, 40
        // and 8 give points at those values and a max of 40.
        mLineData = new double[mStatisticsList.size()];
        mTitles = new String[mStatisticsList.size()];

        for (int i = 0; i < mStatisticsList.size(); i++) {
            mLineData[i] = mStatisticsList.get(i).getTotalMoney();
            // The order date gets " 00:00:00" appended so it can be read as a full date-time, and
            // is then reformatted with TimeUtil.dateFormatMD for the axis label.
            mTitles[i] = TimeUtil.getStringByFormat(mStatisticsList.get(i).getOrderDate()+" 00:00:00", TimeUtil.dateFormatMD);
            // max is reset for each new range and raised to its peak; it is the line chart's upper bound.
            if (mLineData[i] > max) {
                max = mLineData[i];
            }
        }

        // All points form a single line drawn in the red_F35732 color.
        mLine = new LineData(mLineData, mContext.getResources().getColor(R.color.red_F35732));
    }

    private void initPieData() {
        if (mOrderStatisticsTypeList == null || mOrderStatisticsTypeList.size() == 0) {
            return;
        }
        mPieDataList = new ArrayList<>();
        // The grand total is summed as a float and later divides each slice's value to get its
        // share.
        float totalMoney = 0;
        for (OrderStatisticsType orderStatisticsType : mOrderStatisticsTypeList) {
            // Every switch branch, default included, overwrites this color.
            int color = mContext.getResources().getColor(R.color.red_DD2726);
            int icon;
            // 按支付渠道类型选择颜色和图标
            switch (orderStatisticsType.getPayInterfacePartyType()) {
                case 2:
                    color = mContext.getResources().getColor(R.color.blue_2893FE);
                    icon = R.drawable.icon_pie_ali;
                    break;
                case 7:
                    color = Color.parseColor("#ed2128");
                    icon = R.drawable.icon_pie_jd;
                    break;
                case 6:
                    color = Color.parseColor("#F05A4A");
                    icon = R.drawable.icon_pie_qq;
                    break;
                case 4:
                    color = Color.parseColor("#EBB926");
                    icon = R.drawable.icon_pie_union;
                    break;
                case 3:
                    color = mContext.getResources().getColor(R.color.green_79C217);
                    icon = R.drawable.icon_pie_wx;
                    break;
                case 5:
                    color = Color.parseColor("#d81e06");
                    icon = R.drawable.icon_pie_bd;
                    break;
                case 8:
                    color = Color.parseColor("#fc2f52");
                    icon = R.drawable.icon_pie_yipay;
                    break;
                case 9:
                    color = Color.parseColor("#d3136f");
                    icon = R.drawable.icon_pie_hebao;
                    break;

                default:
                    color = mContext.getResources().getColor(R.color.colorPrimary);
                    icon = R.drawable.icon_ai_small;
            }
            // The slice value is the channel's total money as a float; the share step below reuses
            // it.
            mPieDataList.add(new PieData(color, icon, mContext.getString(R.string.money, orderStatisticsType.getTotalMoney()) + "\n支付" + orderStatisticsType.getTotalCount() + "笔", orderStatisticsType.getTotalMoney().floatValue()));
            totalMoney += orderStatisticsType.getTotalMoney();
        }

        // Each slice is labeled with its share of the grand total and its amount. For example,
        // channels with 30 and 70 give "30.00%\n支付30.0元" and "70.00%\n支付70.0元".
        DecimalFormat df = new DecimalFormat("0.00%");//格式化小数
        for (int i = 0; i < mPieDataList.size(); i++) {
            PieData pieData = mPieDataList.get(i);
            pieData.setName(df.format(pieData.getValue() / totalMoney) + "\n支付" + pieData.getValue() + "元");
        }

        //进行排序
        Collections.sort(mPieDataList, new Comparator<PieData>() {
            @Override
            public int compare(PieData o1, PieData o2) {
                return o1.getValue() - o2.getValue() > 0 ? 1 : -1;
            }
        });

    }

    public void setLineData(List<OrderStatistics> orderStatisticsList) {
        mStatisticsList = orderStatisticsList;
        // initLineData has to finish before notifyDataSetChanged, so the rebind reads the new
        // titles, line and max.
        initLineData();
        notifyDataSetChanged();
    }

    public void setPieData(List<OrderStatisticsType> orderStatisticsTypeList) {
        mOrderStatisticsTypeList = orderStatisticsTypeList;
        // Same order as setLineData: the slices are rebuilt first, then the rebind reads them.
        initPieData();
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }


    @Override
    public ChartAdapter.ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both charts and the empty-pie image come from the one chart_head_view layout, and
        // getItemCount keeps this to a single item.
        return new ChartViewHolder(LayoutInflater.from(mContext).inflate(R.layout.chart_head_view, parent, false));
    }

    @Override
    public void onBindViewHolder(ChartViewHolder holder, int position) {

        // The check uses the raw statistics list, not mPieDataList, so an empty update shows the
        // placeholder even while old slices are still held.
        if (mOrderStatisticsTypeList == null || mOrderStatisticsTypeList.size() == 0) {
            holder.mEmptyPie.setVisibility(View.VISIBLE);
            holder.mChartPie.setVisibility(View.GONE);
        } else {
            initChart(holder.mChartPie);
            holder.mChartPie.setVisibility(View.VISIBLE);
            holder.mEmptyPie.setVisibility(View.GONE);
        }

        // Every bind rebuilds the line chart's settings through the chained setters, ending in
        // commit. It uses the titles, line and max prepared by initLineData, with max converted to
        // float through its string form; when there are no statistics, both titles and line are
        // null.
        holder.mChartLine.clearDatas()
                .setHorizontalOpen(true)
                .setShowHorGraduation(false)
                .setShowTagRectBack(false)
                .setShowAllTag(true)
                .setCoordinateRectLineWidth(0)
                .setSpecialLineWidth(0)
                .setShowTitleRect(false)
                .setShowAnimation(false)
                .setDensity(5)
                .setMax(Float.valueOf("" + max))
                .setSolidCircle(true)
                .setAllowClickShowTag(true)
                .setLineSmoothness(0)
                .setCoordinateTextSize(DisplayUtil.sp2px(14))
                .setTagTextSize(DisplayUtil.sp2px(16))
                .setCirclrClickOffset(DisplayUtil.dip2px(15))
                .setTagBorderWidth(30)
                .setTitleTextSize(DisplayUtil.sp2px(14))
                .setTitles(mTitles)
                .addData(mLine)
                .setOnTitleClickListener(new LineChart.OnTitleClickListener() {//标题点击的回调
                    // The callback body is empty, so nothing in this adapter reacts to a title
                    // click.
                    @Override
                    public void onClick(LineChart chart, String title, int titlePosition) {
                    }
                })
                .commit();
    }

    private void initChart(PieChart mChart) {
        // The prepared, sorted slice list is handed to the pie chart as it is.
        mChart.setPieDataList(mPieDataList);
    }

    @Override
    public int getItemCount() {
        // Always exactly one item: the whole chart header.
        return 1;
    }

    static class ChartViewHolder extends RecyclerView.ViewHolder {
        public PieChart mChartPie;
        public LineChart mChartLine;
        public ImageView mEmptyPie;

        public ChartViewHolder(View itemView) {
            super(itemView);

            mChartPie = ViewHolder.get(itemView, R.id.chart_pie);
            mChartLine = ViewHolder.get(itemView, R.id.chart_line);
            mEmptyPie = ViewHolder.get(itemView, R.id.iv_empty_pie);
        }
    }

    /**
     * Null when the last initLineData call had no statistics.
     */
    private LineData mLine;
    private double[] mLineData;
    /**
     * Axis labels, one per daily entry, or null when there are no statistics.
     */
    private String[] mTitles;
    /**
     * Upper bound for the line chart. Each initLineData call resets it to 0.01 and raises it to
     * the largest total, so totals of 0 and 0 leave it at 0.01.
     */
    double max = 0.01;
}
