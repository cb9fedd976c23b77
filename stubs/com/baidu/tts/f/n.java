// Stand-in for the Baidu TTS SDK's engine error (the speech engine isn't here): an error of one kind.
package com.baidu.tts.f;

public class n {
    private final a kind;

    public n(a kind) {
        this.kind = kind;
    }

    public a a() {
        return kind;
    }

    public enum a {
        MIX_ERROR
    }
}
