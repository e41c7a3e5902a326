package com.my.baby.tracker.statistics.chartUtils;

/**
 * Label and value text shown in a chart marker.
 */
public class MarkerData {
    private final String mLabel;
    private final String mValue;

    public MarkerData(String label, String value) {
        mLabel = label;
        mValue = value;
    }

    public String getLabel() {
        return mLabel;
    }

    public String getValue() {
        return mValue;
    }
}
