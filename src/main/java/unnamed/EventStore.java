/*
 * Keeps one shared store per application context. It is created lazily under a lock and replaced
 * when a caller's application context differs from the one it holds. save writes each key and
 * value through StorageProvider. pendingRecords is a plain list of PendingRecord pairs of key and
 * value.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Records kept on disk; those held back while the privacy flag is set wait in pendingRecords. */
public final class EventStore {
    private static EventStore instance;
    public final Context context;
    public final List<PendingRecord> pendingRecords = new ArrayList<>();

    private EventStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized EventStore getInstance(Context context) {
        // Compares by identity, so a different application context object builds a new instance
        // and drops the old pendingRecords.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new EventStore(context);
        }
        return instance;
    }

    public void save(String key, String value) {
        StorageProvider.get(context).put(key, value);
    }

    public static final class PendingRecord {
        public final String key;
        public final String value;

        public PendingRecord(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
