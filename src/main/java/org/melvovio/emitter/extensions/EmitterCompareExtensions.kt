/*
 * Turns emitters into emitters of Boolean comparison results and of running max or min values.
 * Each comparison comes in three forms: two emitters joined through combineWith, an emitter
 * against a fixed value through map, and a fixed value against an emitter through map on the
 * argument. Every result ends in unique. The two-emitter max and min use collapse instead of
 * combineWith.
 */
package org.melvovio.emitter.extensions

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.observing.push.lateinit.collapse
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Both sides are read through combineWith and compared with ==, so equals decides the result. When
 * the argument is itself an emitter, Kotlin picks this overload over the fixed-value one because
 * it is the more specific match.
 */
infix fun <T, O> Emitter<out T>.mapIsEquals(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first == second }
    .unique()

infix fun <T, O> Emitter<out T>.mapIsEquals(
    other: O,
): Emitter<Boolean> = this
    .map { it == other }
    .unique()

/**
 * The receiver is the fixed value and stays on the left of ==, so its equals is the one called. In
 * the overload above, the emitted value is on the left instead.
 */
infix fun <T, O> T.mapIsEquals(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this == it }
    .unique()

/**
 * Uses ===, so two equal but distinct instances give false where mapIsEquals would give true.
 */
infix fun <T, O> Emitter<out T>.mapIsEqualsByReference(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first === second }
    .unique()

infix fun <T, O> Emitter<out T>.mapIsEqualsByReference(
    other: O,
): Emitter<Boolean> = this
    .map { it === other }
    .unique()

infix fun <T, O> T.mapIsEqualsByReference(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this === it }
    .unique()

infix fun <T, O> Emitter<out T>.mapIsNotEquals(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first != second }
    .unique()

infix fun <T, O> Emitter<out T>.mapIsNotEquals(
    other: O,
): Emitter<Boolean> = this
    .map { it != other }
    .unique()

infix fun <T, O> T.mapIsNotEquals(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this != it }
    .unique()

infix fun <T, O> Emitter<out T>.mapIsNotEqualsByReference(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first !== second }
    .unique()

infix fun <T, O> Emitter<out T>.mapIsNotEqualsByReference(
    other: O,
): Emitter<Boolean> = this
    .map { it !== other }
    .unique()

infix fun <T, O> T.mapIsNotEqualsByReference(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this !== it }
    .unique()

/**
 * first > second calls first.compareTo(second), which the bound T : Comparable<O> allows. For 5
 * and 3 the result is true; for 3 and 3 it is false.
 */
infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsLargeThan(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first > second }
    .unique()

infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsLargeThan(
    other: O,
): Emitter<Boolean> = this
    .map { it > other }
    .unique()

infix fun <O, T : Comparable<O>> T.mapIsLargeThan(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this > it }
    .unique()

infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsLessThan(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first < second }
    .unique()

infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsLessThan(
    other: O,
): Emitter<Boolean> = this
    .map { it < other }
    .unique()

infix fun <O, T : Comparable<O>> T.mapIsLessThan(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this < it }
    .unique()

/**
 * Works like mapIsLargeThan but with >=, so 3 against 3 gives true.
 */
infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsNotLessThan(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first >= second }
    .unique()

infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsNotLessThan(
    other: O,
): Emitter<Boolean> = this
    .map { it >= other }
    .unique()

infix fun <O, T : Comparable<O>> T.mapIsNotLessThan(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this >= it }
    .unique()

/**
 * Uses <=, so 3 against 3 gives true and 4 against 3 gives false.
 */
infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsNotLargeThan(
    other: Emitter<out O>,
): Emitter<Boolean> = this
    .combineWith(other) { first, second -> first <= second }
    .unique()

infix fun <O, T : Comparable<O>> Emitter<out T>.mapIsNotLargeThan(
    other: O,
): Emitter<Boolean> = this
    .map { it <= other }
    .unique()

infix fun <O, T : Comparable<O>> T.mapIsNotLargeThan(
    other: Emitter<out O>,
): Emitter<Boolean> = other
    .map { this <= it }
    .unique()

// Each value of the first source is mapped to an emitter over the second source, then collapsed
fun <T : Comparable<T>> max(firstSource: Emitter<out T>, secondSource: Emitter<out T>): Emitter<T> = firstSource
    .map { first -> secondSource.map { second -> maxOf(first, second) } }
    .collapse()
    .unique()

/**
 * On a tie, maxOf returns its first argument, so the emitted instance is passed on rather than
 * second.
 */
fun <T : Comparable<T>> max(firstSource: Emitter<out T>, second: T): Emitter<T> = firstSource
    .map { maxOf(it, second) }
    .unique()

/**
 * The arguments are swapped to reuse the overload above, so on a tie the emitted value comes out,
 * not first.
 */
fun <T : Comparable<T>> max(first: T, secondSource: Emitter<out T>): Emitter<T> = max(
    secondSource,
    first,
)

// Each value of the first source is mapped to an emitter over the second source, then collapsed
fun <T : Comparable<T>> min(firstSource: Emitter<out T>, secondSource: Emitter<out T>): Emitter<T> = firstSource
    .map { first -> secondSource.map { second -> minOf(first, second) } }
    .collapse()
    .unique()

fun <T : Comparable<T>> min(firstSource: Emitter<out T>, second: T): Emitter<T> = firstSource
    .map { minOf(it, second) }
    .unique()

/**
 * Delegates with swapped arguments. On a tie, minOf also returns its first argument, so the
 * emitted instance wins here too.
 */
fun <T : Comparable<T>> min(first: T, secondSource: Emitter<out T>): Emitter<T> = min(
    secondSource,
    first,
)
