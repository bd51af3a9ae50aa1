package org.melvovio.emitter.extensions.long_

import org.melvovio.emitter.Emitter
import org.melvovio.emitter.extensions.map
import org.melvovio.emitter.observing.push.lateinit.combineWith

/**
 * Преобразует [Emitter] в [Emitter], испускающий значения в формате [Double] на основе
 * существующих значений [Long].
 *
 * @return Новый [Emitter], который испускает значения в формате [Double].
 */
fun Emitter<Long>.toDouble(): Emitter<Double> = map(Long::toDouble)

/**
 * Складывает два [Emitter], содержащих числа [Long] и [Double].
 *
 * @param other [Emitter], возвращающий значение [Double].
 * @return Новый [Emitter], представляющий сумму значений из двух [Emitter].
 */
operator fun Emitter<Long>.plus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a + b }

/**
 * Вычитает значения двух [Emitter], содержащих числа [Long] и [Double].
 *
 * @param other [Emitter], возвращающий значение [Double].
 * @return Новый [Emitter], представляющий разницу значений из двух [Emitter].
 */
operator fun Emitter<Long>.minus(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a - b }

/**
 * Умножает значения двух [Emitter], содержащих числа [Long] и [Double].
 *
 * @param other [Emitter], возвращающий значение [Double].
 * @return Новый [Emitter], представляющий произведение значений из двух [Emitter].
 */
operator fun Emitter<Long>.times(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a * b }

/**
 * Делит значения двух [Emitter], содержащих числа [Long] и [Double].
 *
 * @param other [Emitter], возвращающий значение [Double].
 * @return Новый [Emitter], представляющий результат деления значений из двух [Emitter].
 */
operator fun Emitter<Long>.div(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a / b }

/**
 * Берет остаток от деления значений двух [Emitter], содержащих числа [Long] и [Double].
 *
 * @param other [Emitter], возвращающий значение [Double].
 * @return Новый [Emitter], представляющий остаток от деления значений из двух [Emitter].
 */
operator fun Emitter<Long>.rem(other: Emitter<Double>): Emitter<Double> =
    combineWith(other) { a, b -> a % b }

/**
 * Складывает [Emitter], содержащий значение [Long], с константным значением [Double].
 *
 * @param other Константное значение [Double], которое нужно прибавить.
 * @return Новый [Emitter], представляющий сумму значения из [Emitter] и константы.
 */
operator fun Emitter<Long>.plus(other: Double): Emitter<Double> =
    map { value -> value + other }

/**
 * Вычитает константу [Double] из значения [Emitter], содержащего значение [Long].
 *
 * @param other Константное значение [Double], которое вычитается из значения.
 * @return Новый [Emitter], представляющий разницу между значением из [Emitter] и константой.
 */
operator fun Emitter<Long>.minus(other: Double): Emitter<Double> =
    map { value -> value - other }

/**
 * Умножает значение [Emitter], содержащего значение [Long], на константное значение [Double].
 *
 * @param other Константное значение [Double], на которое умножается значение.
 * @return Новый [Emitter], представляющий произведение значения из [Emitter] и константы.
 */
operator fun Emitter<Long>.times(other: Double): Emitter<Double> =
    map { value -> value * other }

/**
 * Делит значение [Emitter], содержащего значение [Long], на константное значение [Double].
 *
 * @param other Константное значение [Double], на которое делится значение.
 * @return Новый [Emitter], представляющий результат деления значения из [Emitter] на константу.
 */
operator fun Emitter<Long>.div(other: Double): Emitter<Double> =
    map { value -> value / other }

/**
 * Берет остаток от деления значения [Emitter], содержащего значение [Long], на константное значение [Double].
 *
 * @param other Константное значение [Double], на которое делится значение.
 * @return Новый [Emitter], представляющий результат взятия остатка от деления значения из [Emitter] на константу.
 */
operator fun Emitter<Long>.rem(other: Double): Emitter<Double> =
    map { value -> value % other }

/**
 * Складывает константное значение [Long] с [Emitter], содержащим значение [Double].
 *
 * @param other [Emitter], возвращающий значение [Double], к которому прибавляется константа.
 * @return Новый [Emitter], представляющий сумму константы и значения из [Emitter].
 */
operator fun Long.plus(other: Emitter<Double>): Emitter<Double> =
    other.map { otherValue -> this + otherValue }

/**
 * Вычитает значение [Emitter], содержащего значение [Double], из константы [Long].
 *
 * @param other [Emitter], возвращающий значение [Double], которое вычитается из константы.
 * @return Новый [Emitter], представляющий разницу между константой и значением из [Emitter].
 */
operator fun Long.minus(other: Emitter<Double>): Emitter<Double> =
    other.map { otherValue -> this - otherValue }

/**
 * Умножает константное значение [Long] на значение [Emitter], содержащего значение [Double].
 *
 * @param other [Emitter], возвращающий значение [Double], на которое умножается константа.
 * @return Новый [Emitter], представляющий произведение константы и значения из [Emitter].
 */
operator fun Long.times(other: Emitter<Double>): Emitter<Double> =
    other.map { otherValue -> this * otherValue }

/**
 * Делит константу [Long] на значение [Emitter], содержащего значение [Double].
 *
 * @param other [Emitter], возвращающий значение [Double], на которое делится константа.
 * @return Новый [Emitter], представляющий результат деления константы на значение из [Emitter].
 */
operator fun Long.div(other: Emitter<Double>): Emitter<Double> =
    other.map { otherValue -> this / otherValue }

/**
 * Берет остаток от деления константы [Long] на значение [Emitter], содержащего значение [Double].
 *
 * @param other [Emitter], возвращающий значение [Double], на которое делится константа.
 * @return Новый [Emitter], представляющий результат взятия остатка от деления константы на значение из [Emitter].
 */
operator fun Long.rem(other: Emitter<Double>): Emitter<Double> =
    other.map { otherValue -> this % otherValue }
