// Stand-in for kotlin-reflect's TypeTable, under the obfuscated name this project uses (see README).
package unnamed;

public class xq3 {
}
