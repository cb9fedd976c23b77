package unnamed;

/**
 * Makes the classes that have no serialized data of their own.
 */
public interface FictitiousClassDescriptorFactory {
}
