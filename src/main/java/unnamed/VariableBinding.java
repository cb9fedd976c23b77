package unnamed;

/**
 * Binds a named value of a layout to an index expression of a variable array.
 */
public class VariableBinding {
    public final LayoutContext context;
    public final String name;
    public final String expression;
    public final float value;
    public final VariableGroup group;

    public VariableBinding(LayoutContext context, String name, String expression, float value, VariableGroup group, boolean constant) {
        this.context = context;
        this.name = name;
        this.expression = expression;
        this.value = value;
        this.group = group;
    }
}
