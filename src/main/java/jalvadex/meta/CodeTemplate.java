/*
 * Defines an annotation for methods and constructors carrying a replacement string and import
 * lists; without @Retention it defaults to class-file retention.
 */
package jalvadex.meta;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface CodeTemplate {
  String[] imports() default {};
  String[] staticImports() default {};
  // Required, unlike both import arrays, which default to empty.
  String replacement();
}
