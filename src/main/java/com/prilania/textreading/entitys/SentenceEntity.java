/*
 * Room entity for one short sentence: a picture, its content text, a kind label, and a collect
 * flag and count, with an id that Room generates. SentenceAdapter shows the picture and content of
 * each entity.
 */
package com.prilania.textreading.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity
public class SentenceEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String picture;
    private String content;
    private String kind;
    private int collectCount;
    private boolean collect;

    public int getCollectCount() {
        return collectCount;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    /**
     * Room builds rows read from the table through this no-argument constructor and the setters.
     */
    public SentenceEntity() {
    }

    @Ignore
    public SentenceEntity(String picture, String content, String kind) {
        this.picture = picture;
        this.content = content;
        this.kind = kind;
    }

    public long getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
