package com.my.baby.tracker.database.user;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.my.baby.tracker.database.RoomDatabase;

/**
 * One shared instance. The pro flag is kept in a LiveData that the repository fills itself, so
 * callers may read getValue() without observing it. It is null until the first read finished.
 */
public class UserRepository {
    private UserDAO mDao;

    private final MutableLiveData<Boolean> mIsPro = new MutableLiveData<>();

    private static volatile UserRepository INSTANCE;

    /**
     * Created on first call. Later calls return that instance and ignore the argument.
     */
    public static UserRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new UserRepository(application);
        }
        return INSTANCE;
    }

    private UserRepository(Application application) {
        RoomDatabase db = RoomDatabase.getDatabase(application);
        mDao = db.userDAO();

        RoomDatabase.databaseWriteExecutor.execute(this::refreshIsPro);
    }

    /**
     * Inserts (or replaces) the user, then reloads the pro flag.
     */
    public void insert(User user) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.insert(user);
            refreshIsPro();
        });
    }

    public LiveData<Boolean> isPro() {
        return mIsPro;
    }

    private void refreshIsPro() {
        mIsPro.postValue(mDao.isProDirect());
    }
}
