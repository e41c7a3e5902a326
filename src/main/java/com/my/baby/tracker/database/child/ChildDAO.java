package com.my.baby.tracker.database.child;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.Date;
import java.util.List;

/**
 * LiveData queries re-emit when the children table changes. The other methods block and belong
 * on a background thread.
 */
@Dao
public interface ChildDAO {

    /**
     * Returns the row id of the new child.
     */
    @Insert
    long insertChild(Child child);

    @Query("SELECT * FROM children ORDER BY mID ASC LIMIT 1")
    LiveData<Child> getFirstChild();

    @Query("SELECT * FROM children WHERE mID = :id")
    LiveData<Child> getChild(Integer id);

    @Query("SELECT * FROM children WHERE mActive = 1 LIMIT 1")
    LiveData<Child> getActiveChild();

    /**
     * One statement: the given child becomes active and every other child inactive.
     */
    @Query("UPDATE children SET mActive = (mID = :id)")
    void setActiveChild(int id);

    /**
     * Makes the first child other than the given one active and all others inactive, e.g. before
     * that child is deleted. With no other child, all become inactive.
     */
    @Query("UPDATE children SET mActive = (mID IN (SELECT mID FROM children WHERE mID != :id ORDER BY mID ASC LIMIT 1))")
    void setAnotherChildActive(int id);

    @Query("DELETE FROM children")
    void deleteAllChilds();

    @Query("DELETE FROM children WHERE mID = :id")
    void deleteChild(int id);

    @Update
    void update(Child child);

    @Query("UPDATE children SET mName = :name WHERE mID = :id")
    void updateName(int id, String name);

    @Query("UPDATE children SET mBirthday = :date WHERE mID = :id")
    void updateBirthday(int id, Date date);

    @Query("SELECT * FROM children ORDER BY mID ASC")
    LiveData<List<Child>> getChilds();
}
