package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in (stubs/) for a location in the realtime database. A listener is called once, when it
 * is added, with the location's current data read from the database file, typed as the database
 * types it: whole numbers Long, other numbers Double, booleans Boolean, strings String, arrays
 * List and objects Map. A missing or unreadable file cancels the listener instead.
 */
public class DatabaseReference {
    private final List<String> path;

    DatabaseReference(List<String> parentPath, String... children) {
        path = new ArrayList<>();
        if (parentPath != null) {
            path.addAll(parentPath);
        }
        path.addAll(List.of(children));
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path, pathString.split("/"));
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Object value;
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        try (Reader reader = Files.newBufferedReader(Paths.get(file))) {
            value = toValue(new JsonParser().parse(reader));
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError(DatabaseError.UNAVAILABLE, "can't read " + file + ": " + e));
            return listener;
        }
        String key = null;
        for (String child : path) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(child) : null;
            key = child;
        }
        listener.onDataChange(new DataSnapshot(key, value));
        return listener;
    }

    private static Object toValue(JsonElement element) {
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), toValue(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : element.getAsJsonArray()) {
                list.add(toValue(item));
            }
            return list;
        }
        if (element.isJsonNull()) {
            return null;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString();
    }
}
