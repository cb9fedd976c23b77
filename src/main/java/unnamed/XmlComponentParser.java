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
        ComponentContainer container = owner;
        Objects.requireNonNull(container);
        ViewComponent component = new ViewComponent(container);
        if (component.parseXml(xmlPullParser)) {
            container.host.scene.components.add(component);
            container.children.add(component);
        }
        return null;
    }
}
