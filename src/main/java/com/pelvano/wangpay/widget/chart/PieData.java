package com.pelvano.wangpay.widget.chart;

/**
 * One slice of a {@link PieChart}: colour, icon drawn on the ring, label drawn outside and the
 * value that decides its share. The angle is set by the chart.
 */
public class PieData {
    private int color;
    private int icon;
    private String name;
    private float value;
    private float angle;

    public PieData(int color, int icon, String name, float value) {
        this.color = color;
        this.icon = icon;
        this.name = name;
        this.value = value;
    }

    public int getColor() {
        return color;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getValue() {
        return value;
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
    }
}
