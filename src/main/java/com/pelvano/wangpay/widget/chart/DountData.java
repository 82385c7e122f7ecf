package com.pelvano.wangpay.widget.chart;

/**
 * One part of a doughnut chart. The statistics list only keeps a (still empty) list of these; no
 * doughnut is drawn.
 */
public class DountData {
}
