package com.my.baby.tracker.database.activities;

import androidx.room.ColumnInfo;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * One logged activity of a child. Only the embedded part matching the type is set, the others
 * stay null.
 */
@Entity(tableName = "activities")
public class Activity {
    @PrimaryKey(autoGenerate = true)
    public int mID;

    public int mChild;

    @ColumnInfo(name = "mType")
    public ActivityType mActivityType;

    public Date mTimestamp;

    /**
     * Null (or 0) while the activity is still running.
     */
    @ColumnInfo(name = "mStopTimestamp")
    public Date mTimestampStop;

    public String mNote;

    @Embedded
    public Food mFood;

    @Embedded
    public Growth mGrowth;

    @Embedded
    public Diaper mDiaper;

    public Activity() {
    }

    @Ignore
    public Activity(int child, Date timestamp, Date timestampStop, String note, ActivityType type, Growth growth) {
        mChild = child;
        mTimestamp = timestamp;
        mTimestampStop = timestampStop;
        mNote = note;
        mActivityType = type;
        mGrowth = growth;
    }

    public enum ActivityType {
        Sleep, Diaper, Food, Growth
    }
}
