package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Hands continuations and suspend blocks to the Kotlin coroutine intrinsics.
 */
class CoroutineIntrinsics {

    /**
     * Returns the continuation wrapped by its context's interceptor, or itself when there is none.
     */
    static Continuation interceptContinuation(Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    /**
     * Creates, without starting it, a coroutine that runs block with self as receiver and hands its
     * result to continuation; resuming the returned continuation starts it.
     */
    static Continuation runSuspend(Function2 block, Object self, Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(block, self, continuation);
    }
}
