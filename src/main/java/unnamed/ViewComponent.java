/*
 * Reads one XML start tag into a tag name and an attribute map. The second constructor takes its
 * host from a container.
 */
package unnamed;

import com.zk.adengine.lk_view.b;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.util.HashMap;
import java.util.Map;

/**
 * An element of a creative's layout: its tag and attributes.
 */
public class ViewComponent {
    public final b host;
    public String tag;
    public final Map<String, String> attributes = new HashMap<>();

    public ViewComponent(b host) {
        this.host = host;
    }

    public ViewComponent(ComponentContainer container) {
        this(container.host);
    }

    public boolean parseXml(XmlPullParser parser) {
        try {
            // Only a start tag is read. Any other event, or a parser error, returns false and
            // leaves the tag and attributes untouched.
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                return false;
            }
        } catch (XmlPullParserException e) {
            return false;
        }
        tag = parser.getName();
        for (int k = 0; k < parser.getAttributeCount(); k++) {
            attributes.put(parser.getAttributeName(k), parser.getAttributeValue(k));
        }
        return true;
    }
}
