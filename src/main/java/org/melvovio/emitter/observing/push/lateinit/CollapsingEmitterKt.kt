@file:JvmName("CollapsingEmitterKt")

package org.melvovio.emitter.observing.push.lateinit

import org.melvovio.emitter.Emitter

/**
 * Создаёт [Emitter] с содержимым, вложенным в предыдущий [Emitter].
 * Заполнение содержимого начинается при появлении первого подписчика
 */
fun <T> Emitter<Emitter<T>>.collapse(): Emitter<T> = CollapsingEmitter(this)
