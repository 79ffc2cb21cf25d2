package app.db.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import app.db.converter.ValueConverter;

/**
 * Marks a property to be converted using a given {@link #converter()}.
 * The {@link #converter()} converts the property from and to database values.
 * The {@link #columnType()} is the type used in the database.
 */
@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.FIELD})
public @interface PropertyConverter {

  // Source retention, so only build-time annotation processing can see this.
  Class<? extends ValueConverter> converter();

  // The raw Class accepts any type. Nothing here ties it to the converter.
  Class columnType();
}
