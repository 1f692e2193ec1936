/*
 * Supplies fixed category data built in code rather than read from the database: six sentence kind
 * labels and four digest classes that all share one mipmap icon.
 */
package com.prilania.textreading.data;

import com.prilania.textreading.entitys.DigestClassesEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lite.xing.csqingyuyd.R;

public class ContentLoader {

    public static List<String> getSentenceKinds() {
        // Copied into an ArrayList so that each caller gets its own resizable list.
        return new ArrayList<>(Arrays.asList("励志", "爱情", "友情", "伤感", "人生", "青春"));
    }

    public static List<DigestClassesEntity> getDigestClasses() {
        List<DigestClassesEntity> list = new ArrayList<>();
        for (String classes : new String[]{"散文", "诗词", "名著", "美文"}) {
            list.add(new DigestClassesEntity(classes, R.mipmap.ic_digest_classes));
        }
        return list;
    }
}
