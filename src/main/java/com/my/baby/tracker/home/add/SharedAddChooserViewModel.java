/*
 * Shares one diaper, sleep, food or cancel pick between screens: choiceChanged sets it and
 * getChoice is observed. setValue must run on the main thread.
 */
package com.my.baby.tracker.home.add;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class SharedAddChooserViewModel extends AndroidViewModel {

    public enum CHOICE {DIAPER, SLEEP, FOOD, CANCEL}

    private MutableLiveData<CHOICE> mChoice = new MutableLiveData<>();

    public SharedAddChooserViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<CHOICE> getChoice() {
        return mChoice;
    }

    public void choiceChanged(CHOICE choice) {
        mChoice.setValue(choice);
    }
}
