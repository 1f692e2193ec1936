/*
 * Room data-access interface for sentence rows: lookup by kind or id, substring search over
 * content only, the collected subset, and updates.
 */
package com.prilania.textreading.dao;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Update;

import com.prilania.textreading.entitys.SentenceEntity;

import java.util.List;

@Dao
public interface SentenceEntityDao {
    @Query("SELECT * FROM SentenceEntity WHERE kind = :kind")
    List<SentenceEntity> queryByClasses(String kind);

    /**
     * Room returns null when no row has this id.
     */
    @Query("SELECT * FROM SentenceEntity WHERE id = :id")
    SentenceEntity queryById(long id);

    @Update
    void update(SentenceEntity entity);

    /**
     * An empty keyword gives '%%', which matches every non-null content, and '%' or '_' typed
     * inside the keyword act as wildcards.
     */
    @Query("SELECT * FROM SentenceEntity WHERE content LIKE '%' || :keyword || '%'")
    List<SentenceEntity> query(String keyword);

    @Query("SELECT * FROM SentenceEntity WHERE collect = 1")
    List<SentenceEntity> queryCollected();
}
