package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Defines a single to one relation to another database entity.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface ToOne {

  /**
   * Target entity of the relation.
   */
  Class<?> entity();

  /**
   * Name of a property of the source entity.
   */
  String sourceProperty();

  /**
   * Name of a property of the target entity.
   */
  String targetProperty();
}
