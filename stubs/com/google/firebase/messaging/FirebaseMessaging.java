/*
 * Stand-in for Firebase Messaging's FirebaseMessaging: the registration token is made on the device and kept in its
 * preferences (no server); fetches run on a background executor (initExecutor).
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static final ExecutorService INIT = Executors.newSingleThreadExecutor(run -> {
        final Thread thread = new Thread(run, "Firebase-Messaging-Init");
        thread.setDaemon(true);
        return thread;
    });
    private static FirebaseMessaging instance;

    public final Context context;
    public final Metadata metadata;
    public final ExecutorService initExecutor = INIT;

    private FirebaseMessaging(Context context) {
        this.context = context;
        this.metadata = new Metadata(context);
    }

    public static synchronized FirebaseMessaging getInstance(Context context) {
        final Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) instance = new FirebaseMessaging(application);
        return instance;
    }

    private SharedPreferences store() {
        return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE);
    }

    public void setAutoInitEnabled(boolean enabled) {
        store().edit().putBoolean("auto_init", enabled).apply();
    }

    /** The kept token, or a new one made and kept. */
    public synchronized String blockingGetToken() {
        String token = store().getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store().edit().putString("token", token).commit();
        }
        return token;
    }

    /** Reads the manifest's messaging settings. */
    public static final class Metadata {
        private final Context context;

        Metadata(Context context) {
            this.context = context;
        }

        /** Whether the manifest meta-data firebase_messaging_installation_id_enabled is true (getToken is then off). */
        public boolean installationIdEnabled() {
            try {
                final ApplicationInfo info = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                return info.metaData != null && info.metaData.getBoolean("firebase_messaging_installation_id_enabled");
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }
    }
}
