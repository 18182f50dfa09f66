package app.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.a0_2;
import kotlinx.coroutines.internal.g0_2;
import org.junit.Test;
import y1.v1_2;

public class CoroutineStartersTest {
    static class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();
        final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }
    }

    static class FrameCompletion extends Completion implements CoroutineStackFrame {
        @Override
        public CoroutineStackFrame getCallerFrame() {
            return null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return null;
        }
    }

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
        Function2<String, Continuation<Object>, Object> block = (receiver, cont) -> {
            seenContext.add(threadContext());
            return receiver + "!";
        };
        CoroutineRunnersKt.startCoroutineUndispatched(block, "hi", completion);
        CoroutineRunnersKt.startCoroutineUndispatched((r, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), "hi", completion);
        assertEquals(List.of("hi!"), completion.results);
        assertSame(completion.context, seenContext.get(0));

        CoroutineContext outer = new AbstractCoroutineContextElement(new CoroutineContext.Key<CoroutineContext.Element>() { }) { };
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
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineRunnersKt.runUndispatchedOrReturn(scope, "wait", (r, c) -> r));
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineRunnersKt.runUndispatchedOrReturn(scope, "x", (r, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED()));
        assertEquals(List.of("done", "wait"), completing);

        IllegalStateException boom = new IllegalStateException("boom");
        Function2<Object, Continuation<Object>, Object> throwing = (r, c) -> { throw boom; };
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
        assertEquals(List.of(Unit.INSTANCE), continuation.results);
        assertTrue(completion.results.isEmpty());

        IllegalStateException boom = new IllegalStateException("boom");
        Completion failing = new Completion() {
            @Override
            public void resumeWith(Object result) {
                throw boom;
            }
        };
        assertSame(boom, thrownBy(() -> CoroutineStarter.startCoroutine(failing, completion)));
        assertSame(boom, failure(completion.results.get(0)));
    }

    @Test
    public void startCoroutineCancellable() {
        Completion completion = new Completion();
        CoroutineStarter.startCoroutineCancellable((String r, Continuation<Object> c) -> r + "!", "hi", completion, null);
        CoroutineStarter.startCoroutineCancellableDefault((r, c) -> r + "?", "hi", completion, null, 4, null);
        assertEquals(List.of("hi!", "hi?"), completion.results);

        IllegalStateException boom = new IllegalStateException("boom");
        CoroutineStarter.startCoroutineCancellable((r, c) -> { throw boom; }, "hi", completion, null);
        assertSame(boom, failure(completion.results.get(2)));

        Completion noContext = new Completion() {
            @Override
            public CoroutineContext getContext() {
                throw boom;
            }
        };
        assertSame(boom, thrownBy(() -> CoroutineStarter.startCoroutineCancellable((r, c) -> r, "hi", noContext, null)));
        assertSame(boom, failure(noContext.results.get(0)));
    }
}
