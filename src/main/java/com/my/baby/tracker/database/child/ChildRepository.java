/*
 * Shared access point for child records. Reads come back as LiveData from ChildDAO, and each write
 * is queued on RoomDatabase.databaseWriteExecutor so it runs off the calling thread. A new child's
 * id reaches callers either through the shared mInsertedChildID or through an InsertChildCallback
 * that handler runs on the main thread.
 */
package com.my.baby.tracker.database.child;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.my.baby.tracker.database.RoomDatabase;

import java.util.Date;
import java.util.List;

public class ChildRepository {
    private ChildDAO mDao;

    /**
     * Created once in the constructor, so every caller observes the same LiveData.
     */
    private LiveData<Child> mFirstChild;
    private LiveData<List<Child>> mAllChilds;

    /**
     * Posted from the write thread. Because postValue is used, two quick inserts may deliver only
     * the later id to observers.
     */
    private MutableLiveData<Long> mInsertedChildID = new MutableLiveData<>();

    /**
     * Tied to the main looper so insert callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private static volatile ChildRepository INSTANCE;
    /**
     * Builds the repository on the first call; later calls return that instance whatever
     * application they pass.
     */
    public static ChildRepository getInstance(Application application) {
        if (INSTANCE == null) {
            INSTANCE = new ChildRepository(application);
        }
        return INSTANCE;
    }

    private ChildRepository(Application application) {
        RoomDatabase db = RoomDatabase.getDatabase(application);
        mDao = db.childDAO();

        mFirstChild = mDao.getFirstChild();
    }

    public LiveData<Child> getFirstChild() {
        return mFirstChild;
    }

    public MutableLiveData<Long> getInsertedChildID() {
        return mInsertedChildID;
    }

    public interface InsertChildCallback {
        void childInserted(int childID);
    }

    public void insert(Child child) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            long id = mDao.insertChild(child);
            // postValue is needed because this code runs on the executor thread, not the main
            // thread.
            mInsertedChildID.postValue(id);
        });
    }

    /**
     * Each call issues a new LiveData query; only getFirstChild and getChilds reuse a stored one.
     */
    public LiveData<Child> getChild(Integer id) {
        return mDao.getChild(id);
    }

    public LiveData<Child> getActiveChild() {
        return mDao.getActiveChild();
    }

    public void setChildActive(int id) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.setActiveChild(id);
        });
    }

    public void setAnotherChildActive(int id) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.setAnotherChildActive(id);
        });
    }

    /**
     * After the insert finishes, the row id is narrowed from long to int and the callback is
     * posted to the main thread.
     */
    public void insert(Child child, InsertChildCallback callback) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            long insertedID = mDao.insertChild(child);
            handler.post(() -> {
                callback.childInserted((int) insertedID);
            });
        });
    }

    public void deleteAll() {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.deleteAllChilds();
        });
    }

    public void deleteChild(int id) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.deleteChild(id);
        });
    }

    public void update(Child child) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.update(child);
        });
    }

    public void updateName(Child child, String name) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.updateName(child.getID(), name);
        });
    }

    public void updateBirthday(Child child, Date date) {
        RoomDatabase.databaseWriteExecutor.execute(() -> {
            mDao.updateBirthday(child.getID(), date);
        });
    }

    /**
     * Built on first request and reused afterwards.
     */
    public LiveData<List<Child>> getChilds() {
        if (mAllChilds == null) {
            mAllChilds = mDao.getChilds();
        }
        return mAllChilds;
    }
}
