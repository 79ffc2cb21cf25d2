package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention. joinProperty defaults to empty when not given.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface ReverseJoin {
  /**
   * Name of the property to join on.
   */
  String joinProperty() default "";
}
