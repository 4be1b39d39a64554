// Stand-in for kotlin-reflect's BinaryVersion, under the obfuscated names this project uses (see README):
// ooO0oo0o is the major, o00O0OOo the minor version.
package unnamed;

public class tq3 {
    public final int ooO0oo0o;
    public final int o00O0OOo;

    public tq3(int major, int minor) {
        this.ooO0oo0o = major;
        this.o00O0OOo = minor;
    }
}
