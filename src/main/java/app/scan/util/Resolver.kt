package app.scan.util

public interface Resolver : Context.Element {
  public fun handle(task: Task<*>)

  public fun <T> convert(task: Task<in T>): Task<T>

  public companion object Sentinel : Context.Key<Resolver>

  // Drops this element when the key matches it, leaving the empty context.
  public override fun without(key: Context.Key<*>): Context {
    if (key is BaseKey<*, *>) {
      // A base key is removed only when it covers this key and lookup yields this element.
      return if (key.hasKey(this.key) && key.lookup(this) != null) UpdateStore else this
    }
    return if (Resolver.Sentinel === key) UpdateStore else this
  }

  // Returns this element when the key matches it, otherwise null.
  @Suppress("UNCHECKED_CAST")
  public override operator fun <E : Context.Element> get(key: Context.Key<E>): E? {
    if (key is BaseKey<*, *>) {
      return if (key.hasKey(this.key)) key.lookup(this) as? E else null
    }
    // Other keys match only by identity with Sentinel.
    return if (Resolver.Sentinel === key) this as E else null
  }
}
