/*
 * Checks three parts of the program through their public fields and results. The first is a
 * coroutine dispatcher that runs blocks on a named pool and switches to a fallback thread once
 * that pool is shut down. The second is a deserializer context whose children take each part from
 * the parent or from the caller. The third is a config class whose static initializer rejects an
 * out-of-range system property. Each test builds its own objects, and the last one clears the
 * property it sets.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeParameter;
import org.junit.Test;

public class SchedulingAndMetadataTest {
    private static final CoroutineContext CONTEXT = EmptyCoroutineContext.INSTANCE;

    /**
     * Dispatches a block that records the name of the thread it runs on and opens a latch. yield
     * chooses dispatchYield over dispatch, and the recorded name is returned.
     */
    private static String runAndName(SchedulerDispatcher dispatcher, boolean yield) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> thread = new AtomicReference<>();
        Runnable block = () -> {
            thread.set(Thread.currentThread().getName());
            done.countDown();
        };
        if (yield) {
            dispatcher.dispatchYield(CONTEXT, block);
        } else {
            dispatcher.dispatch(CONTEXT, block);
        }
        // The bounded wait turns a block that never runs into a failure after 5 seconds instead of
        // a hung test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        return thread.get();
    }

    @Test
    public void dispatcherRunsBlocksOnSchedulerAndFallsBackWhenRejected() throws Exception {
        SchedulerDispatcher dispatcher = new SchedulerDispatcher(1, 3, "Pool", 0);
        assertEquals("Pool-worker-1", runAndName(dispatcher, false));
        // A yielded block may land on any worker, so only the name prefix is pinned.
        assertTrue(runAndName(dispatcher, true).startsWith("Pool-worker-"));

        // With 7 as the last argument the sizes and name passed in are replaced by the
        // SchedulerDefaults values and "DefaultDispatcher", while 1 keeps the given maximum of 3.
        SchedulerDispatcher defaults = new SchedulerDispatcher(1, 3, "Pool", 7);
        assertEquals(SchedulerDefaults.CORE_POOL_SIZE, defaults.corePoolSize);
        assertEquals(SchedulerDefaults.MAX_POOL_SIZE, defaults.maxPoolSize);
        assertEquals("DefaultDispatcher", defaults.schedulerName);
        assertEquals(3, new SchedulerDispatcher(1, 3, "Pool", 1).maxPoolSize);

        // Once the scheduler is shut down, both dispatch and dispatchYield run their block on the
        // thread named "FallbackExecutor".
        dispatcher.scheduler.shutdown(1000L);
        assertEquals("FallbackExecutor", runAndName(dispatcher, false));
        assertEquals("FallbackExecutor", runAndName(dispatcher, true));
    }

    @Test
    public void childContextTakesVersionTableOnlyFromNewMetadata() {
        // The list is compared by identity later, so the child must keep this exact instance.
        List<ProtoBuf$TypeParameter> params = Collections.singletonList(new ProtoBuf$TypeParameter(0, 1));
        zq3 parentTable = new zq3();
        DeserializerContext parent = new DeserializerContext(new gv3(), new vq3(), new th3("Outer"), new xq3(),
                parentTable, new tq3(1, 4), null, null, Collections.emptyList());
        assertEquals("Deserializer for \"Outer\"", parent.typeDeserializer.debugName);
        assertEquals("[container not found]", parent.typeDeserializer.containerPresentableName);

        zq3 given = new zq3();
        th3 inner = new th3("Inner");
        // The given table is taken with tq3(1, 4), but tq3(1, 3) and tq3(2, 5) keep the parent's
        // table.
        assertSame(given, parent.createChildContext(inner, params, new vq3(), new xq3(), given, new tq3(1, 4))
                .versionRequirementTable);
        assertSame(parentTable, parent.createChildContext(inner, params, new vq3(), new xq3(), given, new tq3(1, 3))
                .versionRequirementTable);
        assertSame(parentTable, parent.createChildContext(inner, params, new vq3(), new xq3(), given, new tq3(2, 5))
                .versionRequirementTable);

        DeserializerContext child = parent.createChildContext(inner, params, new vq3(), new xq3(), given, new tq3(1, 4));
        // The child's type deserializer chains to the parent's and keeps the passed list.
        assertSame(parent.typeDeserializer, child.typeDeserializer.parent);
        assertSame(params, child.typeDeserializer.typeParameterProtos);

        // The mask 4 | 8 | 16 | 32 = 60 leaves all four nullable arguments to their defaults, so
        // each one comes from the parent.
        DeserializerContext defaulted = DeserializerContext.createChildContext$default(parent, inner, params,
                null, null, null, null, 4 | 8 | 16 | 32);
        assertSame(parent.nameResolver, defaulted.nameResolver);
        assertSame(parent.typeTable, defaulted.typeTable);
        assertSame(parentTable, defaulted.versionRequirementTable);
        assertSame(parent.metadataVersion, defaulted.metadataVersion);
        vq3 resolver = new vq3();
        // Dropping bit 4 (8 | 16 | 32 = 56) makes the passed resolver take the place of the
        // parent's.
        assertNotSame(parent.nameResolver, DeserializerContext.createChildContext$default(parent, inner, params,
                resolver, null, null, null, 8 | 16 | 32).nameResolver);

        try {
            // On the direct call a null nameResolver fails with a NullPointerException whose
            // message ends in the parameter name.
            parent.createChildContext(inner, params, null, new xq3(), given, new tq3(1, 4));
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("nameResolver"));
        }
    }

    @Test
    public void semaphoreConfigChecksItsPropertiesWhenLoaded() {
        // The value 0 lies outside the allowed range 1..2147483647, so loading the class must
        // fail.
        System.setProperty("kotlinx.coroutines.semaphore.segmentSize", "0");
        try {
            // Reading a static field triggers class initialization, and the initializer's
            // exception arrives wrapped in ExceptionInInitializerError.
            SemaphoreConfig.class.getFields()[0].getInt(null);
            fail();
        } catch (ExceptionInInitializerError e) {
            assertTrue(e.getCause().getMessage().contains("kotlinx.coroutines.semaphore.segmentSize"));
            assertTrue(e.getCause().getMessage().contains("1..2147483647"));
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } finally {
            // Clearing the property keeps it from reaching other tests, although the class that
            // failed to initialize stays unusable in this JVM.
            System.clearProperty("kotlinx.coroutines.semaphore.segmentSize");
        }
    }
}
