// Stand-in for an obfuscated Getui push SDK class (com.igexin.c.a.c.a): its one called member takes the
// context the SDK works in. No push service runs here.
package com.igexin.c.a.c;

import android.content.Context;

public class a {

    public static Context context;

    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
