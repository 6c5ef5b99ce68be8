/*
 * Defines a class-retained meta-annotation for annotation types that records modifiers;
 * FinalFieldMarker and ModifierMethod set its modifier element.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.lang.model.element.Modifier;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface ModifierSpec {
  /**
   * Deprecated compiler-model form; both elements default to empty, and nothing stops setting
   * both.
   */
  @Deprecated
  Modifier[] value() default {};
  jalvadex.meta.ModifierKind[] modifier() default {};
}
