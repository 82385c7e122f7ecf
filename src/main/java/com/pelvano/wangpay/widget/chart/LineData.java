package com.pelvano.wangpay.widget.chart;

/**
 * One line of a {@link LineChart}: a value per title and the colour it is drawn in.
 */
public class LineData {
    private final double[] data;
    private final int color;

    public LineData(double[] data, int color) {
        this.data = data == null ? new double[0] : data;
        this.color = color;
    }

    public double[] getData() {
        return data;
    }

    public int getColor() {
        return color;
    }
}
