package unnamed;

/**
 * An item of a variable array given by an expression.
 */
public class ItemExpression {
    public final LayoutContext context;
    public final String text;
    public final VariableGroup group;

    public ItemExpression(LayoutContext context, String text, VariableGroup group) {
        this.context = context;
        this.text = text;
        this.group = group;
    }

    public String getKey() {
        return text;
    }
}
