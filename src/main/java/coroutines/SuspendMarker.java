package coroutines;

/**
 * 挂起标记
 */
class SuspendMarker extends CoroutineIntrinsics {

    /**
     * 获取挂起状态
     * @return 返回对象一定为 {@link CoroutineState#COROUTINE_SUSPENDED} 对象
     */
    public static Object getSuspended() {
        // Always this same constant, so identity checks against it are reliable.
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
