package org.melvovio.emitter.extensions.number.int_

/**
 * Function that implements integer multiplication of two integers.
 */
private object TimesFunction : (Int, Int) -> Int {

    /** Multiplies two integers. */
    override fun invoke(
        a: Int,
        b: Int,
    ): Int = a * b

}
