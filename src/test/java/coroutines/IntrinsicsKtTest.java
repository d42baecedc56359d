/*
 * Checks that the coroutine suspension marker is one shared object, whichever of its three
 * accessors returns it. It also checks that runSuspend returns a continuation that does not run
 * the block when created. The block runs only when that continuation is resumed, and its return
 * value reaches the completion.
 */
package coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class IntrinsicsKtTest {

    @Test
    public void suspendedMarkerIsOneConstant() {
        assertSame(CoroutineState.COROUTINE_SUSPENDED, IntrinsicsKt.getSuspended());
        assertSame(IntrinsicsKt.getSuspended(), SuspendMarker.getSuspended());
    }

    @Test
    public void runSuspendStartsTheBlockWhenResumed() {
        // A one-element array lets the anonymous completion record the value it is resumed with.
        Object[] result = new Object[1];
        Continuation<Object> completion = new Continuation<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object value) { result[0] = value; }
        };
        Function2<Object, Object, Object> block = (self, continuation) -> "ran with " + self;
        Continuation started = IntrinsicsKt.runSuspend(block, "receiver", completion);
        // Still null, because creating the continuation must not run the block.
        assertNull(result[0]);
        // With an empty context there is nothing to intercept with, so interception returns the
        // continuation itself.
        assertSame(started, IntrinsicsKt.interceptContinuation(started));
        // Resuming with Unit runs the block on "receiver", and the block's return value is handed
        // to the completion.
        started.resumeWith(Unit.INSTANCE);
        assertEquals("ran with receiver", result[0]);
    }
}
