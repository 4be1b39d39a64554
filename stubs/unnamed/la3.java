// Stand-in for a kotlinx-coroutines value type, under the obfuscated name this project uses (see README).
package unnamed;

public class la3 {
}
