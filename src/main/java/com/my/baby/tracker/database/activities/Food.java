/*
 * Holds the food fields embedded in an activity row, stored under the column names given here
 * rather than the field names.
 */
package com.my.baby.tracker.database.activities;

import androidx.room.ColumnInfo;

/**
 * Embedded food part of an activity.
 */
public class Food {
    @ColumnInfo(name = "mFood")
    public String mFoodName;

    public FoodType mFoodType;

    /**
     * Millilitres for bottles, grams for complementary food.
     */
    @ColumnInfo(name = "mVolume")
    public float mFoodAmount;

    @ColumnInfo(name = "mDuration")
    public long mFoodDuration;

    @ColumnInfo(name = "mLeftDuration")
    public long mFoodDurationLeft;

    @ColumnInfo(name = "mRightDuration")
    public long mFoodDurationRight;

    public long mElapsedTime;

    /**
     * Raw queries must use the column name mLatestBreast, not the field name.
     */
    @ColumnInfo(name = "mLatestBreast")
    public Breast mLastBreast;

    public enum FoodType {
        Breastfeed, Bottle, Complementary
    }

    public enum Breast {
        Left, Right
    }
}
