// Stand-in for Umeng's debug-log helper UMLogUtils: makeUrl gives the text of a link to show in the log.
package com.umeng.commonsdk.debug;

public class UMLogUtils {

    public static String makeUrl(String text) {
        return text;
    }
}
