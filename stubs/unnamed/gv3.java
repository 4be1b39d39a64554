// Stand-in for kotlin-reflect's deserialization components, under the obfuscated name this project uses (see README).
package unnamed;

public class gv3 {
}
