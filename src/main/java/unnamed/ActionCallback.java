package unnamed;

/**
 * An action that gives a result.
 */
public interface ActionCallback<T> {
    T invoke();
}
