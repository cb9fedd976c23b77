package unnamed;

import org.xmlpull.v1.XmlPullParser;

/**
 * An action element of a layout's script.
 */
public abstract class ScriptElement {
    public final LayoutContext context;

    public ScriptElement(LayoutContext context) {
        this.context = context;
    }

    public abstract boolean parse(XmlPullParser parser, String parentPath);

    public abstract void play();
}
