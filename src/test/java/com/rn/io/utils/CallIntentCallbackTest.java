/*
 * Checks that CallIntentCallback stores a boolean from a JSON payload in PreferenceStore and
 * passes the same value to its Kotlin callback. A missing payload, or a payload without the key,
 * stores and passes false.
 */
package com.rn.io.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class CallIntentCallbackTest {

    @Test
    public void storesWhatThePayloadSaysAndFalseWithoutOne() {
        List<Boolean> answers = new ArrayList<>();
        // The callback is a Kotlin function type returning Unit, so the Java lambda must return
        // Unit.INSTANCE.
        CallIntentCallback callback = new CallIntentCallback(loaded -> {
            answers.add(loaded);
            return Unit.INSTANCE;
        });

        // the payload's key is hidden: decode("") is ""
        callback.invoke(new JSONObject().fluentPut("", true));
        assertTrue(PreferenceStore.getBoolean("", false));

        callback.invoke(null);
        // Reading with a default of true proves that false was written rather than nothing.
        assertFalse(PreferenceStore.getBoolean("", true));
        // Answers arrive one per invoke, in call order.
        assertEquals(List.of(true, false), answers);
    }

    @Test
    public void payloadWithoutTheKeyStoresFalse() {
        List<Boolean> answers = new ArrayList<>();
        // The key is first set to true, so a false read afterwards can only come from the callback
        // overwriting it.
        PreferenceStore.putBoolean("", true);
        new CallIntentCallback(loaded -> {
            answers.add(loaded);
            return Unit.INSTANCE;
        }).invoke(new JSONObject());

        assertFalse(PreferenceStore.getBoolean("", true));
        assertEquals(List.of(false), answers);
    }
}
