// Stand-in for kotlin-reflect's MemberDeserializer (see README): keeps its context.
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import unnamed.DeserializerContext;

public final class MemberDeserializer {
    public final DeserializerContext context;

    public MemberDeserializer(DeserializerContext context) {
        this.context = context;
    }
}
