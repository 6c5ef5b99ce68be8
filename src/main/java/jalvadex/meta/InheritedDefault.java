/*
 * Defines a documented, runtime-visible annotation for classes and annotation types that
 * reflection also reports on subclasses of an annotated class.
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
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.ANNOTATION_TYPE })
public @interface InheritedDefault {
  // Optional; a bare use gets this default message when read reflectively.
  String value() default "Create a real instance instead";
}
