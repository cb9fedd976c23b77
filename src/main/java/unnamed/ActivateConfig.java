package unnamed;

/**
 * The settings of a device activation.
 */
public final class ActivateConfig {
}
