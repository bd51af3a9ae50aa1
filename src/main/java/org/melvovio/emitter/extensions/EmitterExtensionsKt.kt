/*
 * Adapts an Emitter whose value is a left-nested chain of Pair2 values into an Emitter of one
 * converted value, for one to seven inputs. Each function passes wrap a lambda that takes the
 * incoming value and an onResult callback. The lambda unpacks the nesting from the outside in,
 * calls the converter with the flat arguments in order, and passes its result to onResult. A chain
 * of n values has n-1 Pair2 levels, with the first two values in the innermost pair.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter

/**
 * With one input there is nothing to unpack, so each emitted value goes straight to the converter.
 */
internal inline fun <reified T, reified O> Emitter<T>.wrapConverter1(
    crossinline converter: (
        param1: T
    ) -> O
): Emitter<O> = wrap { param1: T, onResult: (O) -> Unit ->
    onResult(converter(param1))
}

/**
 * The converter is crossinline because it runs inside the lambda given to wrap, so a bare return
 * inside it cannot leave the caller.
 */
internal inline fun <reified T1, reified T2, reified O> Emitter<Pair2<T1, T2>>.wrapConverter2(
    crossinline converter: (
        param1: T1,
        param2: T2
    ) -> O
): Emitter<O> = wrap { param: Pair2<T1, T2>, onResult: (O) -> Unit ->
    onResult(converter(param.first, param.second))
}

internal inline fun <reified T1, reified T2, reified T3, reified O> Emitter<Pair2<Pair2<T1, T2>, T3>>.wrapConverter3(
    crossinline converter: (
        param1: T1,
        param2: T2,
        param3: T3
    ) -> O
): Emitter<O> = wrap { (param12, param3): Pair2<Pair2<T1, T2>, T3>, onResult: (O) -> Unit ->
    val (param1, param2) = param12
    // For Pair2(Pair2(a, b), c), the lambda header splits off c and the line above splits a from
    // b, so the converter receives (a, b, c).
    onResult(converter(param1, param2, param3))
}

internal inline fun <reified T1, reified T2, reified T3, reified T4, reified O> Emitter<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>>.wrapConverter4(
    crossinline converter: (
        param1: T1,
        param2: T2,
        param3: T3,
        param4: T4
    ) -> O
): Emitter<O> = wrap { (param123, param4): Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, onResult: (O) -> Unit ->
    val (param12, param3) = param123
    // Each step takes the last remaining value from second and leaves the shorter prefix in first.
    val (param1, param2) = param12
    onResult(converter(param1, param2, param3, param4))
}

internal inline fun <reified T1, reified T2, reified T3, reified T4, reified T5, reified O> Emitter<Pair2<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, T5>>.wrapConverter5(
    crossinline converter: (
        param1: T1,
        param2: T2,
        param3: T3,
        param4: T4,
        param5: T5
    ) -> O
): Emitter<O> = wrap { (param1234, param5): Pair2<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, T5>, onResult: (O) -> Unit ->
    val (param123, param4) = param1234
    val (param12, param3) = param123
    val (param1, param2) = param12
    onResult(converter(param1, param2, param3, param4, param5))
}

internal inline fun <reified T1, reified T2, reified T3, reified T4, reified T5, reified T6, reified O> Emitter<Pair2<Pair2<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, T5>, T6>>.wrapConverter6(
    crossinline converter: (
        param1: T1,
        param2: T2,
        param3: T3,
        param4: T4,
        param5: T5,
        param6: T6
    ) -> O
): Emitter<O> = wrap { (param12345, param6): Pair2<Pair2<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, T5>, T6>, onResult: (O) -> Unit ->
    val (param1234, param5) = param12345
    val (param123, param4) = param1234
    val (param12, param3) = param123
    val (param1, param2) = param12
    // The result goes to onResult within the same lambda call, and nothing here catches an
    // exception the converter throws.
    onResult(converter(param1, param2, param3, param4, param5, param6))
}

internal inline fun <reified T1, reified T2, reified T3, reified T4, reified T5, reified T6, reified T7, reified O> Emitter<Pair2<Pair2<Pair2<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, T5>, T6>, T7>>.wrapConverter7(
    crossinline converter: (
        param1: T1,
        param2: T2,
        param3: T3,
        param4: T4,
        param5: T5,
        param6: T6,
        param7: T7
    ) -> O
): Emitter<O> = wrap { (param123456, param7): Pair2<Pair2<Pair2<Pair2<Pair2<Pair2<T1, T2>, T3>, T4>, T5>, T6>, T7>, onResult: (O) -> Unit ->
    val (param12345, param6) = param123456
    val (param1234, param5) = param12345
    val (param123, param4) = param1234
    val (param12, param3) = param123
    val (param1, param2) = param12
    // No function in this file handles a chain longer than seven values.
    onResult(converter(param1, param2, param3, param4, param5, param6, param7))
}
