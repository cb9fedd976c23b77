// Stand-in for the Baidu TTS SDK's error holder (the speech engine isn't here): it holds one engine error.
package com.baidu.tts.h.a;

import com.baidu.tts.f.n;

public class a {
    private final n error;

    public a(n error) {
        this.error = error;
    }

    public n a() {
        return error;
    }
}
