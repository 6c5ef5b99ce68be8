/*
 * Defines a runtime-visible type annotation holding string names; being @Inherited, subclasses of
 * an annotated class also report it through reflection.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ContainerOf {
  /**
   * Empty by default, so the annotation may be written bare.
   */
  String[] containerOf() default {};
}
