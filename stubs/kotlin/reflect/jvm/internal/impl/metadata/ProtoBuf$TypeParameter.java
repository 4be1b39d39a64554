// Stand-in for kotlin-reflect's ProtoBuf.TypeParameter message (see README): the parts of a type parameter.
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf$TypeParameter {
    public final int id;
    public final int name;

    public ProtoBuf$TypeParameter(int id, int name) {
        this.id = id;
        this.name = name;
    }
}
