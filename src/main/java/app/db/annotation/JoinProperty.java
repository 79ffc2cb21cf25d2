package app.db.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Used with {@link ToMany} to define properties to join a to-many relation:
 *
 * <pre>
 *   {@code @ToMany(joinProperties = { @JoinProperty(name = "test_id", referencedName = "id") })}
 * </pre>
 */
@Retention(RetentionPolicy.SOURCE)
@Target({})
public @interface JoinProperty {

  /**
   * Name of a property of the source entity.
   */
  String name();

  /**
   * Name of a property of the target entity.
   */
  String referencedName();
}
