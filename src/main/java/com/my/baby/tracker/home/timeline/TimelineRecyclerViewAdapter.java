/*
 * Turns a list of tracked activities into timeline rows, one two-line row per activity, with a
 * date caption above the first row of each new day. onCreateViewHolder inflates the row and builds
 * the context-bound formatters and unit factories. onBindViewHolder then uses them through
 * getMainText and getSubText, which pick the text by activity type and, for food, by food type.
 * setDayCaption compares each item with the one before it, so captions group correctly only when
 * the list arrives ordered by day. Row taps, the more button and the upgrade button go to a
 * ListFragmentInteractionListener set through setListener; until one is set, clicks do nothing.
 */
package com.my.baby.tracker.home.timeline;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.my.baby.tracker.R;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.Food;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.utilities.DateFormatter;
import com.my.baby.tracker.utilities.DurationLocalized;
import com.my.baby.tracker.utilities.TimeFormatterLocalized;
import com.my.baby.tracker.utilities.units.converter.LiquidFactory;
import com.my.baby.tracker.utilities.units.converter.SizeFactory;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * The list is held by reference and never modified here; positions passed to the binding methods
 * index straight into it.
 */
public class TimelineRecyclerViewAdapter extends RecyclerView.Adapter<TimelineRecyclerViewAdapter.ViewHolder> {

    private final List<Activity> mItems;
    private final DateFormatter mDateFormatter;
    /**
     * When ALL, sleep and diaper rows add their type name after the time; food and growth rows
     * show their type under every filter.
     */
    private final TimelineFragment.TIMELINE_FILTER mFilter;
    /**
     * When false, the last row gets the pro-restricted overlay with an upgrade button.
     */
    private final boolean mIsPro;
    /**
     * Set in onCreateViewHolder rather than the constructor because they need a Context; binding
     * relies on RecyclerView creating a holder before it binds one.
     */
    private TimeFormatterLocalized mTimeFormatter;
    private DurationLocalized mDuration;

    private Resources mResources;
    private WeightFactory mWeightFactory;
    private SizeFactory mSizeFactory;
    private LiquidFactory mLiquidFactory;
    private ListFragmentInteractionListener mListener;

    public TimelineRecyclerViewAdapter(List<Activity> items, TimelineFragment.TIMELINE_FILTER filter, boolean isPro) {
        mItems = items;
        mDateFormatter = new DateFormatter();
        mFilter = filter;
        mIsPro = isPro;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_date_two_lines, parent, false);
        Context context = parent.getContext();
        mTimeFormatter = new TimeFormatterLocalized(context);
        mDuration = new DurationLocalized(context);
        mResources = context.getResources();
        mWeightFactory = new WeightFactory(context);
        mSizeFactory = new SizeFactory(context);
        mLiquidFactory = new LiquidFactory(context);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Activity activity = mItems.get(position);
        // mItem is rewritten on every bind and the click lambdas read it at click time, so a
        // recycled holder reports the activity it shows now, not the one it first showed.
        holder.mItem = activity;
        holder.mMainText.setText(getMainText(activity));
        holder.mSubText.setText(getSubText(activity));
        holder.mHasNote.setVisibility(hasNote(activity) ? View.VISIBLE : View.GONE);
        setDayCaption(position, holder);
        holder.mView.setOnClickListener((view) -> {
            if (null != mListener) {
                // Notify the active callbacks interface (the activity, if the
                // fragment is attached to one) that an item has been selected.
                mListener.onListFragmentInteraction(holder.mItem);
            }
        });

        holder.mMoreButton.setOnClickListener( (view) -> {
            if (mListener != null) {
                mListener.onListFragmentMoreButton(holder.mItem);
            }
        });

        // Only the final position is covered: with 5 items and no pro, position 4 shows the
        // overlay. Positions 0 to 3 must hide it again in the else branch, because holders are
        // reused.
        if (!mIsPro && position == getItemCount() - 1) { // if the user is not pro and this is the last item, display disabled view
            holder.showProRestricted(true);
            holder.mProRestricted.findViewById(R.id.upgrade_button).setOnClickListener((view) -> {
                if (mListener != null) {
                    mListener.onProRequested();
            }
            });
        } else {
            holder.showProRestricted(false);
        }
    }

    private boolean hasNote(Activity activity) {
        // A note counts only when it is non-null and not empty; whitespace-only text still shows
        // the note icon.
        return (activity.mNote != null && !activity.mNote.equals(""));
    }

    private void setDayCaption(int position, ViewHolder holder) {
        final Activity item = mItems.get(position);
        final Activity previousItem;
        // Position 0 has no predecessor, so it always gets a caption.
        if (position == 0) { // if first on list, always show day caption
            previousItem = null;
        } else {
            previousItem = mItems.get(position - 1); // get the element from list before this element
        }

        // The caption date comes from getDay, so an activity with a stop time is grouped by when
        // it ended: a sleep from 23:00 to 06:00 falls under the later day.
        if (previousItem != null && isSameDay(previousItem, item)) {
            holder.showDateCaption(false);
        } else {
            holder.showDateCaption(true);
            holder.mDateCaptionView.setText(mDateFormatter.getDateWithWeekdayLong(getDay(item)));
        }
    }

    // check if two dates are one the same day
    private boolean isSameDay(Activity preActivity, Activity curActivity) {

        Date preDay = getDay(preActivity);
        Date curDay = getDay(curActivity);

        // Formatting both dates as year-month-day strings in the default time zone compares
        // calendar days. Times of 23:50 and 00:10 give different strings, so the second row gets a
        // new caption.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        return sdf.format(curDay).equals(sdf.format(preDay));
    }

    public void setListener(ListFragmentInteractionListener listener) {
        this.mListener = listener; // set the callbackInterface
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * This method creates the MainString on the showed View
     * @param activity the activity to describe
     * @return the text to show in list for the given activity
     */
    private String getMainText(Activity activity) {
        StringBuilder tmp;
        // Any type not handled below falls through to the empty string at the end.
        switch (activity.mActivityType) {
            case Sleep:
                tmp = new StringBuilder();
                // An open sleep has no stop time, so it shows only the localized sleeping label,
                // with no start time.
                if (activity.mTimestampStop != null) {
                    Date start = activity.mTimestamp;
                    Date end = activity.mTimestampStop;
                    tmp.append(mDateFormatter.getTime(start));
                    tmp.append(" - ");
                    tmp.append(mDateFormatter.getTime(end));
                    if (mFilter == TimelineFragment.TIMELINE_FILTER.ALL) {
                        tmp.append(" • ");
                        tmp.append(mResources.getString(R.string.sleep));
                    }
                    return tmp.toString();
                } else {
                    return mResources.getString(R.string.sleep_sleeping);
                }
            case Diaper:
                tmp = new StringBuilder();
                tmp.append(mDateFormatter.getTime(activity.mTimestamp));
                if (mFilter == TimelineFragment.TIMELINE_FILTER.ALL) {
                    tmp.append(" • ");
                    tmp.append(mResources.getString(R.string.diaper));
                }
                return tmp.toString();
            case Food:
                return getFoodMainText(activity);
            case Growth:
                return mDateFormatter.getTime(activity.mTimestamp) + " • " + mResources.getString(R.string.growth);
        }
        return "";
    }

    private String getSubText(Activity activity) {
        switch (activity.mActivityType) {
            case Sleep:
                if (activity.mTimestampStop != null) {
                    return mDuration.getDurationHoursMinutes(activity.mTimestamp, activity.mTimestampStop);
                } else {
                    // An ongoing sleep is measured against the current time at bind, so the shown
                    // duration only advances when the row is bound again.
                    return mDuration.getDurationHoursMinutes(activity.mTimestamp, new Date());
                }
            case Diaper:
                return mResources.getString(activity.mDiaper.mDiaperType.getStringResource());
            case Food:
                return getFoodSubtext(activity);
            case Growth:
                return getGrowthSubtext(activity);
        }
        return "";
    }

    private String getGrowthSubtext(Activity activity) {
        Growth growth = activity.mGrowth;
        StringBuilder sb = new StringBuilder();
        // A measurement at or below zero counts as absent and is skipped, and dividers go only
        // between present values. For example, size 50, weight 0 and head 35 give the size text, a
        // divider, then the head text, both formatted by the size factory.
        if (growth.mSize > 0) {
            sb.append(mSizeFactory.getString(growth.mSize));
        }
        if (growth.mWeight > 0) {
            if (growth.mSize > 0) sb.append(" • "); // add divider if not only
            sb.append(mWeightFactory.getStringBig(growth.mWeight));
        }
        if (growth.mHead > 0) {
            if (growth.mWeight > 0 || growth.mSize > 0) sb.append(" • "); // add divider if not only
            sb.append(mSizeFactory.getString(growth.mHead));
        }

        return sb.toString();
    }

    private String getFoodSubtext(Activity activity) {
        Food food = activity.mFood;
        StringBuilder tmp = new StringBuilder();
        if (food.mFoodType == Food.FoodType.Breastfeed) {
            if (activity.mTimestampStop != null) { // if user has stopped breastfeeding

                // if user set both breasts, show how long they were used
                if (food.mFoodDurationLeft > 0 && food.mFoodDurationRight > 0) {

                    // Writes the last-breast value to the Crashlytics log before it is compared
                    // below, so it appears in any later crash report.
                    FirebaseCrashlytics.getInstance().log("TimelineRecyclerViewAdapter - foodSubtext: " + food.mLastBreast);

                    // Example: left 10, right 5 and last Left give the left duration and label
                    // with the last-breast marker, a divider, then the right duration and label
                    // with no marker.
                    tmp.append(mTimeFormatter.getDurationFromMinutes(food.mFoodDurationLeft));
                    tmp.append(" ");
                    tmp.append(mResources.getString(R.string.food_breast_left));
                    if (food.mLastBreast == Food.Breast.Left) {
                        tmp.append(" (").append(mResources.getString(R.string.food_last_breast)).append(")");
                    }
                    tmp.append(" • ");
                    tmp.append(mTimeFormatter.getDurationFromMinutes(food.mFoodDurationRight));
                    tmp.append(" ");
                    tmp.append(mResources.getString(R.string.food_breast_right));
                    if (food.mLastBreast == Food.Breast.Right) {
                        tmp.append(" (").append(mResources.getString(R.string.food_last_breast)).append(")");
                    }

                } else if (food.mFoodDurationLeft > 0) { // user set left breast
                    tmp.append(mTimeFormatter.getDurationFromMinutes(food.mFoodDurationLeft));
                    tmp.append(" ");
                    tmp.append(mResources.getString(R.string.food_breast_left));
                } else { // user set right breast
                    // Reached whenever the left duration is not positive, whatever the right
                    // duration holds, including zero.
                    tmp.append(mTimeFormatter.getDurationFromMinutes(food.mFoodDurationRight));
                    tmp.append(" ");
                    tmp.append(mResources.getString(R.string.food_breast_right));
                }

            } else { // if breastfeeding is ongoing, show current duration of it
                // Breastfeeding without a stop time shows the time elapsed from the start to now,
                // like an ongoing sleep.
                tmp.append(mDuration.getDurationHoursMinutes(activity.mTimestamp, new Date()));
            }
        } else if (food.mFoodType == Food.FoodType.Complementary) {
            // A null or empty name is skipped, so the row shows only the amount, without a leading
            // divider.
            if (food.mFoodName != null && !food.mFoodName.equals("")) { // show the name of the food
                tmp.append(food.mFoodName);
                tmp.append(" • ");
            }
            tmp.append(mWeightFactory.getStringSmall(food.mFoodAmount)); // and amount
        } else {
            // Every food type other than Breastfeed and Complementary is treated as a bottle, and
            // its amount is formatted as liquid.
            tmp.append(mLiquidFactory.getString(food.mFoodAmount));
        }
        return tmp.toString();
    }

    /**
     * Prefers the stop time, so finished activities are dated by their end and ongoing ones by
     * their start.
     */
    private Date getDay(Activity activity) {
        Date day;
        if (activity.mTimestampStop != null) {
            day = activity.mTimestampStop;
        } else {
            day = activity.mTimestamp;
        }
        return day;
    }

    private String getFoodMainText(Activity activity) {
        StringBuilder tmp = new StringBuilder();
        // The time shown is always the start time, even for a finished feed, while the day caption
        // uses the stop time.
        tmp.append(mDateFormatter.getTime(activity.mTimestamp)).append(" • ");
        Food food = activity.mFood;
        if (food.mFoodType == Food.FoodType.Breastfeed) {
            // A missing stop time means the feed is still running, so the ongoing label is chosen.
            if (activity.mTimestampStop != null) {
                tmp.append(mResources.getString(R.string.food_breastfeed));
            } else {
                tmp.append(mResources.getString(R.string.food_breastfeeding));
            }
        } else if (food.mFoodType == Food.FoodType.Complementary) {
            tmp.append(mResources.getString(R.string.food_solid));
        } else {
            tmp.append(mResources.getString(R.string.food_bottle));
        }
        return tmp.toString();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; the views are looked up
     * once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        final TextView mMainText;
        final TextView mSubText;
        final TextView mDateCaptionView;
        final ImageView mHasNote;
        final ImageButton mMoreButton;
        final View mProRestricted;
        /**
         * The only non-final field, rewritten on each bind.
         */
        Activity mItem;

        ViewHolder(View view) {
            super(view);
            mView = view;
            mMainText = view.findViewById(R.id.item_overline);
            mSubText = view.findViewById(R.id.item_subtext);
            mDateCaptionView = view.findViewById(R.id.item_caption);
            mHasNote = view.findViewById(R.id.has_note);
            mMoreButton = view.findViewById(R.id.list_date__more_button);
            mProRestricted = view.findViewById(R.id.pro_restricted);
        }

        public void show(boolean show) {
            // GONE removes the whole row from layout so it takes no space, unlike INVISIBLE.
            mView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        void showDateCaption(boolean show) {
            mDateCaptionView.setVisibility(show ? View.VISIBLE : View.GONE);
        }

        void showProRestricted(boolean show) {
            mProRestricted.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Each callback receives the holder's current activity, except onProRequested, which takes no
     * arguments.
     */
    public interface ListFragmentInteractionListener {
        void onListFragmentInteraction(Activity activity);
        void onListFragmentMoreButton(Activity activity);
        void onProRequested();
    }
}
