// Stand-in for the platform's com.android.internal.util.Predicate, which Fresco 1.1.0 calls and
// which Android SDK 35 (the host Robolectric runs) no longer has.
package com.android.internal.util;

public interface Predicate<T> {
    boolean apply(T t);
}
