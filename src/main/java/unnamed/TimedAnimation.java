/*
 * Base for animations driven by ticks. Subclasses parse their element and step, and start sets up
 * timing only on its first call while started stays true.
 */
package unnamed;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class TimedAnimation {
    public boolean skipNextStart;
    public boolean started;
    public boolean paused;
    public long startTime;
    public long duration;

    public abstract void onStep(long timerTick);

    public abstract boolean parseElement(XmlPullParser parser);

    public abstract long getStartDelay();

    public void start(){
        if (started){
            return;
        }
        started = true;

        // A pending skip is used up once. It keeps the earlier startTime and does not call
        // onStep(0).
        if (skipNextStart){
            skipNextStart = false;
        }else {
            startTime = SystemClock.uptimeMillis();
            onStep(0);
        }
    }

}
