/*
 * Immutable description of one statistics query: the date span, its range type, the child it
 * applies to and the auto-timeframe flag.
 */
package com.my.baby.tracker.statistics;

import java.util.Date;

public class StatisticsFilter {
    private final Date mFrom;
    private final Date mTo;
    private final RangeType mRangeType;
    private final int mChildID;
    private final boolean mIsAutoTimeframe;

    public StatisticsFilter(Date from, Date to, RangeType rangeType, int childID) {
        // Defaults auto timeframe to true.
        this(from, to, rangeType, childID, true);
    }

    public StatisticsFilter(Date from, Date to, RangeType rangeType, int childID, boolean autoTimeframe) {
        mFrom = from;
        mTo = to;
        mRangeType = rangeType;
        mChildID = childID;
        mIsAutoTimeframe = autoTimeframe;
    }

    public RangeType getType() {
        return mRangeType;
    }

    public Date getFrom() {
        return mFrom;
    }

    public Date getTo() {
        return mTo;
    }

    public int getChildID() {
        return mChildID;
    }

    public boolean isAutoTimeframe() {
        return mIsAutoTimeframe;
    }

    public enum RangeType {
        /**
         * Each type carries an ID set explicitly here, read through getID, so the ID does not
         * depend on declaration order.
         */
        DAY(0), WEEK(1), MONTH(2), LAST7DAYS(3);

        private final int mId;

        RangeType(int id) {
            mId = id;
        }

        public int getID() {
            return mId;
        }
    }
}
