package com.my.baby.tracker.database.activities;

import androidx.room.ColumnInfo;

/**
 * Embedded growth part of an activity, in stored units (centimetres and kilograms). A value of
 * zero or below means not recorded.
 */
public class Growth {
    @ColumnInfo(name = "mHeight")
    public float mSize;

    public float mWeight;

    @ColumnInfo(name = "mHeadCircumference")
    public float mHead;

    public Growth(float size, float weight, float head) {
        mSize = size;
        mWeight = weight;
        mHead = head;
    }
}
