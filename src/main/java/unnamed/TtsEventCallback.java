/*
 * Single-method callback that receives one event object from the Baidu TTS package per call.
 */
package unnamed;

public interface TtsEventCallback {

    void onEvent(com.baidu.tts.m.h event);
}
