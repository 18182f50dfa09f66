package app.coroutines;

import static org.junit.Assert.*;

import f1.q_2;
import i1.d_2;
import i1.g_2;
import j1.b_2;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlinx.coroutines.internal.a0_2;
import kotlinx.coroutines.internal.g0_2;
import org.junit.Test;
import q1.p_2;
import y1.v1_2;

public class CoroutineStartersTest {
    static class Completion implements d_2<Object> {
        final List<Object> results = new ArrayList<>();
        final g_2 context = new g_2() { };

        @Override
        public void d(Object result) {
            results.add(result);
        }

        @Override
        public g_2 g() {
            return context;
        }
    }

    static class FrameCompletion extends Completion implements k1.e_2 { }

    static Throwable failure(Object result) {
        return ((Result.Failure) result).exception;
    }

    static Object threadContext() {
        Object held = g0_2.c(null, null);
        g0_2.a(null, held);
        return held;
    }

    static <T> T thrownBy(Runnable call) {
        try {
            call.run();
        } catch (Throwable e) {
            @SuppressWarnings("unchecked") T thrown = (T) e;
            return thrown;
        }
        throw new AssertionError("nothing thrown");
    }

    @Test
    public void startCoroutineUndispatched() {
        Completion completion = new Completion();
        List<Object> seenContext = new ArrayList<>();
        p_2<String, d_2<Object>, Object> block = (receiver, cont) -> {
            seenContext.add(threadContext());
            return receiver + "!";
        };
        CoroutineRunnersKt.startCoroutineUndispatched(block, "hi", completion);
        CoroutineRunnersKt.startCoroutineUndispatched((r, c) -> b_2.c(), "hi", completion);
        assertEquals(List.of("hi!"), completion.results);
        assertSame(completion.context, seenContext.get(0));

        g_2 outer = new g_2() { };
        Object before = g0_2.c(outer, null);
        IllegalStateException boom = new IllegalStateException("boom");
        CoroutineRunnersKt.startCoroutineUndispatched((r, c) -> { throw boom; }, "hi", completion);
        assertSame(boom, failure(completion.results.get(1)));
        assertSame(outer, threadContext());
        g0_2.a(outer, before);
    }

    @Test
    public void runUndispatchedOrReturn() {
        List<Object> completing = new ArrayList<>();
        a0_2<Object> scope = new a0_2<Object>(new FrameCompletion()) {
            @Override
            public Object b0(Object state) {
                completing.add(state);
                return state.equals("wait") ? v1_2.b : state;
            }
        };
        assertEquals("done", CoroutineRunnersKt.runUndispatchedOrReturn(scope, "done", (r, c) -> r));
        assertSame(b_2.c(), CoroutineRunnersKt.runUndispatchedOrReturn(scope, "wait", (r, c) -> r));
        assertSame(b_2.c(), CoroutineRunnersKt.runUndispatchedOrReturn(scope, "x", (r, c) -> b_2.c()));
        assertEquals(List.of("done", "wait"), completing);

        IllegalStateException boom = new IllegalStateException("boom");
        p_2<Object, d_2<Object>, Object> throwing = (r, c) -> { throw boom; };
        try {
            System.setProperty("kotlinx.coroutines.debug", "on");
            IllegalStateException recovered = thrownBy(() -> CoroutineRunnersKt.runUndispatchedOrReturn(scope, "x", throwing));
            assertNotSame(boom, recovered);
            assertSame(boom, recovered.getCause());
            a0_2<Object> plainScope = new a0_2<>(new Completion());
            assertSame(boom, thrownBy(() -> CoroutineRunnersKt.runUndispatchedOrReturn(plainScope, "x", throwing)));
            System.setProperty("kotlinx.coroutines.debug", "off");
            assertSame(boom, thrownBy(() -> CoroutineRunnersKt.runUndispatchedOrReturn(scope, "x", throwing)));
        } finally {
            System.clearProperty("kotlinx.coroutines.debug");
        }
    }

    @Test
    public void startCoroutine() {
        Completion continuation = new Completion();
        Completion completion = new Completion();
        CoroutineStarter.startCoroutine(continuation, completion);
        assertEquals(List.of(q_2.a), continuation.results);
        assertTrue(completion.results.isEmpty());

        IllegalStateException boom = new IllegalStateException("boom");
        Completion failing = new Completion() {
            @Override
            public void d(Object result) {
                throw boom;
            }
        };
        assertSame(boom, thrownBy(() -> CoroutineStarter.startCoroutine(failing, completion)));
        assertSame(boom, failure(completion.results.get(0)));
    }

    @Test
    public void startCoroutineCancellable() {
        Completion completion = new Completion();
        CoroutineStarter.startCoroutineCancellable((String r, d_2<Object> c) -> r + "!", "hi", completion, null);
        CoroutineStarter.startCoroutineCancellableDefault((r, c) -> r + "?", "hi", completion, null, 4, null);
        assertEquals(List.of("hi!", "hi?"), completion.results);

        IllegalStateException boom = new IllegalStateException("boom");
        assertSame(boom, thrownBy(() -> CoroutineStarter.startCoroutineCancellable((r, c) -> { throw boom; }, "hi", completion, null)));
        assertSame(boom, failure(completion.results.get(2)));
    }
}
