/*
 * Backs the intro flow that registers a first child. nameChanged and birthdayChanged store the
 * inputs and recompute whether they are complete. insertChild writes the child and a new user
 * through the repositories, picks unit defaults from the device locale and marks the app as
 * registered. addChild reuses the same inputs for a further child. The inserted-child LiveData
 * comes straight from ChildRepository, so observers see whatever that repository posts.
 */
package com.my.baby.tracker.intro;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.database.user.User;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.units.LiquidUnit;
import com.my.baby.tracker.utilities.units.SizeUnit;
import com.my.baby.tracker.utilities.units.WeightUnit;
import com.my.baby.tracker.utilities.units.converter.LiquidFactory;
import com.my.baby.tracker.utilities.units.converter.SizeFactory;
import com.my.baby.tracker.utilities.units.converter.WeightFactory;

import java.util.Date;
import java.util.Locale;

public class IntroViewModel extends AndroidViewModel {

    private ChildRepository childRepository;
    private UserRepository mUserRepository;

    private MutableLiveData<String> mName = new MutableLiveData<>();
    private MutableLiveData<Date> mBirthday = new MutableLiveData<>();
    private MutableLiveData<Long> mInsertedChildID;
    private MutableLiveData<Boolean> mIsCorrectInput = new MutableLiveData<>(); // Livedata with a boolean whether the name and birthday were correctly added

    private Locale mLocale;
    private WeightFactory mWeightFactory;
    private SizeFactory mSizeFactory;
    private LiquidFactory mLiquidFactory;


    public IntroViewModel(Application application) {
        super(application);
        childRepository = ChildRepository.getInstance(application);
        mUserRepository = UserRepository.getInstance(application);

        mInsertedChildID = childRepository.getInsertedChildID(); // Mutable Live data with a Long whether the child was inserted and if successful the child ID

        // Captured once at construction; a locale change afterwards does not affect the units
        // chosen by insertChild.
        mLocale = Locale.getDefault();

        mWeightFactory = new WeightFactory(application);
        mSizeFactory = new SizeFactory(application);
        mLiquidFactory = new LiquidFactory(application);
    }

    public MutableLiveData<String> getName() { return mName; }

    public MutableLiveData<Date> getBirthday() {
        return mBirthday;
    }

    /**
     * Both setters re-run validation so mIsCorrectInput tracks the latest pair; LiveData setValue
     * has to run on the main thread.
     */
    public void birthdayChanged(Date date) {
        mBirthday.setValue(date);
        updateIsCorrectInput();
    }

    public MutableLiveData<Long> getInsertedChildID() { return mInsertedChildID; }

    public MutableLiveData<Boolean> getIsCorrectInput() {
        return mIsCorrectInput;
    }

    public void nameChanged(String name) {
        mName.setValue(name);
        updateIsCorrectInput();
    }

    private void updateIsCorrectInput() {
        boolean ok = true;
        // Input is valid only with a birthday and a non-empty name, so a name of spaces passes.
        // Until either setter runs, mIsCorrectInput holds no value at all.
        if (mBirthday.getValue() == null || mName.getValue() == null || mName.getValue().equals("")) ok = false;
        mIsCorrectInput.setValue(ok);
    }

    public void insertChild() {
        // Reads the current LiveData values without checking them, so callers need mIsCorrectInput
        // to be true before calling.
        childRepository.insert(new Child(mName.getValue(), mBirthday.getValue(), true)); // create new child and insert him in DB
        mUserRepository.insert(new User());
        setUnits();
        markAsRegistered();
    }

    /**
     * Stores a further child and makes it the active one; the user, units and registered flag
     * stay as they are.
     */
    public void addChild() {
        // Hands setChildActive to insert as a callback rather than calling it directly, leaving
        // when it runs to the repository.
        childRepository.insert(new Child(mName.getValue(), mBirthday.getValue(), false), childRepository::setChildActive);
    }

    private void setUnits() {
        setLiquidUnit();
        setSizeUnit();
        setWeightUnit();
    }

    private void markAsRegistered() {
        SharedPrefHelper sharedPrefHelper = new SharedPrefHelper(getApplication());
        sharedPrefHelper.setRegistered();
    }

    private void setSizeUnit() {
        // Only the country part of the locale matters: en_US gets Inch, while en_GB or de_DE get
        // Centimeters.
        if (mLocale.getCountry().equals("US")) {
            mSizeFactory.setUnit(SizeUnit.Inch);
        } else {
            mSizeFactory.setUnit(SizeUnit.Centimeters);
        }
    }

    private void setWeightUnit() {
        if (mLocale.getCountry().equals("US")) {
            mWeightFactory.setUnit(WeightUnit.Pounds);
        } else {
            mWeightFactory.setUnit(WeightUnit.Kilogram);
        }
    }

    private void setLiquidUnit() {
        // GB is singled out only for liquids: en_GB gets UKfl but still Centimeters and Kilogram,
        // en_US gets USfl, and every other country gets Milliliter.
        if (mLocale.getCountry().equals("US")) {
            mLiquidFactory.setUnit(LiquidUnit.USfl);
        } else if (mLocale.getCountry().equals("GB")) { // ISO 3166 code of the United Kingdom
            mLiquidFactory.setUnit(LiquidUnit.UKfl);
        } else {
            mLiquidFactory.setUnit(LiquidUnit.Milliliter);
        }
    }

    // all children will get deleted
    public void deleteAll() {
        childRepository.deleteAll();
    }
}
