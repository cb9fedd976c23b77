package unnamed;

/**
 * Deserializes the contracts of functions.
 */
public interface ContractDeserializer {
}
