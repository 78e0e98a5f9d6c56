package com.melviria.plateset.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier to use custom url.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface CustomUrl {
}
