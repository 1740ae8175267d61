/*
 * Holds the feature configuration that decides whether a feature is visible on this device and
 * whether messenger and twitter are offered. initialize() picks the newer of the persisted JSON
 * and the bundled asset JSON by version and parses it into one Configuration. It then subscribes
 * to the release node of the Firebase Realtime Database so that later changes overwrite that
 * object in place. checkVisibility and the two support getters read the same object, so
 * initialize() must run before them.
 */
package com.motorola.register.firebase;

import android.text.TextUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.motorola.register.FileHelper;
import com.motorola.register.utils.JsonUtils;
import com.motorola.register.utils.LogUtils;
import com.motorola.register.utils.PersistUtils;

public class ConfigUtils {
    private static ConfigUtils instance;
    private Configuration configuration;

    private ConfigUtils() {
    }

    /**
     * Disk persistence is enabled only on first creation, because Firebase accepts this setting
     * only before the database instance is otherwise used, and addUpdateListener uses it later.
     */
    public static ConfigUtils getInstance() {
        if (instance == null) {
            instance = new ConfigUtils();
            FirebaseDatabase.getInstance().setPersistenceEnabled(true);
        }
        return instance;
    }

    public void initialize() {
        String persistContent = PersistUtils.getString(PersistUtils.FEATURE_CONFIG);
        String fileContent = FileHelper.readFromAssetFile("firebase_default_configuration.json");
        String validContent;

        // With nothing persisted the asset is used directly; otherwise both texts are parsed only
        // to compare their versions.
        if (TextUtils.isEmpty(persistContent)) {
            validContent = fileContent;
            LogUtils.d("config is loaded from asset file");
        } else {
            LogUtils.printJson("persistContent", persistContent);
            LogUtils.printJson("fileContent", fileContent);

            Configuration persistConfig = JsonUtils.fromJson(persistContent, Configuration.class);
            Configuration fileConfig = JsonUtils.fromJson(fileContent, Configuration.class);
            // Only a strictly higher asset version wins, so a tie keeps the persisted copy: asset
            // 3 against persisted 2 picks the asset, and 2 against 2 picks the persisted copy.
            validContent = fileConfig.version > persistConfig.version ? fileContent : persistContent;
        }

        LogUtils.printJson("validContent", validContent);

        // The chosen text is parsed again into the object that the getters and the listener share.
        configuration = JsonUtils.fromJson(validContent, Configuration.class);

        LogUtils.printJson("configuration", configuration);

        // Registered only after configuration is set, because the callback writes into it.
        addUpdateListener();
    }

    /**
     * A configuration without a visibility block reports NOT_VISIBLE_UNKNOWN instead of failing.
     */
    public int checkVisibility() {
        return configuration.visibility == null ? Visibility.NOT_VISIBLE_UNKNOWN : configuration.visibility.visible();
    }

    public boolean isMessengerSupport() {
        return configuration.messenger;
    }

    public boolean isTwitterSupport() {
        return configuration.twitter;
    }

    private void addUpdateListener() {
        LogUtils.d("updateConfig, BuildConfig.DEBUG: false");

        // Firebase calls onDataChange on the main thread with the current release node and again
        // after each change; this listener writes only to the in-memory configuration.
        FirebaseDatabase.getInstance().getReference()
                .child("release")
                .addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        LogUtils.d("onDataChange");
                        LogUtils.d("feature config changed: " + dataSnapshot.toString());

                        // Each field is read in its own try, so a missing or mistyped child leaves
                        // only that field at its earlier value. For example, a missing version
                        // makes getValue return null and the unboxing cast throw.
                        try {
                            configuration.visibility.update(dataSnapshot.child("visibility"));
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }

                        try {
                            // Firebase returns whole numbers as Long, which this cast unboxes.
                            configuration.version = (long) dataSnapshot.child("version").getValue();
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }

                        try {
                            configuration.messenger = (boolean) dataSnapshot.child("messenger").getValue();
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }

                        try {
                            configuration.twitter = (boolean) dataSnapshot.child("twitter").getValue();
                        } catch (Exception e) {
                            LogUtils.e(e);
                        }

                        LogUtils.printJson("configuration", configuration);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        LogUtils.d("feature config cancelled: " + databaseError.getMessage());
                        LogUtils.d("feature config cancelled: " + databaseError.getCode());
                    }
                });
    }
}
