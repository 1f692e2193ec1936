/*
 * Boots the app the way a launcher would and prints what its first page shows, without asserting
 * anything. It resolves the package's launch intent, builds the activity that intent names by
 * reflection, waits until the sentence list holds real text, then prints the kinds and the
 * sentences.
 */
package com.prilania.textreading;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import lite.xing.csqingyuyd.R;

/** Starts the app in its host: the launcher activity that the manifest names, then prints what its first page shows. */
public class StartApp extends AppTestCase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<AppCompatActivity> launcher = (Class<AppCompatActivity>) Class.forName(launch.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views exist and its
        // first loads have begun.
        AppCompatActivity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        View sentences = activity.findViewById(R.id.rv_sentence);
        // Both halves of the test matter: a list whose first text is empty still counts as not yet
        // loaded.
        waitUntil(() -> !texts(sentences).isEmpty() && !texts(sentences).get(0).isEmpty());
        System.out.println("Started " + launcher.getSimpleName());
        System.out.println("Kinds: " + texts(activity.findViewById(R.id.rv_classes)));
        System.out.println("Sentences: " + texts(sentences));
    }
}
