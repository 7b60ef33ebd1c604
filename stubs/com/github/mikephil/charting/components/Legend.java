/* Stand-in for MPAndroidChart's Legend (not served here): custom entries the chart stand-in draws under the chart. */
package com.github.mikephil.charting.components;

public class Legend {

    public enum LegendForm {SQUARE, LINE}

    private int[] mColors = new int[0];
    private String[] mLabels = new String[0];
    private LegendForm mForm = LegendForm.SQUARE;

    public void setCustom(int[] colors, String[] labels) {
        mColors = colors;
        mLabels = labels;
    }

    public int[] getColors() {
        return mColors;
    }

    public String[] getLabels() {
        return mLabels;
    }

    public void setForm(LegendForm form) {
        mForm = form;
    }

    public LegendForm getForm() {
        return mForm;
    }
}
