// Stand-in for kotlin-reflect's DeclarationDescriptor, under the obfuscated name this project uses (see README).
package unnamed;

public class th3 {
    public final String name;

    public th3(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
