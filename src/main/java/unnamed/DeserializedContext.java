/*
 * Bundles what is needed to read the declarations of one deserialized container into one holder
 * whose references are fixed at construction, so they can be passed on as a single argument.
 */
package unnamed;

import java.util.List;

/**
 * What the declarations of one deserialized container are read with: the module context and the container's
 * names, types, version requirements and origin.
 */
public class DeserializedContext {
    public final ModuleContext moduleContext;
    public final NameResolver nameResolver;
    public final ProtoDescriptor descriptor;
    public final TypeTable typeTable;
    public final VersionRequirementTable versionRequirementTable;
    public final MetadataVersion metadataVersion;
    public final ProtoContainer container;
    /**
     * Another context of the same kind, given at construction; it may be null only if callers pass
     * null.
     */
    public final DeserializedContext parent;
    /**
     * Type parameters for this container, kept untyped as plain objects.
     */
    public final List<Object> typeParameters;

    public DeserializedContext(ModuleContext moduleContext, NameResolver nameResolver, ProtoDescriptor descriptor,
                               TypeTable typeTable, VersionRequirementTable versionRequirementTable,
                               MetadataVersion metadataVersion, ProtoContainer container, DeserializedContext parent,
                               List<Object> typeParameters) {
        this.moduleContext = moduleContext;
        this.nameResolver = nameResolver;
        this.descriptor = descriptor;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.container = container;
        this.parent = parent;
        this.typeParameters = typeParameters;
    }
}
