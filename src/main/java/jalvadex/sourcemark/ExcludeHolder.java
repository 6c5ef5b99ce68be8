/*
 * Groups two nested class-retained annotations inside a type annotation: Excludes lists annotation
 * classes for types or methods, and ExcludeMarker marks types.
 */
package jalvadex.sourcemark;

import java.lang.annotation.Annotation;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ExcludeHolder {
  @Retention(RetentionPolicy.CLASS)
  @Target({ElementType.TYPE, ElementType.METHOD})
  public @interface Excludes {
    // Accepts only annotation class literals and defaults to an empty array.
    Class<? extends Annotation>[] exclude() default {};
  }

  /**
   * Memberless marker, allowed on types only.
   */
  @Retention(RetentionPolicy.CLASS)
  @Target(ElementType.TYPE)
  public @interface ExcludeMarker {}
}
