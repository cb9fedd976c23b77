/*
 * Converter that reads an ImageNumber element from an XmlPullParser into a new view and registers
 * that view with the layout context; it returns null.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;

public class ImageNumberParser implements Converter {
    public final LayoutContext layoutContext;

    public ImageNumberParser(LayoutContext layoutContext) {
        this.layoutContext = layoutContext;
    }

    @Override
    public Object apply(Object obj) {
        XmlPullParser xmlPullParser = (XmlPullParser) obj;
        // Throws NullPointerException before any view is built if no context was given.
        Objects.requireNonNull(layoutContext);
        com.zk.adengine.lk_view.i view = new com.zk.adengine.lk_view.i(layoutContext);
        // The view is registered only when o0OO00o returns true for the "ImageNumber" tag. A view
        // with a null name is added to views but not to namedViews.
        if (view.o0OO00o(xmlPullParser, "ImageNumber")) {
            layoutContext.views.add(view);
            if (view.getName() != null) {
                layoutContext.namedViews.put(view.getName(), view);
            }
        }
        return null;
    }
}
