/*
 * Feeds the ad engine's layout parsers single elements of one small scene and checks what each
 * adds to a LayoutContext. The at helper parses the whole string again on each call and stops on
 * the nth start tag with a given name. Each parser therefore gets a new XmlPullParser positioned
 * on its own element.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Xml;

import com.zk.adengine.lk_view.b;

import java.io.StringReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;

/** The ad engine's layout parsers on a small creative. */
@RunWith(RobolectricTestRunner.class)
public class ScriptParsersTest {

    private static final String XML = "<Scene>"
            + "<ImageNumber name=\"temp\"/><ImageNumber/>"
            + "<Image src=\"sun.png\"/>"
            + "<VarArray type=\"string\"><Vars><Var name=\"city\" index=\"0\"/><Var name=\"day\" index=\"1\"/></Vars>"
            + "<Items><Item value=\"Beijing\"/><Item value=\"@day\"/></Items></VarArray>"
            + "<Sound sound=\"rain.mp3\" volume=\"0.5\" loop=\"true\"/><Sound/>"
            + "</Scene>";

    /**
     * nth is decremented only on start tags with the wanted name, so 0 selects the first of them.
     */
    private static XmlPullParser at(String tag, int nth) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(new StringReader(XML));
        while (true) {
            parser.next();
            if (parser.getEventType() == XmlPullParser.START_TAG && tag.equals(parser.getName()) && nth-- == 0) {
                return parser;
            }
        }
    }

    @Test
    public void imageNumbersJoinTheLayoutAndNamedOnesByName() throws Exception {
        LayoutContext layout = new LayoutContext();
        ImageNumberParser parser = new ImageNumberParser(layout);
        // The Image element passed to the same parser is ignored: only the two ImageNumber
        // elements become views, and only the named one is listed by name.
        parser.apply(at("ImageNumber", 0));
        parser.apply(at("ImageNumber", 1));
        parser.apply(at("Image", 0));
        assertEquals(2, layout.views.size());
        assertEquals(1, layout.namedViews.size());
        assertSame(layout.views.get(0), layout.namedViews.get("temp"));
    }

    @Test
    public void componentsJoinTheirContainerAndTheScene() throws Exception {
        LayoutContext scene = new LayoutContext();
        // The host is built on the scene, so a component made through the container ends up both
        // among the container's children and in the scene's components.
        b host = new b(scene);
        ComponentContainer container = new ComponentContainer(host);
        XmlPullParser parser = at("Image", 0);
        new XmlComponentParser(container).apply(parser);
        assertEquals(1, container.children.size());
        assertSame(container.children.get(0), scene.components.get(0));
        assertEquals("sun.png", container.children.get(0).attributes.get("src"));

        // next moves from the empty Image element to its end tag, and parsing there adds nothing,
        // so the scene still has one component.
        parser.next();
        new XmlComponentParser(container).apply(parser);
        assertEquals(1, scene.components.size());
        // ComponentCreator builds a ViewComponent from a tag string, and that component keeps the
        // host it was given.
        assertSame(host, ((ViewComponent) new ComponentCreator(host).apply("<Image/>")).host);
    }

    @Test
    public void varArrayMakesMissingVariablesAndTypesThem() throws Exception {
        LayoutContext layout = new LayoutContext();
        // city exists beforehand and is reused; day is created by the parser; both take the
        // array's type.
        Var city = new Var(layout, "city");
        layout.variables.addVariable(city);
        XmlPullParser parser = at("VarArray", 0);
        new XmlVariableParser(layout).apply(parser);
        assertSame(city, layout.variables.findVariable("city"));
        assertEquals("string", city.type);
        assertEquals("string", layout.variables.findVariable("day").type);
        // Items are stored as written, so the first is the plain text Beijing.
        assertEquals("Beijing", layout.variableGroups.get(0).items.get(0));
        // After parsing, the parser rests on the VarArray end tag, so the caller continues after
        // the whole element.
        assertEquals("VarArray", parser.getName());
        assertEquals(XmlPullParser.END_TAG, parser.getEventType());
    }

    @Test
    public void soundElementReadsItsSoundUnderTheBasePath() throws Exception {
        LayoutContext layout = new LayoutContext();
        // The sound path is the base path followed by the attribute: theme/ plus rain.mp3.
        layout.basePath = "theme/";
        SoundElement sound = new SoundElement(layout);
        assertTrue(sound.parse(at("Sound", 0), ""));
        assertEquals("theme/rain.mp3", sound.sound);
        assertEquals(0.5f, sound.volume, 0);
        assertTrue(sound.loop);
        assertFalse(sound.keepCur);
        // A Sound element with no attributes makes parse return false.
        assertFalse(new SoundElement(layout).parse(at("Sound", 1), ""));
    }
}
