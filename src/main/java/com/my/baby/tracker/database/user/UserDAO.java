package com.my.baby.tracker.database.user;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

/**
 * Both methods block and belong on a background thread.
 */
@Dao
public interface UserDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(User user);

    @Query("SELECT EXISTS(SELECT 1 FROM users WHERE mIsPro = 1)")
    boolean isProDirect();
}
