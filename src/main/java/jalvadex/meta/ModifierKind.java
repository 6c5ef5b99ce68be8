/*
 * Lists twelve modifier constants, the element type of the modifier arrays in ModifierSpec and
 * ModifierHolder.
 */
package jalvadex.meta;

public enum ModifierKind {
  PUBLIC,
  PROTECTED,
  PRIVATE,
  ABSTRACT,
  DEFAULT,
  STATIC,
  FINAL,
  TRANSIENT,
  VOLATILE,
  SYNCHRONIZED,
  NATIVE,
  STRICTFP,
}
