package unnamed;

/**
 * A class found by its name.
 */
public class ResolvedTypeInfo {

    public final Class<?> type;

    public ResolvedTypeInfo(Class<?> type) {
        this.type = type;
    }
}
