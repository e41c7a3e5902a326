/*
 * Holds the chosen size, liquid and weight units as observable values for the screens. Each value
 * starts from what its converter factory reports at construction. Each change method first hands
 * the new unit to its factory and only then publishes it, so observers and the factory agree on
 * the current unit.
 */
package com.my.baby.tracker.utilities.units;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.my.baby.tracker.utilities.units.converter.LiquidFactory;
import com.my.baby.tracker.utilities.units.converter.SizeFactory;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

public class UnitViewModel extends AndroidViewModel {
    private final WeightFactory mWeightFactory;
    private final SizeFactory mSizeFactory;
    private final LiquidFactory mLiquidFactory;

    private MutableLiveData<SizeUnit> mSizeUnit = new MutableLiveData<>();
    private MutableLiveData<LiquidUnit> mLiquidUnit = new MutableLiveData<>();
    private MutableLiveData<WeightUnit> mWeightUnit = new MutableLiveData<>();

    public UnitViewModel(@NonNull Application application) {
        super(application);
        mWeightFactory = new WeightFactory(application);
        mSizeFactory = new SizeFactory(application);
        mLiquidFactory = new LiquidFactory(application);

        // setValue only works on the main thread, so the constructor and every change method must
        // run there.
        mSizeUnit.setValue(mSizeFactory.getUnit());
        mWeightUnit.setValue(mWeightFactory.getUnit());
        mLiquidUnit.setValue(mLiquidFactory.getUnit());
    }

    /**
     * Returns the live holder itself, so an observer sees every unit later passed to
     * sizeUnitChanged.
     */
    public MutableLiveData<SizeUnit> getSizeUnit() {
        return mSizeUnit;
    }

    /**
     * The factory is updated before the value is published, so an observer reacting to the new
     * unit reads the same unit from the factory.
     */
    public void sizeUnitChanged(SizeUnit unit) {
        mSizeFactory.setUnit(unit);
        mSizeUnit.setValue(unit);
    }

    public MutableLiveData<LiquidUnit> getLiquidUnit() {
        return mLiquidUnit;
    }

    public void liquidUnitChanged(LiquidUnit unit) {
        mLiquidFactory.setUnit(unit);
        mLiquidUnit.setValue(unit);
    }

    /**
     * Follows the same order as the size and liquid updates.
     */
    public void weightUnitChanged(WeightUnit unit) {
        mWeightFactory.setUnit(unit);
        mWeightUnit.setValue(unit);
    }

    public MutableLiveData<WeightUnit> getWeightUnit() {
        return mWeightUnit;
    }
}
