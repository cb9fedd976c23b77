/*
 * Bundles the shared components that class deserialization needs and exposes them as read-only
 * properties. Several have defaults: no additional class parts, a filter that accepts all
 * declarations, the default type checker and no type transformation. The context owns one
 * ClassDeserializer built from itself, and loadClass delegates to it. createContext wraps a
 * per-container name resolver, type table, version table and metadata version into a
 * DeserializedContext that refers back to this object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses

class ModuleContext(
        val storageManager: StorageManager,
        val moduleDescriptor: ModuleDescriptor,
        val configuration: DeserializationConfiguration,
        val classDataFinder: ClassDataFinder,
        val annotationAndConstantLoader: AnnotationAndConstantLoader<ClassDescriptor, ConstantValue<*>>,
        val packageFragmentProvider: PackageFragmentProvider,
        val localClassifierTypeSettings: LocalClassifierTypeSettings,
        val errorReporter: ErrorReporter,
        val lookupTracker: LookupTracker,
        val flexibleTypeDeserializer: FlexibleTypeDeserializer,
        val fictitiousClassDescriptorFactories: Iterable<FictitiousClassDescriptorFactory>,
        val notFoundClasses: NotFoundClasses,
        val contractDeserializer: ContractDeserializer,
        val additionalClassPartsProvider: AdditionalClassPartsProvider = AdditionalClassPartsProvider.None,
        val platformDependentDeclarationFilter: PlatformDependentDeclarationFilter = PlatformDependentDeclarationFilter.All,
        val extensionRegistryLite: ExtensionRegistryLite,
        val kotlinTypeChecker: KotlinTypeChecker = KotlinTypeChecker.Default,
        val samConversionResolver: SamConversionResolver,
        val platformDependentTypeTransformer: PlatformDependentTypeTransformer = PlatformDependentTypeTransformer.None
) {
    /**
     * Built in a property initializer, after every constructor property is assigned, so the
     * deserializer sees a fully populated context.
     */
    val classDeserializer = ClassDeserializer(this)

    fun loadClass(classId: ClassIdentifier) = classDeserializer.deserializeClass(classId)

    /**
     * The final two arguments are always null and an empty list, so every context made here starts
     * from those values.
     */
    fun createContext(descriptor: ProtoDescriptor, nameResolver: NameResolver, typeTable: TypeTable,
                      versionRequirementTable: VersionRequirementTable, metadataVersion: MetadataVersion,
                      container: ProtoContainer?)
                                = DeserializedContext(this, nameResolver, descriptor, typeTable,
                                        versionRequirementTable, metadataVersion, container, null, emptyList())
}
