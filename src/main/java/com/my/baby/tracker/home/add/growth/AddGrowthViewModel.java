/*
 * Collects weight, length and head size for a growth entry and builds an Activity from them. Time,
 * note, converters and the child id come from AddActivityViewModel. Each text callback parses its
 * field, sets or clears that field's error in one shared GrowthInputState, then rechecks
 * completeness. The state object is changed in place and set again so observers are notified.
 * Converters translate values on load and on save.
 */
package com.my.baby.tracker.home.add.growth;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.my.baby.tracker.R;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.Growth;
import com.my.baby.tracker.home.add.AddActivityViewModel;

import java.util.Date;

public class AddGrowthViewModel extends AddActivityViewModel {

    private MutableLiveData<Float> mWeight = new MutableLiveData<>();
    private MutableLiveData<Float> mSize = new MutableLiveData<>();
    private MutableLiveData<Float> mHeadSize = new MutableLiveData<>();
    private MutableLiveData<GrowthInputState> mErrorState = new MutableLiveData<>();


    public AddGrowthViewModel(Application application) {
        super(application);
        mErrorState.setValue(new GrowthInputState());
    }

    @Override
    protected void initFields() {
        mWeight = new MutableLiveData<>();
        mSize = new MutableLiveData<>();
        mHeadSize = new MutableLiveData<>();
    }

    @Override
    protected void updateIsCorrectInput() {
        GrowthInputState state = mErrorState.getValue();
        // Complete when at least one value is above zero. Weight 3.2 with empty length and head
        // passes, while all three at 0 does not.
        state.setIsComplete((mSize.getValue() != null && mSize.getValue() > 0) || (mHeadSize.getValue() != null && mHeadSize.getValue() > 0) || (mWeight.getValue() != null && mWeight.getValue() > 0));
        mErrorState.setValue(state);
    }

    @Override
    protected Activity getNewActivity() {
        // Fields never entered stay null and are stored as -1. Entered weight goes through the
        // saveBig converter, and length and head through save.
        float size = mSize.getValue() == null ? -1 : mSizeConverter.save(mSize.getValue());
        float weight = mWeight.getValue() == null ? -1 : mWeightConverter.saveBig(mWeight.getValue());
        float head = mHeadSize.getValue() == null ? -1 : mSizeConverter.save(mHeadSize.getValue());
        // Start and end share one instant: the picked time, or the current moment when none was
        // set.
        Date time = mTime.getValue() == null ? new Date() : mTime.getValue();
        return new Activity(getCurrentChildID(),
                time,
                time,
                mNote.getValue(),
                Activity.ActivityType.Growth,
                new Growth(size, weight, head));
    }

    @Override
    protected Activity getUpdatedActivity(Activity activity) {
        // The values go to the converters without null checks, so all three are expected to be
        // filled by setupEditValues or the text callbacks.
        activity.mGrowth.mHead = mSizeConverter.save(mHeadSize.getValue());
        activity.mGrowth.mSize = mSizeConverter.save(mSize.getValue());
        activity.mGrowth.mWeight = mWeightConverter.saveBig(mWeight.getValue());
        return activity;
    }

    @Override
    protected void setupEditValues(Activity activity) {
        Growth growth = activity.mGrowth;
        mWeight.setValue(mWeightConverter.loadBig(growth.mWeight));
        mSize.setValue(mSizeConverter.load(growth.mSize));
        mHeadSize.setValue(mSizeConverter.load(growth.mHead));
        // Rechecks completeness so an edited entry with loaded values can be saved without
        // retyping.
        updateIsCorrectInput();
    }

    public MutableLiveData<Float> getSize() {
        return mSize;
    }

    public void sizeChanged(String s) {
        // Empty text is handled separately because Float.parseFloat throws on it. It becomes 0,
        // which clears the error but does not count toward completeness.
        if (s.equals(""))
        {
            mSize.setValue(0.f);
            setSizeError(null);
        }
            else {
            try {
                mSize.setValue(Float.parseFloat(s));
                setSizeError(null);
            } catch (NumberFormatException e) {
                Log.d("test", "incorrect input in Size Input");
                setSizeError(R.string.error_enter_number);
            }
        }
        updateIsCorrectInput();
    }

    private void setSizeError(Integer msgId) {
        // All three error setters follow this pattern: change one field of the shared state, then
        // set it back to trigger observers.
        GrowthInputState state = mErrorState.getValue();
        state.setSizeError(msgId);
        mErrorState.setValue(state);
    }
    private void setHeadError(Integer msgId) {
        GrowthInputState state = mErrorState.getValue();
        state.setHeadError(msgId);
        mErrorState.setValue(state);
    }
    private void setWeightError(Integer msgId) {
        GrowthInputState state = mErrorState.getValue();
        state.setWeightError(msgId);
        mErrorState.setValue(state);
    }

    public MutableLiveData<Float> getWeight() {
        return mWeight;
    }

    public void weightChanged(String s) {
        if (s.equals(""))
        {
            mWeight.setValue(0.f);
            setWeightError(null);
        }
        else {
            try {
                mWeight.setValue(Float.parseFloat(s));
                setWeightError(null);
            } catch (NumberFormatException e) {
                Log.d("test", "incorrect input in weight Input");
                setWeightError(R.string.error_enter_number);
            }
        }
        updateIsCorrectInput();
    }

    public MutableLiveData<Float> getHeadSize() {
        return mHeadSize;
    }

    public void headSizeChanged(String s) {
        if (s.equals(""))
        {
            mHeadSize.setValue(0.f);
            setHeadError(null);
        }
        else {
            try {
                mHeadSize.setValue(Float.parseFloat(s));
                setHeadError(null);
            } catch (NumberFormatException e) {
                Log.d("test", "incorrect input in head Input");
                setHeadError(R.string.error_enter_number);
            }
        }
        updateIsCorrectInput();
    }

    public MutableLiveData<GrowthInputState> getInputErrorState(){
        return mErrorState;
    }

}
