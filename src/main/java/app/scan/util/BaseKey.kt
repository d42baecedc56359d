package app.scan.util

import kotlin.coroutines.CoroutineContext

// A key that also stands for the elements of a subtype: lookup casts an element to it.
public open class BaseKey<B : CoroutineContext.Element, E : B>(
  baseKey: CoroutineContext.Key<B>,
  private val cast: (element: CoroutineContext.Element) -> E?
) : CoroutineContext.Key<E> {
  private val topKey: CoroutineContext.Key<*> = if (baseKey is BaseKey<*, *>) baseKey.topKey else baseKey

  public fun hasKey(key: CoroutineContext.Key<*>): Boolean = key === this || key === topKey

  public fun lookup(element: CoroutineContext.Element): E? = cast(element)
}
