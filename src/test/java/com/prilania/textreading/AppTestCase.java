package com.prilania.textreading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilania.textreading.dao.DatabaseManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Runs each test on a new database, filled from the app's data file, and waits for the app's background loads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    @After
    public void closeDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager database = (DatabaseManager) field.get(null);
        if (database != null) {
            database.close();
            field.set(null, null);
        }
    }

    /** Lets the main looper run (layout frames included) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /** The texts of all the text views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        if (root instanceof TextView) {
            texts.add(((TextView) root).getText().toString());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return texts;
    }
}
