package unnamed;

/**
 * A plug-in that provides locations.
 */
public interface LocationPlugin {
}
