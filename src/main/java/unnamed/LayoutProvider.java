package unnamed;

/**
 * A page that names the layout it inflates.
 */
public interface LayoutProvider {
    int getLayoutId();
}
