/*
 * Checks three small player pieces with plain JUnit, without Robolectric:
 * StreamExtractorsFactory's two factory methods, DrmSessionReleaseTask and
 * ExoAnalyticsEventDispatcher.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.extractor.Extractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PlayerPiecesTest {

    @Test
    public void extractorsFactoryHandsOutANewStreamExtractorEachTime() {
        // Both factory methods return a one-element array holding a StreamExtractor, and the two
        // calls give distinct instances.
        Extractor[] first = StreamExtractorsFactory.INSTANCE.ooO0oo0o();
        Extractor[] forUri = StreamExtractorsFactory.INSTANCE.oOooo00(null, Collections.emptyMap());
        assertEquals(1, first.length);
        assertEquals(1, forUri.length);
        assertTrue(first[0] instanceof StreamExtractor);
        assertTrue(forUri[0] instanceof StreamExtractor);
        assertNotSame(first[0], forUri[0]);
    }

    @Test
    public void drmReleaseTaskReleasesItsSession() {
        DefaultDrmSession session = new DefaultDrmSession();
        // Running the task releases the session, leaving its reference count at 0.
        new DrmSessionReleaseTask(session).run();
        assertEquals(0, session.referenceCount);
    }

    @Test
    public void analyticsDispatcherCallsBothListenerMethods() {
        List<String> calls = new ArrayList<>();
        AnalyticsListener listener = new AnalyticsListener() {
            public void oOo0oO0o() {
                calls.add("first");
            }

            public void o00oOo0o() {
                calls.add("second");
            }
        };
        // Invoking the dispatcher on the listener calls both overridden methods, "first" before
        // "second".
        new ExoAnalyticsEventDispatcher(new AnalyticsListener.oOooo00(), 1, null, null).invoke(listener);
        assertEquals(List.of("first", "second"), calls);
    }
}
