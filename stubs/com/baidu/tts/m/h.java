// Stand-in for the Baidu TTS SDK's engine event (the speech engine isn't here).
package com.baidu.tts.m;

public class h {
}
