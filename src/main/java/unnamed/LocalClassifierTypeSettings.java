package unnamed;

/**
 * How the types of local classifiers are replaced.
 */
public interface LocalClassifierTypeSettings {
}
