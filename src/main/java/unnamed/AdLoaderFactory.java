package unnamed;

/**
 * Finds the types that ad loading works with.
 */
public final class AdLoaderFactory {

    public static ResolvedTypeInfo resolve(Class<?> type) {
        return new ResolvedTypeInfo(type);
    }
}
