// Stand-in for the zk ad engine's number-image view (the ad engine isn't rebuilt): it draws nothing and
// reads the name of the element it was made from.
package com.zk.adengine.lk_view;

import org.xmlpull.v1.XmlPullParser;

import unnamed.LayoutContext;

public class i {
    public final LayoutContext context;
    private String name;

    public i(LayoutContext context) {
        this.context = context;
    }

    public boolean o0OO00o(XmlPullParser parser, String tag) {
        if (!tag.equals(parser.getName())) {
            return false;
        }
        name = parser.getAttributeValue(null, "name");
        return true;
    }

    public String getName() {
        return name;
    }
}
