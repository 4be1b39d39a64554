// Stand-in for kotlin-reflect's VersionRequirementTable, under the obfuscated name this project uses (see README).
package unnamed;

public class zq3 {
}
