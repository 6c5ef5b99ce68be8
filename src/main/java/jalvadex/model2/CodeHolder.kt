/*
 * Holds one nullable code string, "0" when constructed without an argument.
 */
package jalvadex.model2

class CodeHolder(val code: String? = "0") {}
