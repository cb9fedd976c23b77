package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A variable array of a layout: its variables with their indexes, and its items.
 */
public class VariableGroup {
    public final LayoutContext layoutContext;
    public String type;
    public final List<Var> variables = new ArrayList<>();
    public final List<String> indexes = new ArrayList<>();
    public final List<VariableBinding> bindings = new ArrayList<>();
    public final List<String> items = new ArrayList<>();
    public final List<ItemExpression> itemValues = new ArrayList<>();

    public VariableGroup(LayoutContext layoutContext) {
        this.layoutContext = layoutContext;
        layoutContext.variableGroups.add(this);
    }
}
