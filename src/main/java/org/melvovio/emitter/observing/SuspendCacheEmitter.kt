/*
 * Caches the outcome of a suspend computation and exposes the emitter itself as the getter that
 * observers receive. invoke holds a mutex, reuses the cached value or error while its lifetime
 * holds, and otherwise runs getNewValue and stores the outcome through update. invalidate clears
 * the cache and then calls observers. onAttached either hands the getter to the new observer or,
 * when a fresh cached error exists, invalidates instead.
 */
package org.melvovio.emitter.observing

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.melvovio.base.data.helpers.Outdatable
import org.melvovio.base.data.helpers.Time
import org.melvovio.base.data.helpers.now
import org.melvovio.base.data.lambda.caching.auto.ValueAutoCacheContent
import org.melvovio.base.data.suspend.getter.SuspendGetter

/**
 * Emitter that caches the result of suspend computation.
 * Caching rules are also implemented (cacheLifetime - duration of relevance of data).
 * Result can also be reset manually, which notifies observers.
 */
abstract class SuspendCacheEmitter<T>(
    private val cacheLifetime: Time? = null,
) : ObservingEmitter<SuspendGetter<T>>(),
    SuspendGetter<T> {

    companion object {

        /**
         * Builds an anonymous subclass whose getNewValue runs the given lambda.
         */
        fun <T> create(
            cacheLifetime: Time? = null,
            getter: suspend () -> T,
        ): SuspendCacheEmitter<T> =
            object : SuspendCacheEmitter<T>(
                cacheLifetime = cacheLifetime,
            ) {
                override suspend fun getNewValue(): T = getter()
            }
    }

    /* Cached result */
    private var cached: Outdatable<ValueAutoCacheContent<T>>? = null

    /**
     * Serializes invoke, so concurrent callers wait for one computation instead of each running
     * getNewValue.
     */
    private val invokeMutex = Mutex()

    protected abstract suspend fun getNewValue(): T

    override suspend fun invoke(): T =
        invokeMutex.withLock {
            val content = cached
                ?.takeIf { outdatable ->
                    // Actual when there is no lifetime or it has not expired yet
                    val lifetime = outdatable.lifetime
                    // An entry with timestamp 100 and lifetime 50 counts as fresh through time 150
                    // inclusive; a null lifetime never expires.
                    lifetime == null || outdatable.timestamp + lifetime >= Time.now()
                }
                ?.initialValue
                ?: run {
                    val newContent = try {
                        ValueAutoCacheContent.fromValue(getNewValue())
                    } catch (ce: CancellationException) {
                        throw ce
                    } catch (th: Throwable) {
                        ValueAutoCacheContent.fromError(th)
                    }
                    update(newContent)
                    newContent
                }
            // A cached error is rethrown to every caller that reads it.
            content.error?.let { throw it }
            content.value ?: throw NullPointerException()
        }

    /**
     * Set cached result
     */
    fun updateOutdatable(value: Outdatable<ValueAutoCacheContent<T>>?) {
        this.cached = value
    }

    /**
     * Stamps the content with this emitter's cacheLifetime; passing null clears the cache.
     */
    fun update(value: ValueAutoCacheContent<T>?) = updateOutdatable(
        value = value?.let { Outdatable(
            cacheLifetime,
            it,
        ) },
    )

    fun updateError(error: Throwable) = update(ValueAutoCacheContent.fromError(error))

    fun updateData(value: T) = update(ValueAutoCacheContent.fromValue(value))

    /**
     * Reset cached result and notify observers
     */
    fun invalidate() {
        // The cache is cleared before observers are called, so observers that invoke the getter
        // trigger a fresh computation.
        updateOutdatable(null)
        call(this)
    }

    override fun onAttached(observer: (SuspendGetter<T>) -> Unit) {
        super.onAttached(observer)
        synchronized(this) {
            // True only for a fresh cached error; a missing or expired entry yields false and the
            // observer gets the getter.
            val needInvalidate = cached
                ?.takeIf { outdatable ->
                    val lifetime = outdatable.lifetime
                    lifetime == null || outdatable.timestamp + lifetime >= Time.now()
                }
                ?.initialValue
                ?.let { content ->
                    if (content.error != null) {
                        // invalidate broken result on active .onAttached
                        true
                    } else {
                        content.value ?: throw NullPointerException()
                        false
                    }
                }
                ?: false

            if (needInvalidate) {
                invalidate()
            } else {
                observer.invoke(this)
            }
        }
    }
}
