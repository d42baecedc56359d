package app.scan.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public interface Resolver : CoroutineContext.Element {
  public fun releaseInterceptedContinuation(continuation: Continuation<*>)

  public fun <T> interceptContinuation(continuation: Continuation<in T>): Continuation<T>

  public companion object Key : CoroutineContext.Key<Resolver>

  // Drops this element when the key matches it, leaving the empty context.
  public override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
    if (key is BaseKey<*, *>) {
      // A base key is removed only when it covers this key and lookup yields this element.
      return if (key.hasKey(this.key) && key.lookup(this) != null) EmptyCoroutineContext else this
    }
    return if (Resolver.Key === key) EmptyCoroutineContext else this
  }

  // Returns this element when the key matches it, otherwise null.
  @Suppress("UNCHECKED_CAST")
  public override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
    if (key is BaseKey<*, *>) {
      return if (key.hasKey(this.key)) key.lookup(this) as? E else null
    }
    // Other keys match only by identity with Key.
    return if (Resolver.Key === key) this as E else null
  }
}
