package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class IntrinsicsKt extends SuspendMarker {

    /**
     * Delegates to CoroutineIntrinsics; this public final class exposes the package-private SuspendMarker
     * helpers outside the package.
     */
    public static Continuation interceptContinuation(Continuation continuation) {
        return CoroutineIntrinsics.interceptContinuation(continuation);
    }

    /**
     * Passes block, self and continuation through unchanged.
     */
    public static Continuation runSuspend(Function2 block, Object self, Continuation continuation) {
        return CoroutineIntrinsics.runSuspend(block, self, continuation);
    }

    /**
     * Hides the inherited static method but returns the same COROUTINE_SUSPENDED constant.
     */
    public static Object getSuspended() {
        return SuspendMarker.getSuspended();
    }


}
