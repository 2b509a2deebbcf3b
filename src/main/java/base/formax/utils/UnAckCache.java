/*
 * Keeps a process-wide set of message ids to spot repeats. checkAndRecord tests and adds under one
 * lock, so two threads can never both see the same id as new.
 */
package base.formax.utils;

import java.util.HashSet;
import java.util.Set;

/**
 * Ids of push messages seen but not yet acknowledged.
 */
public class UnAckCache {

    private final Set<String> msgIds = new HashSet<String>();

    public static UnAckCache getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Records the id. Returns true if it was not recorded before, false for a repeat or a null id.
     */
    public synchronized boolean checkAndRecord(String msgId) {
        if (msgId == null) {
            return false;
        }
        return msgIds.add(msgId);
    }

    public synchronized void clear() {
        msgIds.clear();
    }

    /**
     * The holder class is loaded on the first getInstance call, which creates the single instance
     * lazily and thread-safely.
     */
    private static class SingletonHolder {
        private static final UnAckCache instance = new UnAckCache();
    }
}
