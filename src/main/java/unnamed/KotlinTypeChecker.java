package unnamed;

/**
 * Checks types against each other.
 */
public interface KotlinTypeChecker {

    KotlinTypeChecker Default = new KotlinTypeChecker() {
    };
}
