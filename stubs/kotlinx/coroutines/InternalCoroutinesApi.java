// Stand-in for kotlinx-coroutines' InternalCoroutinesApi marker (the scheduler is a stand-in, see README).
package kotlinx.coroutines;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InternalCoroutinesApi {
}
