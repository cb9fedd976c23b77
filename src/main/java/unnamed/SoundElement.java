/*
 * A script element that plays a sound. The parse method reads the sound path and the optional
 * volume, loop and keepCur attributes from the current XML tag and preloads the sound. Later, play
 * passes those stored values to the context's sound player.
 */
package unnamed;

import org.xmlpull.v1.XmlPullParser;

public class SoundElement extends ScriptElement {
    public String sound;
    public float volume;
    public boolean loop = false;

    public boolean keepCur = false;

    public SoundElement(LayoutContext ctx) {
        super(ctx);
        this.volume = 1.0f;
    }

    @Override
    public boolean parse(XmlPullParser parser, String parentPath) {
        try {
            this.sound = parser.getAttributeValue(null, "sound");
            // A tag without a sound attribute is rejected: parse returns false and nothing is
            // loaded.
            if (this.sound == null) {
                return false;
            }
            // Relative paths are resolved against the layout's base path, for example base "skin/"
            // and sound "click.mp3" give "skin/click.mp3".
            this.sound = context.basePath + this.sound;
            ((SoundPlayer) context.soundManager).loadSound(this.sound);
            // Missing attributes keep the defaults of volume 1.0, no looping and keepCur false.
            String volumeStr = parser.getAttributeValue(null, "volume");
            if (volumeStr != null) {
                this.volume = Float.parseFloat(volumeStr);
            }
            String loopStr = parser.getAttributeValue(null, "loop");
            if (loopStr != null) {
                this.loop = Boolean.parseBoolean(loopStr);
            }
            String keepCurStr = parser.getAttributeValue(null, "keepCur");
            if (keepCurStr != null) {
                keepCur = Boolean.parseBoolean(keepCurStr);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void play() {
        ((SoundPlayer) context.soundManager).playSound(this.sound, this.volume, this.loop ,keepCur);
    }
}
