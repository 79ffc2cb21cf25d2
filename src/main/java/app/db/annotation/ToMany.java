package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Source retention. Both join options default to empty, so neither is set unless given.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface ToMany {
  /**
   * In case you want to join with more than one property (multiple columns), specify the
   * properties here.
   */
  JoinProperty[] joinProperties() default {};

  /**
   * In case you want to join with a single property (single column), specify the property of the
   * target entity here.
   */
  String referencedJoinProperty() default "";
}
