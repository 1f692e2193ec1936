/*
 * Room entity for one digest article: its title, content, picture, banner, several label and link
 * strings, a kind, and a collect flag and count. The id is generated by Room on insert. strList is
 * kept out of the table and is rebuilt in memory by DigestAdapter from content. Because the class
 * is Serializable, DigestAdapter can pass the whole object as the "data" extra to
 * DigestAlbumActivity, strList included.
 */
package com.prilania.textreading.entitys;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.List;

@Entity
public class DigestEntity implements Serializable {
    private String banner;
    private String desc;
    /**
     * With autoGenerate, inserting a row whose id is 0 lets Room assign the next id. setId then
     * holds the stored value.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String picture;
    private String title;
    private String content;
    /**
     * Not a column, so an entity loaded from the database has a null strList until
     * DigestAdapter.addAllAndClear splits content into it.
     */
    @Ignore
    private List<String> strList;

    private String hiddenxs;
    private String hiddenxs2;
    private String hiddenxs3;
    private String label;
    private String label1;
    private String label_link;
    private String title_link;
    /**
     * collectCount and collect are separate columns and are set independently by their setters.
     */
    private int collectCount;
    private boolean collect;
    private String kind;

    public String getBanner() {
        return banner;
    }

    public boolean isCollect() {
        return collect;
    }

    public String getKind() {
        return kind;
    }

    public String getTitle_link() {
        return title_link;
    }

    public String getLabel1() {
        return label1;
    }

    public String getLabel_link() {
        return label_link;
    }

    public String getHiddenxs3() {
        return hiddenxs3;
    }

    public String getDesc() {
        return desc;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setTitle_link(String title_link) {
        this.title_link = title_link;
    }

    public void setLabel_link(String label_link) {
        this.label_link = label_link;
    }

    public void setLabel1(String label1) {
        this.label1 = label1;
    }

    public void setHiddenxs(String hiddenxs) {
        this.hiddenxs = hiddenxs;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setHiddenxs3(String hiddenxs3) {
        this.hiddenxs3 = hiddenxs3;
    }

    public String getHiddenxs2() {
        return hiddenxs2;
    }

    public void setHiddenxs2(String hiddenxs2) {
        this.hiddenxs2 = hiddenxs2;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {

        this.label = label;
    }

    public String getHiddenxs() {
        return hiddenxs;
    }

    public long getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    @Ignore
    public List<String> getStrList() {
        return strList;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    @Ignore
    public void setStrList(List<String> strList) {
        this.strList = strList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
