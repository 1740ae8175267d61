package com.google.firebase.database;

/**
 * Stand-in (stubs/) for the Firebase realtime database, which the registry does not serve. Its
 * data is the JSON file that the system property FILE_PROPERTY names (stubs/firebase-database.json
 * in the build); see DatabaseReference.
 */
public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "firebase.database.file";
    private static FirebaseDatabase instance;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /**
     * The file is the only store here, so persistence changes nothing.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(null);
    }
}
