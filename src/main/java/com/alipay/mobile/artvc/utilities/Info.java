package com.alipay.mobile.artvc.utilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member whose meaning is explained in the value text, such as "only for test".
 */
@Retention(RetentionPolicy.CLASS)
public @interface Info {
    String value() default "";
}
