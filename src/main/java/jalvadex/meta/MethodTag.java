/*
 * Defines a method annotation with one optional string, kept in class files only.
 */
package jalvadex.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface MethodTag {
  /**
   * Optional, so the tag may be written without arguments.
   */
  String value() default "";
}
