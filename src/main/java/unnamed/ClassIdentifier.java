package unnamed;

/**
 * Names a class of a module: its package and its nested name.
 */
public interface ClassIdentifier {
}
