package unnamed;

/**
 * A page that names its layout.
 */
public interface LayoutProvider {

    int getLayoutId();
}
