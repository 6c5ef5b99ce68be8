/*
 * Defines a class-retained type annotation whose required value names an enum class.
 */
package jalvadex.sourcemark;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface EnumHolder {
  /**
   * The bound lets only enum class literals compile here.
   */
  Class<? extends Enum<?>> value();
}
