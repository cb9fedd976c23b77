package unnamed;

/**
 * A named variable of a layout, with its type.
 */
public class Var {
    public final LayoutContext context;
    public final String name;
    public String type;

    public Var(LayoutContext context, String name) {
        this.context = context;
        this.name = name;
    }
}
