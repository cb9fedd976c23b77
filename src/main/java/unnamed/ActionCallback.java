package unnamed;

/** A callback that takes nothing and answers a result. */
public interface ActionCallback<R> {

    R invoke();
}
