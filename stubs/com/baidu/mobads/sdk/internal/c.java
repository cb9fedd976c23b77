// Stand-in for an obfuscated value registry of the Baidu Mobads SDK (com.baidu.mobads.sdk.internal.c).
// No ads are served here, so no value is registered: every entry holds null.
package com.baidu.mobads.sdk.internal;

public class c {

    private static final c INSTANCE = new c();

    public static c a() {
        return INSTANCE;
    }

    public Entry a(String name) {
        return new Entry(null);
    }

    public static class Entry {

        private final Object value;

        Entry(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
