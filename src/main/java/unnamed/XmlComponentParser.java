/*
 * Converter that builds a child ViewComponent for the owning container from an XML pull parser and
 * registers it only when parsing succeeds.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class XmlComponentParser implements Converter {

    /**
     * 拥有者
     */
    public final ComponentContainer owner;

    public XmlComponentParser(ComponentContainer componentContainer) {
        this.owner = componentContainer;
    }

    @Override
    public Object apply(Object o) {
        final XmlPullParser xmlPullParser = (XmlPullParser) o;
        Objects.requireNonNull(owner);
        ViewComponent component = new ViewComponent(owner);
        // A component that fails to parse is discarded; a parsed one is added to both the host
        // scene's list and the owner's children.
        if (component.parseXml(xmlPullParser)) {
            owner.host.scene.components.add(component);
            owner.children.add(component);
        }
        // The result is delivered through those lists, not through the return value.
        return null;
    }
}
