/*
 * Keeps one Room database for the whole process, holding the sentence and digest tables. When Room
 * first creates the database file, it is seeded from an SQL script in the app assets. getInstance
 * builds it lazily, and later calls reuse the same object.
 */
package com.prilania.textreading.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.prilania.textreading.entitys.DigestEntity;
import com.prilania.textreading.entitys.SentenceEntity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

@Database(entities = {SentenceEntity.class, DigestEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {
    private static DatabaseManager instance;

    public abstract SentenceEntityDao getSentenceEntityDao();

    public abstract DigestEntityDao getDigestEntityDao();

    // Synchronized so that two threads making the first call at once cannot build two databases.
    // Once the database is built, the context argument is ignored.
    public static synchronized DatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context outlives any activity, so the singleton does not keep the
            // caller alive.
            Context app = context.getApplicationContext();
            instance = Room.databaseBuilder(app, DatabaseManager.class, "text_reading.db")
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // fill the new database from the statements shipped in assets, one statement per ';' line end
                            try (InputStream in = app.getAssets().open("text_reading.sql");
                                 Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\\s*\n")) {
                                while (scanner.hasNext()) {
                                    // The delimiter is consumed, so each statement arrives without
                                    // its semicolon; for example "A;\n\nB;\n" yields A and then B,
                                    // because \s* absorbs the blank line.
                                    db.execSQL(scanner.next());
                                }
                            } catch (IOException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    }).build();
        }
        return instance;
    }
}
