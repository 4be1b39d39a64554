// Stand-in for kotlin-reflect's TypeDeserializer (see README): keeps the context, its parent and the type
// parameters it resolves; no types are built.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import unnamed.DeserializerContext;

public final class TypeDeserializer {
    public final DeserializerContext context;
    public final TypeDeserializer parent;
    public final List<ProtoBuf$TypeParameter> typeParameterProtos;
    public final String debugName;
    public final String containerPresentableName;

    public TypeDeserializer(DeserializerContext context, TypeDeserializer parent,
                            List<ProtoBuf$TypeParameter> typeParameterProtos, String debugName,
                            String containerPresentableName, boolean experimental, int mask) {
        this.context = context;
        this.parent = parent;
        this.typeParameterProtos = typeParameterProtos;
        this.debugName = debugName;
        this.containerPresentableName = containerPresentableName;
    }
}
