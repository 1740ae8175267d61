package com.google.firebase.database;

/**
 * Stand-in (stubs/) for the callback of a database location's data.
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
