/*
 * Holds the shared state for reading one declaration's serialized metadata: the common components,
 * a name resolver, type and version-requirement tables, the metadata version and the owning
 * declaration, plus a TypeDeserializer and a MemberDeserializer built over this context. Contexts
 * form a chain. createChildContext makes a context for a nested declaration that keeps the same
 * components and parent container and links its TypeDeserializer to this one's.
 * createChildContext$default fills omitted arguments from the parent before delegating to it.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeserializerContext {
    /**
     * Null when no container is known; the constructor then labels the type deserializer with a
     * placeholder name.
     */
    @Nullable
    public final ParentContainer parentContainer;
    @NotNull
    public final gv3 components;
    @NotNull
    public final vq3 nameResolver;
    @NotNull
    public final th3 containingDeclaration;
    @NotNull
    public final xq3 typeTable;
    @NotNull
    public final zq3 versionRequirementTable;
    @NotNull
    public final tq3 metadataVersion;
    @NotNull
    public final TypeDeserializer typeDeserializer;
    @NotNull
    public final MemberDeserializer memberDeserializer;

    @NotNull
    public final DeserializerContext createChildContext(
            @NotNull th3 descriptor,
            @NotNull List<ProtoBuf$TypeParameter> typeParameterProtos,
            @NotNull vq3 nameResolver,
            @NotNull xq3 typeTable,
            @NotNull zq3 versionRequirementTable,
            @NotNull tq3 metadataVersion) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        Intrinsics.checkNotNullParameter(typeParameterProtos, "typeParameterProtos");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(metadataVersion, "version");
        Intrinsics.checkNotNullParameter(metadataVersion, "version");
        // the given table is only taken for metadata version 1.x with x >= 4
        boolean hasNewApi = metadataVersion.ooO0oo0o == 1 && metadataVersion.o00O0OOo >= 4;
        // Example: if ooO0oo0o is 1 and o00O0OOo is 3, the child keeps this context's
        // versionRequirementTable and ignores the argument; at 1 and 4 it takes the argument.
        // components and parentContainer are always inherited, and this.typeDeserializer becomes
        // the child's parent type deserializer.
        return new DeserializerContext(components, nameResolver, descriptor, typeTable,
                hasNewApi ? versionRequirementTable : this.versionRequirementTable, metadataVersion,
                this.parentContainer, this.typeDeserializer, typeParameterProtos);
    }

    public DeserializerContext(
            @NotNull gv3 components,
            @NotNull vq3 nameResolver,
            @NotNull th3 containingDeclaration,
            @NotNull xq3 typeTable,
            @NotNull zq3 versionRequirementTable,
            @NotNull tq3 metadataVersion,
            @Nullable ParentContainer parentContainer,
            @Nullable TypeDeserializer parentTypeDeserializer,
            @NotNull List<ProtoBuf$TypeParameter> typeParameterProtos
    ) {
        Intrinsics.checkNotNullParameter(components, "components");
        Intrinsics.checkNotNullParameter(nameResolver, "nameResolver");
        Intrinsics.checkNotNullParameter(containingDeclaration, "containingDeclaration");
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        Intrinsics.checkNotNullParameter(versionRequirementTable, "versionRequirementTable");
        Intrinsics.checkNotNullParameter(metadataVersion, "metadataVersion");
        Intrinsics.checkNotNullParameter(typeParameterProtos, "typeParameterProtos");
        this.components = components;
        this.nameResolver = nameResolver;
        this.containingDeclaration = containingDeclaration;
        this.typeTable = typeTable;
        this.versionRequirementTable = versionRequirementTable;
        this.metadataVersion = metadataVersion;
        this.parentContainer = parentContainer;
        String debugName = MessageFormatter.newBuilder("Deserializer for \"").append(containingDeclaration.getName()).append('"').toString();
        String containerPresentableName;
        // The description is assigned inside the condition, so the empty branch keeps it; a null
        // parent or a null description falls through to the placeholder.
        if (parentContainer != null && (containerPresentableName = parentContainer.getDescription()) != null) {
        } else {
            containerPresentableName = "[container not found]";
        }
        // this is handed out before memberDeserializer is assigned on the next line, so anything
        // the TypeDeserializer reads from the context while it is being built sees
        // memberDeserializer as null; keep that in mind when reordering these two lines.
        this.typeDeserializer = new TypeDeserializer(this, parentTypeDeserializer, typeParameterProtos, debugName, containerPresentableName, false, 32);
        this.memberDeserializer = new MemberDeserializer(this);
    }

    /**
     * Bits 4, 8, 16 and 32 of mask stand for nameResolver, typeTable, versionRequirementTable and
     * metadataVersion, and each set bit replaces that argument with the parent's value. No bit is
     * checked for the descriptor or typeParameterProtos, so they are always used as passed.
     * Example: mask 12 takes nameResolver and typeTable from the parent and keeps the other two
     * arguments.
     */
    public static DeserializerContext createChildContext$default(
            DeserializerContext deserializerContext,
            th3 declarationDescriptor,
            List typeParameterProtos,
            vq3 nameResolver,
            xq3 typeTable,
            zq3 versionRequirementTable,
            tq3 metadataVersion,
            int mask) {
        if ((mask & 4) != 0) {
            nameResolver = deserializerContext.nameResolver;
        }
        if ((mask & 8) != 0) {
            typeTable = deserializerContext.typeTable;
        }
        if ((mask & 16) != 0) {
            // With this bit set, the child ends up with the parent's table whatever the version
            // check in createChildContext decides.
            versionRequirementTable = deserializerContext.versionRequirementTable;
        }
        if ((mask & 32) != 0) {
            metadataVersion = deserializerContext.metadataVersion;
        }
        return deserializerContext.createChildContext(declarationDescriptor, typeParameterProtos, nameResolver, typeTable, versionRequirementTable, metadataVersion);
    }

}
