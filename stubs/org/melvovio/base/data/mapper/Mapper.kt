// Stand-in for the outside library org.melvovio.base (replacement written from the callers).

package org.melvovio.base.data.mapper

/**
 * A two-way conversion: [direct] turns I into O and [reverse] turns O back into I.
 */
class Mapper<I, O>(
    val direct: (I) -> O,
    val reverse: (O) -> I,
)
