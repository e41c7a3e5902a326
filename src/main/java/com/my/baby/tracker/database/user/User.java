package com.my.baby.tracker.database.user;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The app user. mIsPro is set once the pro upgrade is bought.
 */
@Entity(tableName = "users")
public class User {
    @PrimaryKey(autoGenerate = true)
    public int mID;

    public boolean mIsPro;

    public User() {
    }
}
