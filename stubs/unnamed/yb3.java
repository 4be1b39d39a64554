// Stand-in for a kotlinx-coroutines observer type, under the obfuscated name this project uses (see README).
package unnamed;

public class yb3<T> {
}
