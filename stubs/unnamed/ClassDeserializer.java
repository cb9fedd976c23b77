// Stand-in for kotlin-reflect's class deserializer: reading Kotlin class metadata into class descriptors is
// kotlin-reflect's work, which no served package does for the module context's types; it answers no class.
package unnamed;

public class ClassDeserializer {
    public ClassDeserializer(ModuleContext moduleContext) {
    }

    public ClassDescriptor deserializeClass(ClassIdentifier classId) {
        return null;
    }
}
