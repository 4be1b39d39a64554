// Stand-in for kotlin-reflect's NameResolver, under the obfuscated name this project uses (see README).
package unnamed;

public class vq3 {
}
