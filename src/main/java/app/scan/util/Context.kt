package app.scan.util

// A set of elements, each found by its key.
public interface Context {
  public operator fun <E : Element> get(key: Key<E>): E?

  public fun without(key: Key<*>): Context

  public interface Key<E : Element>

  public interface Element : Context {
    public val key: Key<*>
  }
}

public typealias Task<T> = kotlin.coroutines.Continuation<T>

// A key that also stands for the elements of a subtype: lookup casts an element to it.
public open class BaseKey<B : Context.Element, E : B>(
  baseKey: Context.Key<B>,
  private val cast: (element: Context.Element) -> E?
) : Context.Key<E> {
  private val topKey: Context.Key<*> = if (baseKey is BaseKey<*, *>) baseKey.topKey else baseKey

  public fun hasKey(key: Context.Key<*>): Boolean = key === this || key === topKey

  public fun lookup(element: Context.Element): E? = cast(element)
}

// The context that holds no element.
public object UpdateStore : Context {
  override fun <E : Context.Element> get(key: Context.Key<E>): E? = null

  override fun without(key: Context.Key<*>): Context = this
}
