/*
 * Pairs a category name with a drawable resource id. DigestClassesAdapter shows the icon from
 * resId and the text from classes, and being Serializable lets the pair travel in an Intent or
 * Bundle.
 */
package com.prilania.textreading.entitys;

import java.io.Serializable;

public class DigestClassesEntity implements Serializable {
    private String classes;
    private int resId;

    /**
     * Leaves classes null and resId 0.
     */
    public DigestClassesEntity() {
    }

    public String getClasses() {
        return classes;
    }

    public int getResId() {
        return resId;
    }

    public void setClasses(String classes) {
        this.classes = classes;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public DigestClassesEntity(String classes, int resId) {
        this.classes = classes;
        this.resId = resId;
    }
}
