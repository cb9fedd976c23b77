package unnamed;

/**
 * Gives the members that a platform adds to deserialized classes; {@link #None} adds none.
 */
public interface AdditionalClassPartsProvider {

    AdditionalClassPartsProvider None = new AdditionalClassPartsProvider() {
    };
}
