/*
 * Exercises the coroutine start helpers in CoroutineRunnersKt and CoroutineStarter by handing them
 * plain Java continuations that record every resume, then checking what was resumed, returned or
 * thrown. Completion collects results in call order, so later checks index into one shared list.
 * FrameCompletion adds a stack frame so that debug-mode exception recovery has something to work
 * with. Blocks are Function2 lambdas that take a receiver and a continuation, and a block that
 * returns COROUTINE_SUSPENDED stands for one that suspended.
 */
package app.coroutines;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.ThreadContextElementKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import org.junit.Test;

public class CoroutineStartersTest {
    /**
     * Records each resumeWith argument in order. Because Result is an inline class, a success
     * arrives as the bare value, such as "hi!", and a failure arrives as a Result.Failure box.
     */
    static class Completion implements Continuation<Object> {
        final List<Object> results = new ArrayList<>();
        final CoroutineContext context;

        Completion() {
            this(EmptyCoroutineContext.INSTANCE);
        }

        Completion(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }

        @Override
        public CoroutineContext getContext() {
            return context;
        }
    }

    /**
     * Supplies a frame with no caller and a fixed stack trace element. The throwing case in
     * runUndispatchedOrReturn shows that its presence turns the rethrown exception into a new one
     * that wraps the original.
     */
    static class FrameCompletion extends Completion implements CoroutineStackFrame {
        @Override
        public CoroutineStackFrame getCallerFrame() {
            return null;
        }

        @Override
        public StackTraceElement getStackTraceElement() {
            return new StackTraceElement("Caller", "resume", "Caller.kt", 1);
        }
    }

    /**
     * Works only on recorded failures, because a success value is not a Result.Failure and the
     * cast throws ClassCastException.
     */
    static Throwable failure(Object result) {
        return ((Result.Failure) result).exception;
    }

    static ScopeCoroutine<Object> scope(Continuation<Object> uCont) {
        return new ScopeCoroutine<>(uCont.getContext(), uCont);
    }

    /**
     * The AssertionError sits after the try, so the catch-all cannot swallow it. The unchecked
     * cast means a wrong expected type shows up as ClassCastException at the caller.
     */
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
        ThreadLocal<String> local = new ThreadLocal<>();
        // The context carries a thread-local element, so the block should see "inside" while it
        // runs.
        Completion completion = new Completion(ThreadContextElementKt.asContextElement(local, "inside"));
        List<String> seen = new ArrayList<>();
        Function2<String, Continuation<Object>, Object> block = (receiver, cont) -> {
            seen.add(local.get());
            return receiver + "!";
        };
        CoroutineRunnersKt.startCoroutineUndispatched(block, "hi", completion);
        // A block that returns COROUTINE_SUSPENDED does not resume the completion, which is why
        // results holds only "hi!".
        CoroutineRunnersKt.startCoroutineUndispatched((r, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED(), "hi", completion);
        assertEquals(List.of("hi!"), completion.results);
        assertEquals(List.of("inside"), seen);

        local.set("outside");
        IllegalStateException boom = new IllegalStateException("boom");
        CoroutineRunnersKt.startCoroutineUndispatched((r, c) -> { throw boom; }, "hi", completion);
        assertSame(boom, failure(completion.results.get(1)));
        // Even after the block throws, the thread-local goes back to the value it had before the
        // call.
        assertEquals("outside", local.get());
    }

    @Test
    public void runUndispatchedOrReturn() {
        assertEquals("done", CoroutineRunnersKt.runUndispatchedOrReturn(scope(new Completion()), "done", (r, c) -> r));
        ScopeCoroutine<Object> waiting = scope(new Completion());
        // Job(waiting) attaches an incomplete child job, so although the block returns at once,
        // the call reports COROUTINE_SUSPENDED.
        JobKt.Job(waiting);
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineRunnersKt.runUndispatchedOrReturn(waiting, "x", (r, c) -> r));
        ScopeCoroutine<Object> suspended = scope(new Completion());
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), CoroutineRunnersKt.runUndispatchedOrReturn(suspended, "x", (r, c) -> IntrinsicsKt.getCOROUTINE_SUSPENDED()));
        assertTrue(suspended.isActive());

        // Surefire runs with assertions on, so kotlinx.coroutines is in debug mode and recovers
        // stack traces through stack frames.
        IllegalStateException boom = new IllegalStateException("boom");
        Function2<Object, Continuation<Object>, Object> throwing = (r, c) -> { throw boom; };
        IllegalStateException recovered = thrownBy(() -> CoroutineRunnersKt.runUndispatchedOrReturn(scope(new FrameCompletion()), "x", throwing));
        assertNotSame(boom, recovered);
        assertSame(boom, recovered.getCause());
        // A plain Completion is not a CoroutineStackFrame, so the very same exception is rethrown.
        assertSame(boom, thrownBy(() -> CoroutineRunnersKt.runUndispatchedOrReturn(scope(new Completion()), "x", throwing)));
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
        // When resuming throws, the exception reaches the caller and is also delivered to
        // completion as its first result, a failure.
        assertSame(boom, failure(completion.results.get(0)));
    }

    @Test
    public void startCoroutineCancellable() {
        Completion completion = new Completion();
        CoroutineStarter.startCoroutineCancellable((String r, Continuation<Object> c) -> r + "!", "hi", completion, null);
        // The default-argument variant, called with 4 and null as its trailing arguments, appends
        // its result after the direct call's result.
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
        // Even when reading the context throws, the exception propagates and the same continuation
        // still records it as a failure.
        assertSame(boom, failure(noContext.results.get(0)));
    }
}
