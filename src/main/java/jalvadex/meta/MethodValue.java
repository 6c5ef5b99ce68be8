/*
 * Defines a method or constructor annotation whose single string value is required.
 */
package jalvadex.meta;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface MethodValue {
  String value();
}
