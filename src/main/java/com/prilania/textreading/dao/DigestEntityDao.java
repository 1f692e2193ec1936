/*
 * Room data-access interface for digest rows: exact lookup by kind or id, substring search, the
 * collected subset, and in-place updates.
 */
package com.prilania.textreading.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.textreading.entitys.DigestEntity;

import java.util.List;

@Dao
public interface DigestEntityDao {
    @Query("SELECT * FROM DigestEntity WHERE kind = :classes")
    List<DigestEntity> queryByClasses(String classes);

    @Query("SELECT * FROM DigestEntity WHERE id = :id")
    DigestEntity getDigestEntityById(long id);

    @Update
    void updateDigestEntity(DigestEntity entity);

    /**
     * This is a substring match on either column, so "rain" matches a title "Rainy day". A null
     * keyword makes the pattern NULL and no row matches.
     */
    @Query("SELECT * FROM DigestEntity WHERE title LIKE '%' || :keyword || '%' OR content LIKE '%' || :keyword || '%'")
    List<DigestEntity> query(String keyword);

    @Query("SELECT * FROM DigestEntity WHERE collect = 1")
    List<DigestEntity> queryCollected();
}
