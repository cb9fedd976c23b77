/*
 * Reads one VarArray element from a pull parser positioned on its start tag and builds a
 * VariableGroup from it as a side effect. Var tags find or create a named variable in the layout
 * context and record its index, Item tags record values, wrapping any containing @ in an
 * ItemExpression, and the closing VarArray tag adds one binding per variable. apply always returns
 * null; an exception is printed and ends parsing.
 */
package unnamed;

import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlVariableParser implements Converter {

    public final LayoutContext owner;

    @Override
    public Object apply(Object parser) {
        XmlPullParser xmlPullParser = (XmlPullParser) parser;
        Objects.requireNonNull(owner);
        VariableGroup variableGroup = new VariableGroup(owner);
        // Read before the first next(), so the parser must still be on the VarArray start tag.
        variableGroup.type = xmlPullParser.getAttributeValue(null, "type");

        try {
            while (true) {
                int next = xmlPullParser.next();
                if (next == XmlPullParser.END_DOCUMENT) {
                    // Reaching the document end before the closing tag returns without creating
                    // any bindings.
                    return null;
                }

                if (next != XmlPullParser.START_TAG) {
                    if (next == XmlPullParser.END_TAG && xmlPullParser.getName().equals("VarArray")) {
                        for (int i = 0; i < variableGroup.variables.size(); i++) {
                            Var variable = variableGroup.variables.get(i);
                            // variables and indexes are filled together, so position i pairs them:
                            // a Var named x with index 2 yields a binding named x.index for 2.
                            variableGroup.bindings.add(new VariableBinding(variableGroup.layoutContext, variable.name + ".index", variableGroup.indexes.get(i), 0.0f, variableGroup, false));
                        }

                        return null;
                    }
                } else if (xmlPullParser.getName().equals("Var")) {
                    String varName = xmlPullParser.getAttributeValue(null, "name");
                    // A name already known to the layout context reuses that variable, and its
                    // type is then overwritten with this group's type.
                    Var variable = variableGroup.layoutContext.variables.findVariable(varName);
                    if (variable == null) {
                        variable = new Var(variableGroup.layoutContext, varName);
                        variableGroup.layoutContext.variables.addVariable(variable);
                    }

                    variable.type = variableGroup.type;
                    variableGroup.variables.add(variable);
                    // A missing index attribute is stored as null, keeping the two lists the same
                    // length.
                    variableGroup.indexes.add(xmlPullParser.getAttributeValue(null, "index"));
                } else if (xmlPullParser.getName().equals("Item")) {
                    String itemValue = xmlPullParser.getAttributeValue(null, "value");
                    // An Item without a value attribute makes this throw NullPointerException,
                    // caught below, which stops the parse.
                    if (itemValue.contains("@")) {
                        ItemExpression expression = new ItemExpression(variableGroup.layoutContext, itemValue, variableGroup);
                        variableGroup.items.add(expression.getKey());
                        variableGroup.itemValues.add(expression);
                    } else {
                        variableGroup.items.add(itemValue);
                        // The null placeholder keeps itemValues aligned with items for plain
                        // values.
                        variableGroup.itemValues.add(null);
                    }
                }
            }
        } catch (XmlPullParserException e) {
            // Variables already added to the layout context stay there after a failure.
            e.printStackTrace();
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public XmlVariableParser(LayoutContext layoutContext) {
        this.owner = layoutContext;
    }
}
