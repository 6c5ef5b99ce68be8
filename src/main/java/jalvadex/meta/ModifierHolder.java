/*
 * Defines a class-retained meta-annotation for annotation types that lists modifiers either as
 * compiler-model Modifier constants or as ModifierKind constants.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
public @interface ModifierHolder {
  /**
   * Deprecated; setting this element draws a compiler warning.
   */
  @Deprecated
  Modifier[] value() default {};
  ModifierKind[] modifier() default {};
}
