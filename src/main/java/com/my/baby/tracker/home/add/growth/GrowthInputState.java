package com.my.baby.tracker.home.add.growth;

/**
 * Input state of the growth form: an error message id per field (null when the field is fine) and
 * whether the input is complete enough to save.
 */
public class GrowthInputState {
    private Integer mSizeError;
    private Integer mHeadError;
    private Integer mWeightError;
    private boolean mIsComplete;

    public Integer getSizeError() {
        return mSizeError;
    }

    public void setSizeError(Integer sizeError) {
        mSizeError = sizeError;
    }

    public Integer getHeadError() {
        return mHeadError;
    }

    public void setHeadError(Integer headError) {
        mHeadError = headError;
    }

    public Integer getWeightError() {
        return mWeightError;
    }

    public void setWeightError(Integer weightError) {
        mWeightError = weightError;
    }

    public boolean isComplete() {
        return mIsComplete;
    }

    public void setIsComplete(boolean isComplete) {
        mIsComplete = isComplete;
    }
}
