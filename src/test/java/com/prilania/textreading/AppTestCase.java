package com.prilania.textreading;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.prilania.textreading.dao.DatabaseManager;
import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.ui.adapter.DigestAdapter;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test on a new database, filled from the app's data file, and waits for the app's background loads. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** Errors that no observer handled: RxJava hands them to the thread, and on a device the app dies. */
    private final List<Throwable> crashes = new ArrayList<>();

    /** utilcodex and FileProvider keep what the first test's Application gave them; each test has a new one. */
    @Before
    public void initUtils() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Clears the static cache so the next lookup is built from this test's Application; if the
        // field is renamed, every test fails here.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // Unhandled errors are collected instead of reaching the thread; noCrash then fails the
        // test on any of them.
        RxJavaPlugins.setErrorHandler(crashes::add);
    }

    @After
    public void noCrash() {
        // Reset before asserting, so a failing assertion still leaves the next test with default
        // plugins.
        RxJavaPlugins.reset();
        // Comparing against an empty list makes a failure print the collected errors.
        assertEquals(Collections.emptyList(), crashes);
    }

    @After
    public void closeDatabase() throws Exception {
        Field field = DatabaseManager.class.getDeclaredField("instance");
        field.setAccessible(true);
        DatabaseManager database = (DatabaseManager) field.get(null);
        // Null when the test never opened the database; otherwise the field is cleared so the next
        // test cannot reach this closed instance.
        if (database != null) {
            database.close();
            field.set(null, null);
        }
    }

    /** Lets the main looper run (layout frames included) until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The sleep lets background threads move on; idling advances the paused main looper so
            // posted tasks and frames run.
            Thread.sleep(5);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    /** The app's database, queried off the main thread as Room requires. */
    protected static <T> T query(Callable<T> work) throws Exception {
        // get() rethrows a failure of the work wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    protected static DatabaseManager db() {
        return DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
    }

    /** A poem of the shipped data, split into its excerpts as DigestAdapter hands it on. */
    protected static DigestEntity poem(String title) throws Exception {
        // The title must exist in the shipped data; otherwise get(0) throws
        // IndexOutOfBoundsException.
        DigestEntity digest = query(() -> db().getDigestEntityDao().query(title)).get(0);
        // The adapter is used only for what it does to digest.
        new DigestAdapter(RuntimeEnvironment.getApplication(), null, -1).addAllAndClear(Collections.singletonList(digest));
        return digest;
    }

    protected static Intent nextStarted() {
        // Each call takes the next started intent off the queue, so two calls see two different
        // starts; null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void clickItem(RecyclerView list, int position) throws InterruptedException {
        // A holder exists only once layout has reached that position.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    protected static String text(Activity activity, int id) {
        // The view must exist and contain a text view; otherwise get(0) throws
        // IndexOutOfBoundsException.
        return texts(activity.findViewById(id)).get(0);
    }

    /** The texts of all the text views under root, in order. */
    protected static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        // Subclasses such as Button count as text views.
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
