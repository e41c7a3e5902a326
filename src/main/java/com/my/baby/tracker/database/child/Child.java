package com.my.baby.tracker.database.child;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A child profile. Exactly one child is meant to be active at a time.
 */
@Entity(tableName = "children")
public class Child {
    @PrimaryKey(autoGenerate = true)
    private int mID;
    private String mName;
    private Date mBirthday;
    private boolean mActive;

    public Child(String name, Date birthday, boolean active) {
        mName = name;
        mBirthday = birthday;
        mActive = active;
    }

    public int getID() {
        return mID;
    }

    /**
     * Used by Room to fill in the generated id.
     */
    public void setID(int id) {
        mID = id;
    }

    public String getName() {
        return mName;
    }

    public Date getBirthday() {
        return mBirthday;
    }

    public boolean isActive() {
        return mActive;
    }
}
