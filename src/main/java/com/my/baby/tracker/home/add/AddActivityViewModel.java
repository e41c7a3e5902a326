package com.my.baby.tracker.home.add;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.my.baby.tracker.CurrentChild;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.utilities.units.converter.SizeFactory;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

import java.util.Date;

/**
 * Base of the add / edit screens. Subclasses hold the type's fields and build the activity; this
 * class stores it, as a new row or in place of the edited one.
 */
public abstract class AddActivityViewModel extends AndroidViewModel {
    protected MutableLiveData<Date> mTime = new MutableLiveData<>();
    protected MutableLiveData<String> mNote = new MutableLiveData<>();
    protected final SizeFactory mSizeConverter;
    protected final WeightFactory mWeightConverter;
    private final ActivityRepository mActivityRepository;
    private final CurrentChild mCurrentChild;
    private Activity mEditActivity;

    public AddActivityViewModel(Application application) {
        super(application);
        mSizeConverter = new SizeFactory(application);
        mWeightConverter = new WeightFactory(application);
        mActivityRepository = ActivityRepository.getInstance(application);
        mCurrentChild = CurrentChild.getInstance(application);
    }

    protected int getCurrentChildID() {
        return mCurrentChild.getCurrentChildID();
    }

    /**
     * Starts an empty form for a new activity.
     */
    public void add() {
        mEditActivity = null;
        mTime = new MutableLiveData<>();
        mNote = new MutableLiveData<>();
        initFields();
        updateIsCorrectInput();
    }

    /**
     * Fills the form from a stored activity; save() then replaces that row.
     */
    public void edit(Activity activity) {
        mEditActivity = activity;
        mTime.setValue(activity.mTimestamp);
        mNote.setValue(activity.mNote);
        setupEditValues(activity);
    }

    /**
     * The activity keeps its id when edited, so the insert replaces the stored row.
     */
    public void save() {
        mActivityRepository.insert(mEditActivity == null ? getNewActivity() : getUpdatedActivity(mEditActivity));
    }

    protected abstract void initFields();

    protected abstract void updateIsCorrectInput();

    protected abstract Activity getNewActivity();

    protected abstract Activity getUpdatedActivity(Activity activity);

    protected abstract void setupEditValues(Activity activity);
}
