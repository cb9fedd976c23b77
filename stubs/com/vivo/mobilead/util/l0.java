// Stand-in for an obfuscated settings builder of the vivo ad SDK (com.vivo.mobilead.util.l0): each
// setter keeps its value and returns the builder. No ads are served here.
package com.vivo.mobilead.util;

public class l0 {

    public Integer boxedValue;
    public int intValue;
    public String text;
    public boolean flag;

    public l0 a(Integer value) {
        boxedValue = value;
        return this;
    }

    public l0 b(int value) {
        intValue = value;
        return this;
    }

    public l0 a(String value) {
        text = value;
        return this;
    }

    public l0 a(boolean value) {
        flag = value;
        return this;
    }
}
