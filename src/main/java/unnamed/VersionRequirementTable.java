package unnamed;

/**
 * The version requirements of serialized declarations.
 */
public interface VersionRequirementTable {
}
