/*
 * Backs the profile screen by exposing the children list and active child from the child
 * repository, the pro flag from the user repository, and notification toggles and a pass flag kept
 * in shared preferences. The toggle getters reload their LiveData from preferences on each call,
 * and the matching change methods write back only when the value differs. An export request reads
 * the already loaded pro flag and children, then answers with either an export event or a go-pro
 * event.
 */
package com.my.baby.tracker.profile;

import android.app.Application;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.my.baby.tracker.CurrentChild;
import com.my.baby.tracker.database.activities.Activity;
import com.my.baby.tracker.database.activities.ActivityRepository;
import com.my.baby.tracker.database.child.Child;
import com.my.baby.tracker.database.child.ChildRepository;
import com.my.baby.tracker.database.user.UserRepository;
import com.my.baby.tracker.utilities.SharedPrefHelper;
import com.my.baby.tracker.utilities.events.Event;

import java.util.List;

public class ProfileViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> mAppointmentNotification = new MutableLiveData<>();

    private final MutableLiveData<Boolean> mMakeAppointmentNotification = new MutableLiveData<>();

    /**
     * Filled once in the constructor from preferences and never set again in this class, so later
     * preference changes are not reflected here.
     */
    private final MutableLiveData<Boolean> mHasMutterKindPass = new MutableLiveData<>();

    private final LiveData<List<Child>> mChilds;
    private final LiveData<Child> mCurrentActiveChild;
    private final SharedPrefHelper prefHelper;

    private final CurrentChild mCurrentChild;
    private final MutableLiveData<Event<Boolean>> mProViewNeeded = new MutableLiveData<>();
    private final MutableLiveData<Event<List<Child>>> mExportData = new MutableLiveData<>();
    private final LiveData<Boolean> mIsPro;
    private final ActivityRepository activityRepository;
    private final UserRepository userRepository;
    private final ChildRepository repository;

    public ProfileViewModel(@NonNull Application application) {
        super(application);
        repository = ChildRepository.getInstance(application);
        userRepository = UserRepository.getInstance(application);
        this.activityRepository = ActivityRepository.getInstance(application);
        this.mIsPro = userRepository.isPro();
        mChilds = repository.getChilds();
        mCurrentChild = CurrentChild.getInstance(application);
        // Transformations.map runs this lambda only while the result is observed, so the shared
        // CurrentChild id is updated as a side effect of observing the active child, not when
        // selectedChildChanged is called.
        mCurrentActiveChild = Transformations.map(repository.getActiveChild(), child -> {
            mCurrentChild.setCurrentChildID(child.getID());
            return child;
        });
        this.prefHelper = new SharedPrefHelper(application);
        mHasMutterKindPass.setValue(prefHelper.hasMutterKind());
    }

    public LiveData<List<Child>> getChilds() {
        return mChilds;
    }

    public void selectedChildChanged(int newID) {
        // Only forwards the id to the repository; CurrentChild is not touched here, only in the
        // mapping above.
        repository.setChildActive(newID);
    }

    public LiveData<Child> getCurrentActiveChild() {
        return mCurrentActiveChild;
    }

    @MainThread
    public MutableLiveData<Boolean> isAppointmentNotificationEnabled() {
        // Re-reads the preference on every call and pushes it into the same LiveData, so each
        // caller both receives the stream and triggers a fresh emission.
        mAppointmentNotification.setValue(prefHelper.isAppointmentNotificationEnabled());
        return mAppointmentNotification;
    }

    @MainThread
    public void appointmentNotificationChanged(boolean isChecked) {
        // Writes the preference and re-emits only when nothing is loaded yet or the value really
        // differs, e.g. current true and isChecked true does nothing, so echoing the stored value
        // back causes no write.
        if (mAppointmentNotification.getValue() == null || mAppointmentNotification.getValue() != isChecked) {
            this.prefHelper.setAppointmentNotificationEnabled(isChecked);
            mAppointmentNotification.setValue(isChecked);
        }
    }

    @MainThread
    public MutableLiveData<Boolean> isMakeAppointmentEnabled() {
        // Same reload-on-call pattern as isAppointmentNotificationEnabled, backed by the
        // make-appointment preference.
        mMakeAppointmentNotification.setValue(prefHelper.isMakeAppointmentNotificationEnabled());
        return mMakeAppointmentNotification;
    }

    @MainThread
    public void makeAppointmentChanged(boolean isChecked) {
        if (mMakeAppointmentNotification.getValue() == null || mMakeAppointmentNotification.getValue() != isChecked) {
            this.prefHelper.setMakeAppointmentNotificationEnabled(isChecked);
            mMakeAppointmentNotification.setValue(isChecked);
        }
    }

    @MainThread
    public MutableLiveData<Boolean> showMutterKindPass() {
        return mHasMutterKindPass;
    }

    public void themeChanged(int mode) {
        // Applies the night mode to the running app first, then stores it in preferences.
        AppCompatDelegate.setDefaultNightMode(mode);
        prefHelper.setMode(mode);
    }

    @MainThread
    public void onExport() {
        // Nothing to do until the pro state and the children are loaded
        if (mIsPro == null || mIsPro.getValue() == null || mChilds == null || mChilds.getValue() == null) {
            return;
        }

        // Pro users get the data for export, everyone else is asked to go pro
        if (mIsPro.getValue()) {
            // Hands over the list held by the LiveData itself, so the export sees exactly what was
            // last loaded.
            mExportData.setValue(new Event<>(mChilds.getValue()));
        } else {
            mProViewNeeded.setValue(new Event<>(true));
        }
    }

    @MainThread
    public MutableLiveData<Event<List<Child>>> exportDataEvent() {
        return mExportData;
    }

    @MainThread
    public MutableLiveData<Event<Boolean>> isProViewNeeded() {
        return mProViewNeeded;
    }

    public List<Activity> getAllActivitiesDirect() {
        // Returns a plain List rather than LiveData, so the caller receives the repository result
        // directly instead of observing it.
        return activityRepository.getAllActivitiesDirect();
    }
}
